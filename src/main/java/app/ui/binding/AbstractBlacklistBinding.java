package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalrilor.gate2.bean.SmsBlacklist;

/**
 * Base for the blacklist edit screen. Its six views are fixed here, and the blacklist record is a
 * separate public field.
 */
public abstract class AbstractBlacklistBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final Button saveButton;

  public final EditText nameInput;

  public final EditText phoneInput;

  public final EditText remarkInput;

  public final Button deleteButton;

  public SmsBlacklist blacklist;

  public AbstractBlacklistBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, Button deleteButton, EditText nameInput, EditText phoneInput, EditText remarkInput, Button saveButton) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.remarkInput = remarkInput;
    this.deleteButton = deleteButton;
  }

  /**
   * Subclasses supply this setter. The field is also public, so it can be assigned without going
   * through it.
   */
  public abstract void setBlacklist(SmsBlacklist smsBlacklist);
}
