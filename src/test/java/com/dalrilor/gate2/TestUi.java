package com.dalrilor.gate2;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.dalrilor.gate2.bean.AppUser;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.bean.SysUser;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;
import com.dalrilor.gate2.netApi.NetHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** What a person does on the device while the app talks to the stand-in server on other threads. */
public final class TestUi {
    private TestUi() {
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /** The next screen the activity starts. */
    public static Intent nextScreen(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Presses the positive button of the dialog on screen (not a progress dialog, which has none). */
    public static void confirmDialog() throws InterruptedException {
        android.widget.Button[] button = new android.widget.Button[1];
        waitFor(() -> (button[0] = positiveButton(ShadowDialog.getLatestDialog())) != null);
        button[0].performClick();
    }

    private static android.widget.Button positiveButton(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) return null;
        android.widget.Button button = dialog instanceof AlertDialog
                ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE) : null;
        return button != null && button.getVisibility() == android.view.View.VISIBLE ? button : null;
    }

    /** The row at a position of a list on screen, laid out as the person sees it. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        int spec = android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY);
        list.measure(spec, spec);
        list.layout(0, 0, 1080, 1080);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The device's id, which Robolectric leaves unset. */
    public static void setDeviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
    }

    public static ResponseInfo<SysUser> login(String name, String password) {
        AppUser user = new AppUser();
        user.setUsername(name);
        user.setPassword(password);
        user.setDevicesId("test-device");
        user.setApplicationId("com.dalrilor.gate2");
        return ApiFactory.getService(ApiService.class).login(user).blockingFirst();
    }

    /** Logged in as the seed's user, as the login screen leaves the session. */
    public static void loggedIn() {
        SysUser user = login("13800000000", "123456").getData();
        user.setPassword("123456");
        user.setDevicesId("test-device");
        NetHelper.getInstance().saveSysUser(user);
    }
}
