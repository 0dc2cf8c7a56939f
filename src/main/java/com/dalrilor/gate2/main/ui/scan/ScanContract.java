package com.dalrilor.gate2.main.ui.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * The app's scan contract: launched with a Bundle holding scan_type (1 bar code, 2 box QR code)
 * and scan_title, returns the scanned text, or null when the scanner was left without a result. The scanner is reached by the action SCAN_ACTION.
 */
public final class ScanContract extends ActivityResultContract<Bundle, String> {
    public static final String SCAN_ACTION = "com.dalrilor.gate2.action.SCAN";
    public static final String SCAN_RESULT = "scan_result";
    public final int kind;

    public ScanContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Bundle input) {
        Intent intent = new Intent(SCAN_ACTION).setPackage(context.getPackageName());
        if (input != null) {
            intent.putExtras(input);
        }
        return intent;
    }

    @Override
    public String parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getStringExtra(SCAN_RESULT);
    }
}
