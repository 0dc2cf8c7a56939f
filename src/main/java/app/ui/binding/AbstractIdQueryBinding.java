package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

import app.face.query.BlacklistViewModel;

public abstract class AbstractIdQueryBinding extends ViewDataBinding {

  public final EditText idInput;

  public final CircularProgressButton queryButton;

  public final EditText remarkInput;

  /**
   * Read once per c() in IdQueryBinding. When null, both inputs get null text.
   */
  public BlacklistViewModel viewModel;

  public AbstractIdQueryBinding(Object _bindingComponent, View _root, EditText idInput, CircularProgressButton queryButton, EditText remarkInput) {
    // Passes 2, matching the local field ids 0 and 1 that IdQueryBinding.i() handles.
    super(_bindingComponent, _root, 2);
    this.idInput = idInput;
    this.queryButton = queryButton;
    this.remarkInput = remarkInput;
  }
}
