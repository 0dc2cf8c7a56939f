package base;

import android.content.ClipData;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrilor.gate2.activity.LoginActivity;
import com.dalrilor.gate2.activity.LoginTimeOutActivity;
import com.dalrilor.gate2.base.MyApplication;
import com.dalrilor.gate2.bean.PassLogin;
import com.dalrilor.gate2.netApi.NetHelper;

/**
 * Base of the app's screens: a screen without {@link PassLogin} needs a logged-in user and sends
 * the user to the login screen otherwise. While a screen is in front it listens for the
 * broadcast bbb_app_login_time_out (a refused silent re-login) and opens the login-timeout screen.
 * Also the app's toasts.
 */
public class BaseActivity extends AppCompatActivity {

    public static final String LOGIN_TIME_OUT_ACTION = "bbb_app_login_time_out";

    public MyApplication application;
    /** The content view, once set. */
    public View rootView;

    private final BroadcastReceiver loginTimeOutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!(BaseActivity.this instanceof LoginTimeOutActivity)) {
                startActivity(new Intent(BaseActivity.this, LoginTimeOutActivity.class));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = MyApplication.instance;
        if (!getClass().isAnnotationPresent(PassLogin.class) && NetHelper.getInstance().loadSysUser() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        rootView = findViewById(android.R.id.content);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(LOGIN_TIME_OUT_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(loginTimeOutReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(loginTimeOutReceiver, filter);
        }
    }

    @Override
    protected void onPause() {
        unregisterReceiver(loginTimeOutReceiver);
        super.onPause();
    }

    public Context getContext() {
        return this;
    }

    public Context getActivityContext() {
        return this;
    }

    public Context getAppContext() {
        return this;
    }

    public Context getHostContext() {
        return this;
    }

    /** Puts the text on the clipboard and shows the toast. */
    public void copyToClipboard(String text, String toast) {
        copy(this, text, toast);
    }

    private static void copy(Context context, CharSequence text, String toast) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        showToast(toast);
    }

    public static void showToast(String message) {
        Toast.makeText(MyApplication.instance, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String message) {
        showToast(message);
    }

    public static void showHint(String message) {
        showToast(message);
    }

    public static void showSuccess(String message) {
        showToast(message);
    }

    public static void showError(String message) {
        Toast.makeText(MyApplication.instance, message, Toast.LENGTH_LONG).show();
    }

    public static void toastSuccess(String message) {
        showSuccess(message);
    }

    public static void toastError(String message) {
        showError(message);
    }

    /** A long press copies the view's text. */
    public static void makeCopyable(TextView view) {
        view.setOnLongClickListener(v -> {
            copy(v.getContext(), view.getText(), "已复制");
            return true;
        });
    }
}
