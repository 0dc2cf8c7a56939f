package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding of dialog_query_criteria (ParcelQueryBinding): keeps only its five clickable views,
 * in the alphabetical order of their ids (cancel, endTime, query, scan, startTime).
 */
public abstract class ButtonBarBinding extends ViewDataBinding {
  /** R.id.cancel */
  public final Button backButton;
  /** R.id.endTime */
  public final MaterialButton loginButton;
  /** R.id.query */
  public final Button resetButton;
  /** R.id.scan */
  public final ImageView selectPhoto;
  /** R.id.startTime */
  public final MaterialButton submitButton;

  public ButtonBarBinding(Object _bindingComponent, View _root, Button backButton, MaterialButton loginButton, Button resetButton, ImageView selectPhoto, MaterialButton submitButton) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.loginButton = loginButton;
    this.resetButton = resetButton;
    this.selectPhoto = selectPhoto;
    this.submitButton = submitButton;
  }
}
