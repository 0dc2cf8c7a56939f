/*
 * Before each AutoSize adaptation, refreshes the shared AutoSizeConfig singleton with the
 * activity's current screen size, then chooses a design size by orientation; nothing is done after
 * adaptation.
 */
package app.camera;

import android.app.Activity;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

public class ConfigurableAdapter implements onAdaptListener {
    public int type;
    public final Object target;

    public ConfigurableAdapter(int kind, Object obj) {
        this.type = kind;
        this.target = obj;
    }

    @Override // me.jessyan.autosize.onAdaptListener
    public final void onAdaptAfter(Object obj, Activity activity) {
    }

    @Override // me.jessyan.autosize.onAdaptListener
    public final void onAdaptBefore(Object obj, Activity activity) {
        // With no activity there is no screen to measure, so the global config keeps its previous
        // values.
        if (activity == null) {
            return;
        }
        int[] screenSize = ScreenUtils.getScreenSize(activity);
        AutoSizeConfig.getInstance().setScreenWidth(screenSize[0]);
        AutoSizeConfig.getInstance().setScreenHeight(screenSize[1]);
        // 2 is Configuration.ORIENTATION_LANDSCAPE, so the 375 by 812 dp design is swapped to 812
        // by 375 to follow the rotated screen.
        if (activity.getResources().getConfiguration().orientation == 2) {
            AutoSizeConfig.getInstance().setDesignWidthInDp(812).setDesignHeightInDp(375);
        } else {
            AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(812);
        }
    }
}
