package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

/**
 * Base binding of activity_add_blacklist (FaceQueryBinding): the face, its id, the remark input
 * (R.id.remark, callers: nameField) and the buttons.
 */
public abstract class FaceInputBinding extends ViewDataBinding {
  public final TouchImageView imageFace;
  public final TextView faceId;
  public final EditText nameField;
  public final ImageView selectRemark;
  public final Button save;
  public final Button delete;
  public final Button records;

  public FaceInputBinding(Object bindingComponent, View root, TouchImageView imageFace, TextView faceId, EditText nameField,
      ImageView selectRemark, Button save, Button delete, Button records) {
    super(bindingComponent, root, 0);
    this.imageFace = imageFace;
    this.faceId = faceId;
    this.nameField = nameField;
    this.selectRemark = selectRemark;
    this.save = save;
    this.delete = delete;
    this.records = records;
  }
}
