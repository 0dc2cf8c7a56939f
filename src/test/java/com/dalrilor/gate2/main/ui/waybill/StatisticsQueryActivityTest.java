package com.dalrilor.gate2.main.ui.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.StubServerRule;
import com.dalrilor.gate2.TestUi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Statistics by day, opened as the home tiles open it (extra status 0/1/2), on the seed's parcels. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsQueryActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private StatisticsQueryActivity stats;

    @Before
    public void logIn() {
        TestUi.loggedIn();
    }

    private void open(int status) {
        stats = Robolectric.buildActivity(StatisticsQueryActivity.class,
                new Intent().putExtra("status", status)).setup().get();
    }

    private List<String> rows() {
        RecyclerView list = stats.binding.recyclerView;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView billcode = list.getChildAt(i).findViewById(R.id.billcode);
            if (billcode != null) out.add(billcode.getText().toString());
        }
        return out;
    }

    private void shows(String... billcodes) throws InterruptedException {
        TestUi.waitFor(() -> rows().equals(Arrays.asList(billcodes)));
    }

    @Test
    public void eachStatusShowsItsParcels() throws Exception {
        int[] radios = {R.id.dayInbound, R.id.dayOutbound, R.id.dayInventory};
        String[][] parcels = {{"ZT7000000002", "YT7000000001"}, {"JT7000000003"},
                {"ZT7000000002", "YT7000000001", "ST7000000004"}};
        for (int status = 0; status < 3; status++) {
            open(status);
            assertTrue(((RadioButton) stats.headerBinding.choiceGroup.findViewById(radios[status])).isChecked());
            stats.headerBinding.loadingButton.performClick();
            shows(parcels[status]);
        }
    }

    @Test
    public void billcodeFilterAndRowOpensTheDetail() throws Exception {
        open(2);
        stats.headerBinding.editText.setText("700004");
        stats.headerBinding.loadingButton.performClick();
        assertEquals("请输入完整单号", ShadowToast.getTextOfLatestToast());
        stats.headerBinding.editText.setText("ST7000000004");
        stats.headerBinding.loadingButton.performClick();
        shows("ST7000000004");
        stats.binding.recyclerView.getChildAt(0).performClick();
        Intent detail = TestUi.nextScreen(stats);
        assertEquals(WaybillDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("json").contains("ST7000000004"));
    }
}
