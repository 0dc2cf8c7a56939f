package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import agreement.RegisterViewModel;

import com.dalrilor.gate2.BR;
import com.dalrilor.gate2.R;
import com.google.android.material.button.MaterialButton;

/**
 * activity_register. Local fields 0..5 are viewModel.username, phone, password, confirmPassword,
 * inviteCode (two-way bound to userName, loginName, password, confirmPassword, captcha) and
 * sendCodeEnabled (getCaptcha's enabled state), bits 0x1..0x20; the view model is bit 0x40 and a
 * full rebind 0x80. BaseFormBinding's field names are the code's, not the ids: pickUpCodeInput =
 * userName, startTimeInput = loginName, endTimeInput = password, phoneInput = confirmPassword,
 * billcodeInput = captcha, scanButton = getCaptcha, agreeCheck = checkBox, statusText = protocol,
 * queryButton = register.
 */
public final class RegisterBinding extends BaseFormBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.userNameLayout, 7);
    sViewsWithIds.put(R.id.loginNameLayout, 8);
    sViewsWithIds.put(R.id.passwordLayout, 9);
    sViewsWithIds.put(R.id.confirmPasswordLayout, 10);
    sViewsWithIds.put(R.id.captchaLayout, 11);
    sViewsWithIds.put(R.id.checkBox, 12);
    sViewsWithIds.put(R.id.protocol, 13);
    sViewsWithIds.put(R.id.register, 14);
  }

  /** The inputs in local field order 0..4. */
  private final EditText[] inputs;
  private final InverseBindingListener[] watchers = new InverseBindingListener[5];

  public long dirtyFlags = -1L;

  public RegisterBinding(View root) {
    this(root, mapBindings(null, root, 15, null, sViewsWithIds));
  }

  private RegisterBinding(View root, Object[] bindings) {
    super(null, root, (EditText) bindings[5], (CheckBox) bindings[12], (EditText) bindings[4],
        (MaterialButton) bindings[6], (EditText) bindings[2], (EditText) bindings[3],
        (TextView) bindings[13], (MaterialButton) bindings[14], (EditText) bindings[1]);
    inputs = new EditText[] {pickUpCodeInput, startTimeInput, endTimeInput, phoneInput, billcodeInput};
    for (int i = 0; i < inputs.length; i++) {
      final int field = i;
      watchers[i] = () -> {
        ObservableField<String> target = field(viewModel, field);
        if (target != null) target.set(TextViewBindingAdapter.getTextString(inputs[field]));
      };
      inputs[i].setTag(null);
    }
    scanButton.setTag(null);
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  private static ObservableField<String> field(RegisterViewModel vm, int localFieldId) {
    if (vm == null) return null;
    switch (localFieldId) {
      case 0: return vm.username;
      case 1: return vm.phone;
      case 2: return vm.password;
      case 3: return vm.confirmPassword;
      default: return vm.inviteCode;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != BR.viewModel) return false;
    setViewModel((RegisterViewModel) variable);
    return true;
  }

  public void setViewModel(RegisterViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId < 0 || localFieldId > 5 || fieldId != BR._all) return false;
    synchronized (this) {
      dirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    RegisterViewModel viewModel = this.viewModel;
    for (int i = 0; i < inputs.length; i++) {
      if ((dirty & (0xc0L | 1L << i)) != 0) {
        ObservableField<String> value = field(viewModel, i);
        updateRegistration(i, value);
        TextViewBindingAdapter.setText(inputs[i], value != null ? value.get() : null);
      }
    }
    if ((dirty & 0xe0L) != 0) {
      ObservableBoolean enabled = viewModel != null ? viewModel.sendCodeEnabled : null;
      updateRegistration(5, enabled);
      scanButton.setEnabled(enabled != null && enabled.get());
    }
    if ((dirty & 0x80L) != 0) {
      for (int i = 0; i < inputs.length; i++) {
        TextViewBindingAdapter.setTextWatcher(inputs[i], null, null, null, watchers[i]);
      }
    }
  }
}
