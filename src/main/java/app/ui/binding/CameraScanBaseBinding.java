package app.ui.binding;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.dalrilor.gate2.view.CameraFocusView;
import com.dalrilor.gate2.view.ScanView;

public abstract class CameraScanBaseBinding extends ViewDataBinding {
  public final CameraFocusView cameraFocusView;

  public final PreviewView previewView;

  public final ScanView scanView;

  /**
   * Subclasses pass cameraFocusView, previewView and scanView in that order. The fields are final
   * and set only here.
   */
  public CameraScanBaseBinding(Object localFieldCount, View view, CameraFocusView cameraFocusView, PreviewView previewView, ScanView scanView) {
    super(localFieldCount, view, 0);
    this.cameraFocusView = cameraFocusView;
    this.previewView = previewView;
    this.scanView = scanView;
  }
}
