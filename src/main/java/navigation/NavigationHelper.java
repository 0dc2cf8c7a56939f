package navigation;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dalrilor.gate2.netApi.NetHelper;

/**
 * Log out: forgets the saved user and token, then opens the login screen in a fresh task.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void logout(Activity activity) {
        NetHelper.getInstance().saveSysUser(null);
        ((SharedPreferences) NetHelper.getInstance().secondary).edit().remove("token").commit();
        // LoginActivity by name: this class is built before the login screen's chain is.
        Intent intent = new Intent().setClassName(activity, "com.dalrilor.gate2.activity.LoginActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
