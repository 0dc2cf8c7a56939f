/*
 * Opens a screen from the home fragment when a shortcut is clicked, with type choosing the target:
 * 0 opens the inbound scan screen, 1 the outbound scan screen, and 2, 3 or any other value the
 * statistics query screen with a "status" extra of 0, 1 or 2. Each click builds a new Intent from
 * the fragment's context and starts it through the fragment.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.dalrilor.gate2.main.ui.home.HomeFragment;
import com.dalrilor.gate2.main.ui.outbound.ScanOutboundActivity;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;
import com.dalrilor.gate2.main.ui.waybill.StatisticsQueryActivity;

import util.BundleUtils;

public final class HomeShortcutListener implements View.OnClickListener {
    // Selects which screen a click opens.
    public final int type;
    public final HomeFragment fragment;

    public HomeShortcutListener(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = HomeFragment.DEFAULT_INDEX;
                BundleUtils.checkParameterNotNull(homeFragment, "this$0");
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) NewScanInboundActivity.class));
                return;
            case 1:
                int i3 = HomeFragment.DEFAULT_INDEX;
                BundleUtils.checkParameterNotNull(homeFragment, "this$0");
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), (Class<?>) ScanOutboundActivity.class));
                return;
            // Types 2 and 3 and the default open the same screen and differ only in the int stored
            // under the "status" key: 0 here, 1 for type 3 and 2 for every other type.
            case 2:
                int i4 = HomeFragment.DEFAULT_INDEX;
                BundleUtils.checkParameterNotNull(homeFragment, "this$0");
                Intent intent = new Intent(homeFragment.requireContext(), (Class<?>) StatisticsQueryActivity.class);
                intent.putExtra("status", 0);
                homeFragment.startActivity(intent);
                return;
            case 3:
                int i5 = HomeFragment.DEFAULT_INDEX;
                BundleUtils.checkParameterNotNull(homeFragment, "this$0");
                Intent intent2 = new Intent(homeFragment.requireContext(), (Class<?>) StatisticsQueryActivity.class);
                intent2.putExtra("status", 1);
                homeFragment.startActivity(intent2);
                return;
            default:
                int i6 = HomeFragment.DEFAULT_INDEX;
                BundleUtils.checkParameterNotNull(homeFragment, "this$0");
                Intent intent3 = new Intent(homeFragment.requireContext(), (Class<?>) StatisticsQueryActivity.class);
                intent3.putExtra("status", 2);
                homeFragment.startActivity(intent3);
                return;
        }
    }
}
