package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrilor.gate2.R;

/**
 * View binding of activity_login: the login form and its four click targets.
 */
public final class LoginBinding implements ViewBinding {

    public final LinearLayout rootView;
    public final CheckBox agreeCheckBox;
    public final TextView agreementText;
    public final TextView forgetPassword;
    public final Button loginButton;
    public final ImageView logo;
    public final EditText passwordInput;
    public final TextView register;
    public final EditText usernameInput;

    private LoginBinding(LinearLayout rootView, CheckBox agreeCheckBox, TextView agreementText, TextView forgetPassword,
            Button loginButton, ImageView logo, EditText passwordInput, TextView register, EditText usernameInput) {
        this.rootView = rootView;
        this.agreeCheckBox = agreeCheckBox;
        this.agreementText = agreementText;
        this.forgetPassword = forgetPassword;
        this.loginButton = loginButton;
        this.logo = logo;
        this.passwordInput = passwordInput;
        this.register = register;
        this.usernameInput = usernameInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_login, null, false));
    }

    public static LoginBinding bind(View rootView) {
        int[] ids = {R.id.agreeCheckBox, R.id.agreementText, R.id.forgetPassword, R.id.loginButton, R.id.logo,
                R.id.passwordInput, R.id.register, R.id.usernameInput};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new LoginBinding((LinearLayout) rootView, (CheckBox) views[0], (TextView) views[1], (TextView) views[2],
                (Button) views[3], (ImageView) views[4], (EditText) views[5], (TextView) views[6], (EditText) views[7]);
    }
}
