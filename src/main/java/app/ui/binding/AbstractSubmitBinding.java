package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.password.FormViewModel;

public abstract class AbstractSubmitBinding extends ViewDataBinding {

  public final EditText firstInput;

  public final EditText secondInput;

  public final EditText thirdInput;

  public final MaterialButton submitButton;

  /**
   * Assigned after construction, so it is null until set.
   */
  public FormViewModel viewModel;

  public AbstractSubmitBinding(Object _bindingComponent, View _root, EditText firstInput, EditText secondInput, EditText thirdInput, MaterialButton submitButton) {
    // Passes 3 to the super constructor, where most bindings in this package pass 0.
    super(_bindingComponent, _root, 3);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.submitButton = submitButton;
  }
}
