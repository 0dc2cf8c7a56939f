package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

/**
 * Base binding of activity_image_show (ImageSingleBinding): one zoomable image and its save button.
 */
public abstract class ImageViewBinding extends ViewDataBinding {
  public final TouchImageView image;
  public final Button saveButton;

  public ImageViewBinding(Object bindingComponent, View root, TouchImageView image, Button saveButton) {
    super(bindingComponent, root, 0);
    this.image = image;
    this.saveButton = saveButton;
  }
}
