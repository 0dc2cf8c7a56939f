package counter;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.utils.BeepManager;

import java.util.List;

/**
 * The inbound screen's box counter: how many of the scanned parcels went into the current box,
 * shown in the subtitle under the box code. When a box holds more than its limit the counter
 * turns red and plays the parcel-count warning (sound 6).
 */
public final class IncludedLayouts {
    public final MutableLiveData records;
    public final BeepManager beepManager;
    public final TextView countView;
    public final int limit;

    public IncludedLayouts(MutableLiveData records, BeepManager beepManager, TextView countView, int limit) {
        this.records = records;
        this.beepManager = beepManager;
        this.countView = countView;
        this.limit = limit;
    }

    public void refresh(String boxNo) {
        if (boxNo == null) {
            countView.setVisibility(View.GONE);
            return;
        }
        int count = 0;
        List list = (List) records.getValue();
        if (list != null) {
            for (Object o : list) {
                if (boxNo.equals(((ScanRecord) o).getBoxNo())) {
                    count++;
                }
            }
        }
        countView.setText("本箱包裹数: " + count);
        countView.setTextColor(count > limit ? 0xFFFF0000 : 0xFFFFFFFF);
        countView.setVisibility(View.VISIBLE);
        if (count > limit) {
            beepManager.soundPool.play(beepManager.soundIds.get(6), 1.0F, 1.0F, 0, 0, 1.0F);
        }
    }
}
