/*
 * Serves the activity in two roles. As the permission callback, it starts the camera when every
 * requested permission was granted and otherwise shows a prompt that cannot be dismissed by
 * tapping outside it. As the image analyzer, it forwards each frame to the activity.
 */
package app.scan4;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.dalrilor.gate2.R;

import app.camera.AlertDialogBuilder;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import dialogs.DialogButtonListener;

import java.util.Map;
import java.util.Set;

import util.BundleUtils;

public final class PermissionResultListener implements ActivityResultCallback, ImageAnalysis.Analyzer {
    public final PermissionActivity host;

    public PermissionResultListener(PermissionActivity host) {
        this.host = host;
    }

    @Override
    public final void analyze(ImageProxy packet) {
        PermissionActivity host = this.host;
        BundleUtils.checkParameter(host, "this$0");
        host.handlePermissionResult(packet);
    }

    @Override
    public final void onActivityResult(Object result) {
        Map map = (Map) result;
        PermissionActivity host = this.host;
        BundleUtils.checkParameter(host, "this$0");
        BundleUtils.checkNotNull(map);
        boolean allGranted = true;
        // Logs every entry and clears allGranted on any denial; an empty map leaves it true, so
        // the camera starts.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Log.i("permission", ((String) entry.getKey()) + " 授权回调: " + ((Boolean) entry.getValue()).booleanValue());
            if (!(Boolean) entry.getValue()) {
                allGranted = false;
            }
        }
        if (allGranted) {
            host.startCamera();
            return;
        }
        AlertDialogBuilder alertdialogbuilder = new AlertDialogBuilder(R.style.BDAlertDialog, host.getContext());
        alertdialogbuilder.setTitle("权限提示");
        alertdialogbuilder.setMessage("程序需要必须的权限,请到系统设置中开启后再使用");
        alertdialogbuilder.setPositiveButton("好的", new DialogButtonListener(host, 4));
        alertdialogbuilder.setNotCancelable();
        // setCanceledOnTouchOutside(false) keeps a tap outside the shown dialog from dismissing
        // it.
        alertdialogbuilder.show().setCanceledOnTouchOutside(false);
    }
}
