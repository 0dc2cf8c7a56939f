package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.google.android.material.textfield.TextInputLayout;
import com.ortiz.touchview.TouchImageView;

public abstract class AbstractBillcodeBinding extends ViewDataBinding {

  public final EditText billcodeInput;

  public final Button cleanButton;

  public final EditText boxNoInput;

  public final Button defineButton;

  public final TouchImageView image;

  public final EditText phoneInput;

  public final EditText phone2Input;

  public final TextInputLayout phone2Layout;

  public final EditText phone3Input;

  public final TextInputLayout phone3Layout;

  public final TextInputLayout phoneLayout;

  /**
   * Source of the billcode and box number text in BillcodeBinding.c(). A null record writes null
   * text to both inputs.
   */
  public ScanRecord scanRecord;

  /**
   * Each phone input comes with its TextInputLayout. phoneLayout is passed last, after
   * phone3Layout, so argument order matters.
   */
  public AbstractBillcodeBinding(Object _bindingComponent, View _root, EditText billcodeInput, Button cleanButton, EditText boxNoInput, Button defineButton, TouchImageView image, EditText phoneInput, EditText phone2Input, TextInputLayout phone2Layout, EditText phone3Input, TextInputLayout phone3Layout, TextInputLayout phoneLayout) {
    super(_bindingComponent, _root, 0);
    this.billcodeInput = billcodeInput;
    this.cleanButton = cleanButton;
    this.boxNoInput = boxNoInput;
    this.defineButton = defineButton;
    this.image = image;
    this.phoneInput = phoneInput;
    this.phone2Input = phone2Input;
    this.phone2Layout = phone2Layout;
    this.phone3Input = phone3Input;
    this.phone3Layout = phone3Layout;
    this.phoneLayout = phoneLayout;
  }
}
