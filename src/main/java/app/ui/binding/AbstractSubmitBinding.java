package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.o_2;

import com.google.android.material.button.MaterialButton;

import app.password.FormViewModel;

public abstract class AbstractSubmitBinding extends o_2 {

  public final EditText firstInput;

  public final EditText secondInput;

  public final EditText thirdInput;

  public final MaterialButton submitButton;

  /**
   * Assigned after construction, so it is null until set.
   */
  public FormViewModel model;

  public AbstractSubmitBinding(Object _bindingComponent, View _root, EditText firstInput, EditText secondInput, EditText thirdInput, MaterialButton submitButton) {
    // Passes 3 to the super constructor, where most bindings in this package pass 0.
    super(3, _root, _bindingComponent);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.submitButton = submitButton;
  }
}
