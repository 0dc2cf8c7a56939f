package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.face.query.FaceQueryViewModel;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

/**
 * Base binding of activity_face_query_group_nav, the drawer header of the face registration group
 * screen (FaceQueryGroupNavActivityBinding). queryButton and loadingView are the same view.
 */
public abstract class MainHeaderBinding extends ViewDataBinding {
  /** The bill code input (two-way bound to viewModel.keywordObservable). */
  public final EditText billcodeInput;
  /** R.id.query */
  public final CircularProgressButton queryButton;
  public final CircularProgressButton loadingView;
  /** R.id.scan */
  public final ImageView scanButton;

  public FaceQueryViewModel viewModel;

  public MainHeaderBinding(Object _bindingComponent, View _root, EditText billcodeInput, CircularProgressButton query, ImageView scan) {
    super(_bindingComponent, _root, 1);
    this.billcodeInput = billcodeInput;
    this.queryButton = this.loadingView = query;
    this.scanButton = scan;
  }
}
