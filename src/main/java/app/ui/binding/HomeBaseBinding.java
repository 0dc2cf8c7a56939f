package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.dalrilor.gate2.view.CameraFocusView;
import com.dalrilor.gate2.view.ScanView;

/**
 * Holds the home screen views. toolbar is a nested AbstractStatusCardBinding rather than a view.
 */
public abstract class HomeBaseBinding extends ViewDataBinding {
  public final LinearLayout actionLayout;

  public final Button cancelButton;

  public final Button confirmButton;

  public final LinearLayout contentLayout;

  public final RelativeLayout headerLayout;

  public final LinearLayout footerLayout;

  public final Button scanButton;

  public final PreviewView previewView;

  public final ScanView scanView;

  public final TextView subtitleView;

  public final ToolbarBinding toolbar;

  public final TextView titleView;

  public final CameraFocusView focusView;

  /**
   * Parameters run from titleView to scanView, which differs from the field order, so subclasses
   * must follow this list.
   */
  public HomeBaseBinding(Object localFieldCount, View view, TextView titleView,
      TextView subtitleView, RelativeLayout headerLayout, CameraFocusView focusView, Button scanButton, LinearLayout actionLayout,
      Button cancelButton, Button confirmButton, ToolbarBinding toolbar, LinearLayout contentLayout,
      LinearLayout footerLayout, PreviewView previewView, ScanView scanView) {
    // Passes 1 where every other base binding here passes 0.
    super(localFieldCount, view, 1);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.headerLayout = headerLayout;
    this.focusView = focusView;
    this.scanButton = scanButton;
    this.actionLayout = actionLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.previewView = previewView;
    this.scanView = scanView;
  }
}
