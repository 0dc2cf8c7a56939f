package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalrilor.gate2.view.CameraFocusView;
import com.dalrilor.gate2.view.ScanView;

/**
 * Holds the scan page views in final fields that are set only here.
 */
public abstract class ScanBaseBinding extends ViewDataBinding {
  public final TextView barcode;

  public final TextView boxNo;

  public final CameraFocusView cameraFocusView;

  public final ImageView image;

  public final TextView packageStatus;

  public final ConstraintLayout pageLayout;

  public final TextView phone;

  public final PreviewView previewView;

  public final ScanView scanView;

  /**
   * Subclasses must pass the views in this parameter order, which differs from the field order.
   * Four of them share the TextView type, so a swap still compiles.
   */
  public ScanBaseBinding(Object localFieldCount, View view, TextView barcode, TextView boxNo,
      CameraFocusView cameraFocusView, ImageView image, TextView packageStatus,
      ConstraintLayout pageLayout, TextView phone, PreviewView previewView, ScanView scanView) {
    super(localFieldCount, view, 0);
    this.barcode = barcode;
    this.boxNo = boxNo;
    this.cameraFocusView = cameraFocusView;
    this.image = image;
    this.packageStatus = packageStatus;
    this.pageLayout = pageLayout;
    this.phone = phone;
    this.previewView = previewView;
    this.scanView = scanView;
  }
}
