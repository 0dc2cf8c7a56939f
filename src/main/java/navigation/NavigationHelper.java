package navigation;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dalrilor.gate2.netApi.NetHelper;

/**
 * Log out: forgets the saved user and token, then restarts the app from its launcher with a
 * fresh task; with no saved user the app goes on to the login screen.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void logout(Activity activity) {
        NetHelper.getInstance().saveSysUser(null);
        ((SharedPreferences) NetHelper.getInstance().secondary).edit().remove("token").commit();
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }
}
