/*
 * Updates the home screen from incoming values, with type choosing the branch: 0 passes a list to
 * the fragment's adapter, 1 writes a count into the badge and sets whether it is visible, and any
 * other type fills three daily totals from an AppStatistics. Each branch reads the fragment's
 * fields at the moment it is invoked, so the adapter and binding must already be set by then.
 */
package app.home;

import com.dalrilor.gate2.bean.AppStatistics;
import com.dalrilor.gate2.main.ui.home.HomeFragment;

import app.ui.binding.FragmentHomeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import util.BundleUtils;
import android.view.View;

public final class HomeObserver extends Lambda implements Function1 {
    // Selects which home screen data this observer shows.
    public final int type;
    public final HomeFragment fragment;

    /**
     * Arity 1 for the Kotlin Lambda base, which matches the single argument that invoke takes.
     */
    public HomeObserver(HomeFragment homeFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, because Function1 must produce a result even though only the
        // side effects matter here.
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                homeFragment.adapter.setItems(list);
                return unit;
            case 1:
                Integer num = (Integer) obj;
                FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
                BundleUtils.checkNotNull(fragmentHomeBinding);
                fragmentHomeBinding.badge.setText(String.valueOf(num));
                FragmentHomeBinding fragmentHomeBinding2 = homeFragment.binding;
                BundleUtils.checkNotNull(fragmentHomeBinding2);
                // A count of 0 or less removes the badge from the layout.
                BundleUtils.checkNotNull(num);
                // The badge is shown only while there is something to count.
                fragmentHomeBinding2.badge.setVisibility(num.intValue() > 0 ? View.VISIBLE : View.GONE);
                return unit;
            // Every type other than 0 and 1 ends up here, so obj must be an AppStatistics or null.
            // A null changes nothing, and the three texts keep whatever they showed before.
            default:
                AppStatistics appStatistics = (AppStatistics) obj;
                if (appStatistics != null) {
                    FragmentHomeBinding fragmentHomeBinding3 = homeFragment.binding;
                    BundleUtils.checkNotNull(fragmentHomeBinding3);
                    fragmentHomeBinding3.inboundText.setText(String.valueOf(appStatistics.getDayInbound()));
                    FragmentHomeBinding fragmentHomeBinding4 = homeFragment.binding;
                    BundleUtils.checkNotNull(fragmentHomeBinding4);
                    fragmentHomeBinding4.outboundText.setText(String.valueOf(appStatistics.getDayOutbound()));
                    FragmentHomeBinding fragmentHomeBinding5 = homeFragment.binding;
                    BundleUtils.checkNotNull(fragmentHomeBinding5);
                    fragmentHomeBinding5.inventoryText.setText(String.valueOf(appStatistics.getDayInventory()));
                }
                return unit;
        }
    }
}
