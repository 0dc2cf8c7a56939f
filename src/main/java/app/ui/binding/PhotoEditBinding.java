package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.face.query.RecordViewModel;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.button.MaterialButton;
import com.ortiz.touchview.TouchImageView;

/**
 * Base binding of activity_face_query_record_nav, the drawer header of the face query record
 * screen (FaceSearchBinding). The constructor takes the views in the alphabetical order of their ids.
 */
public abstract class PhotoEditBinding extends ViewDataBinding {
  /** The bill code input (viewModel.searchFieldB). */
  public final EditText editText;
  /** R.id.copyFaceId: copies the face id. */
  public final ImageView imageView;
  /** R.id.endTime */
  public final MaterialButton submitButton;
  /** The face id input (viewModel.searchFieldA). */
  public final EditText inputField;
  /** R.id.imageFace */
  public final TouchImageView zoomImage;
  /** The phone input (viewModel.searchFieldC). */
  public final EditText phoneInput;
  /** R.id.query */
  public final CircularProgressButton uploadButton;
  /** R.id.scan: opens the scanner. */
  public final ImageView photoView;
  /** R.id.startTime */
  public final MaterialButton confirmButton;

  public RecordViewModel viewModel;

  public PhotoEditBinding(Object _bindingComponent, View _root, EditText billcode, ImageView copyFaceId,
      MaterialButton endTime, EditText faceId, TouchImageView imageFace, EditText phone,
      CircularProgressButton query, ImageView scan, MaterialButton startTime) {
    super(_bindingComponent, _root, 3);
    this.editText = billcode;
    this.imageView = copyFaceId;
    this.submitButton = endTime;
    this.inputField = faceId;
    this.zoomImage = imageFace;
    this.phoneInput = phone;
    this.uploadButton = query;
    this.photoView = scan;
    this.confirmButton = startTime;
  }
}
