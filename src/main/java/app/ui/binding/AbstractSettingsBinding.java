package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the settings screen bindings. Its button, three text inputs and version label are set
 * once here and never change.
 */
public abstract class AbstractSettingsBinding extends ViewDataBinding {

  public final Button button;

  public final EditText ip;

  public final EditText smsDialogueSize;

  public final EditText smsListSize;

  public final TextView version;

  public AbstractSettingsBinding(Object _bindingComponent, View _root, Button button, EditText ip, EditText smsDialogueSize, EditText smsListSize, TextView version) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.ip = ip;
    this.smsDialogueSize = smsDialogueSize;
    this.smsListSize = smsListSize;
    this.version = version;
  }
}
