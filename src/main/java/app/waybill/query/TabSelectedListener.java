package app.waybill.query;

import android.content.SharedPreferences;

import com.dalrilor.gate2.netApi.NetHelper;

public final class TabSelectedListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    public final QueryPanel host;



    public TabSelectedListener(QueryPanel host) {
        this.host = host;
    }

    /**
     * The selected position is read from the layout rather than from the tab argument.
     */
    public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
        int position;
        // Each tab shows only its own input row; tabs 1 and 2 also show optionLayout. Any other
        // position leaves visibility unchanged.
        switch (this.host.binding.tabLayout.getSelectedTabPosition()) {
            case 0:
                // Visibility values are 0 for VISIBLE and 8 for GONE.
                this.host.binding.phoneLayout.setVisibility(0);
                this.host.binding.billcodeLayout.setVisibility(8);
                this.host.binding.boxNoLayout.setVisibility(8);
                this.host.binding.lastTabLayout.setVisibility(8);
                this.host.binding.optionLayout.setVisibility(8);
                break;
            case 1:
                this.host.binding.phoneLayout.setVisibility(8);
                this.host.binding.billcodeLayout.setVisibility(0);
                this.host.binding.boxNoLayout.setVisibility(8);
                this.host.binding.lastTabLayout.setVisibility(8);
                this.host.binding.optionLayout.setVisibility(0);
                break;
            case 2:
                this.host.binding.phoneLayout.setVisibility(8);
                this.host.binding.billcodeLayout.setVisibility(8);
                this.host.binding.boxNoLayout.setVisibility(0);
                this.host.binding.lastTabLayout.setVisibility(8);
                this.host.binding.optionLayout.setVisibility(0);
                break;
            case 3:
                this.host.binding.phoneLayout.setVisibility(8);
                this.host.binding.billcodeLayout.setVisibility(8);
                this.host.binding.boxNoLayout.setVisibility(8);
                this.host.binding.lastTabLayout.setVisibility(0);
                this.host.binding.optionLayout.setVisibility(8);
                break;
        }
        // The position is saved for every position, even outside 0-3. commit() writes
        // synchronously before this returns.
        NetHelper instance = NetHelper.getInstance();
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
