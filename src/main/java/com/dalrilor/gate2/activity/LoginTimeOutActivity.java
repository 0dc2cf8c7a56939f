package com.dalrilor.gate2.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import com.dalrilor.gate2.bean.PassLogin;

import agreement.DialogClickListener;
import base.BaseActivity;

/**
 * Opened when the login has expired and the silent re-login was refused: its only button logs
 * out and leads back to the login screen.
 */
@PassLogin
public class LoginTimeOutActivity extends BaseActivity {

    public static final int DEFAULT_TIMEOUT_FLAG = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("登录已失效")
                .setPositiveButton("重新登录", new DialogClickListener(this, 2))
                .setCancelable(false)
                .show()
                .setCanceledOnTouchOutside(false);
    }
}
