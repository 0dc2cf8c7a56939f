/*
 * Switches the query panel's input layouts to match the selected tab and saves the tab position in
 * shared preferences under saveNotifyQueryCriteriaTab. The phone, bill code and box number layouts
 * match the fields submitQuery reads for tabs 0, 1 and 2. Tab 3 shows lastTabLayout, and
 * submitQuery adds no filter field for it.
 */
package app.waybill.query;

import android.content.SharedPreferences;

import com.dalrilor.gate2.netApi.NetHelper;
import android.view.View;

public final class TabSelectedListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    public final QueryPanel host;



    public TabSelectedListener(QueryPanel host) {
        this.host = host;
    }

    public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
        int position;
        // The position comes from the tab layout, not from the tab argument. optionLayout is shown
        // only for tabs 1 and 2, and a position outside 0 to 3 leaves every layout as it was.
        switch (this.host.binding.tabLayout.getSelectedTabPosition()) {
            case 0:
                this.host.binding.phoneLayout.setVisibility(View.VISIBLE);
                this.host.binding.billcodeLayout.setVisibility(View.GONE);
                this.host.binding.boxNoLayout.setVisibility(View.GONE);
                this.host.binding.lastTabLayout.setVisibility(View.GONE);
                this.host.binding.optionLayout.setVisibility(View.GONE);
                break;
            case 1:
                this.host.binding.phoneLayout.setVisibility(View.GONE);
                this.host.binding.billcodeLayout.setVisibility(View.VISIBLE);
                this.host.binding.boxNoLayout.setVisibility(View.GONE);
                this.host.binding.lastTabLayout.setVisibility(View.GONE);
                this.host.binding.optionLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                this.host.binding.phoneLayout.setVisibility(View.GONE);
                this.host.binding.billcodeLayout.setVisibility(View.GONE);
                this.host.binding.boxNoLayout.setVisibility(View.VISIBLE);
                this.host.binding.lastTabLayout.setVisibility(View.GONE);
                this.host.binding.optionLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                this.host.binding.phoneLayout.setVisibility(View.GONE);
                this.host.binding.billcodeLayout.setVisibility(View.GONE);
                this.host.binding.boxNoLayout.setVisibility(View.GONE);
                this.host.binding.lastTabLayout.setVisibility(View.VISIBLE);
                this.host.binding.optionLayout.setVisibility(View.GONE);
                break;
        }
        NetHelper instance = NetHelper.getInstance();
        // commit() writes the preference synchronously on the calling thread, and its boolean
        // result is ignored. The position is saved even when no case matched.
        position = this.host.binding.tabLayout.getSelectedTabPosition();
        ((SharedPreferences) instance.secondary).edit().putInt("saveNotifyQueryCriteriaTab", position).commit();
    }



    @Override
    public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }
}
