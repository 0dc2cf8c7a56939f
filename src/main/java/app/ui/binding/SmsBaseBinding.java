package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the SMS form views in final fields that are set only here.
 */
public abstract class SmsBaseBinding extends ViewDataBinding {
  public final ConstraintLayout smsContentLayout;

  public final Spinner countryCodeSpinner;

  public final TextView devName;

  public final EditText phone;

  public final ImageView selectImage;

  public final Button send;

  public final TextView simNumber;

  public final EditText smsContent;

  /**
   * Arguments run from smsContentLayout first to smsContent last. phone and smsContent are both
   * EditTexts, so swapping them would still compile.
   */
  public SmsBaseBinding(Object localFieldCount, View view, ConstraintLayout smsContentLayout,
      Spinner countryCodeSpinner, TextView devName, EditText phone, ImageView selectImage,
      Button send, TextView simNumber, EditText smsContent) {
    super(localFieldCount, view, 0);
    this.smsContentLayout = smsContentLayout;
    this.countryCodeSpinner = countryCodeSpinner;
    this.devName = devName;
    this.phone = phone;
    this.selectImage = selectImage;
    this.send = send;
    this.simNumber = simNumber;
    this.smsContent = smsContent;
  }
}
