package app.record;

import android.widget.RadioGroup;

import com.dalrilor.gate2.main.ui.record.QueryRecordActivity;
import com.dalrilor.gate2.main.ui.waybill.StatisticsQueryActivity;

import base.BaseActivity;

/**
 * The radio group of a filter: the index of the checked button becomes the query type (kind 0,
 * registration records) or the status (kind 1, statistics: inbound, outbound, in stock).
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final BaseActivity activity;
    public final int kind;

    public RadioCheckListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int index = group.indexOfChild(group.findViewById(checkedId));
        if (index < 0) {
            return;
        }
        if (kind == 0) {
            ((QueryRecordActivity) activity).getViewModel().queryType.setValue(index);
        } else {
            ((StatisticsQueryActivity) activity).getViewModel().summary.setValue(index);
        }
    }
}
