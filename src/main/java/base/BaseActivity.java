package base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrilor.gate2.activity.LoginActivity;
import com.dalrilor.gate2.base.MyApplication;
import com.dalrilor.gate2.bean.PassLogin;
import com.dalrilor.gate2.netApi.NetHelper;

/**
 * Base of the app's screens: a screen without {@link PassLogin} needs a logged-in user and sends
 * the user to the login screen otherwise. Also the app's toasts.
 */
public class BaseActivity extends AppCompatActivity {

    public MyApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = MyApplication.instance;
        if (!getClass().isAnnotationPresent(PassLogin.class) && NetHelper.getInstance().loadSysUser() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    public Context getContext() {
        return this;
    }

    public Context getActivityContext() {
        return this;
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
            ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("text", view.getText()));
            showToast("已复制");
            return true;
        });
    }
}
