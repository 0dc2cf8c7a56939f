package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.dalrilor.gate2.view.CameraFocusView;

/**
 * Base for camera screen bindings. The preview, focus overlay and both buttons are set once at
 * construction.
 */
public abstract class AbstractCameraBinding extends ViewDataBinding {

  public final CameraFocusView cameraFocus;

  public final Button gotoQuery;

  public final PreviewView preview;

  public final ImageButton takePicture;

  public AbstractCameraBinding(Object _bindingComponent, View _root, CameraFocusView cameraFocus, Button gotoQuery, PreviewView preview, ImageButton takePicture) {
    super(_bindingComponent, _root, 0);
    this.cameraFocus = cameraFocus;
    this.gotoQuery = gotoQuery;
    this.preview = preview;
    this.takePicture = takePicture;
  }
}
