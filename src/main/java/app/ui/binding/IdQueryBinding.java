package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dalrilor.gate2.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.face.query.BlacklistViewModel;

public final class IdQueryBinding extends AbstractIdQueryBinding  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Both watchers are created once here and attached in c() only when bit 3 is set, which happens
   * on a full rebind.
   */
  public final InverseBindingListener idInputWatcher = () -> { if (viewModel != null) viewModel.keywordObservable.set(TextViewBindingAdapter.getTextString(idInput)); };

  public final InverseBindingListener remarkInputWatcher = () -> { if (viewModel != null) viewModel.remarkObservable.set(TextViewBindingAdapter.getTextString(remarkInput)); };

  public long mDirtyFlags = -1L;

  static {
    // Slots 1 and 2 are the id and remark inputs, which have no entry here. Slot 0 is the root.
    sViewsWithIds.put((R.id.idLayout), 3);
    sViewsWithIds.put((R.id.remarkLayout), 4);
    sViewsWithIds.put((R.id.select), 5);
    sViewsWithIds.put((R.id.query), 6);
  }

  public IdQueryBinding(View _root) {
    this(_root, mapBindings(null, _root, 7, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout, indexed as in sViewsWithIds.
  private IdQueryBinding(View _root, Object[] bindings) {
    super(null, _root, (EditText) bindings[1], (CircularProgressButton) bindings[6], (EditText) bindings[2]);
    TextInputLayout idLayout = (TextInputLayout) bindings[3];
    TextInputLayout remarkLayout = (TextInputLayout) bindings[4];
    ImageView select = (ImageView) bindings[5];
    this.idInput.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.remarkInput.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public final void invalidateAll() {
    synchronized(this) {
      // Bit 3 (8) is the full rebind. The masks 0xd and 0xe both contain it, so it also rewrites
      // both texts.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Local field 0 is the view model's remark observable, local field 1 its id observable.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      ObservableField idField = (ObservableField) object;
      if (fieldId == 0) {
        synchronized(this) {
          // Bit 1 (2): the id value changed. Other field ids are ignored.
          this.mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    ObservableField remarkField = (ObservableField) object;
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0 (1): the remark value changed.
        this.mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Flags are copied and cleared under the lock, so a change arriving during this pass marks
        // the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    BlacklistViewModel viewModel = this.viewModel;
    String idValue = null;
    String remarkValue;
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd covers bits 0, 2 and 3. For example, flags 0x2 (only id changed) skip this and leave
        // the remark text untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField remark;
            if (viewModel != null) {
                remark = viewModel.remarkObservable;
            } else {
                remark = null;
            }
            updateRegistration(0, remark);
            if (remark != null) {
                remarkValue = (String) remark.get();
            } else {
                remarkValue = null;
            }
        } else {
            remarkValue = null;
        }
        // 0xe covers bits 1, 2 and 3. Flags 0x1 skip it, so idValue stays null but is not written.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField id;
            if (viewModel != null) {
                id = viewModel.keywordObservable;
            } else {
                id = null;
            }
            updateRegistration(1, id);
            if (id != null) {
                idValue = (String) id.get();
            }
        }
    } else {
        remarkValue = null;
    }
    // Each text is written only under its own mask, so one field changing never overwrites the
    // other input.
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.idInput, idValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The id text is set before the watchers are attached, and the remark text after.
        TextViewBindingAdapter.setTextWatcher(this.idInput, null, null, null, this.idInputWatcher);
        TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, this.remarkInputWatcher);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.remarkInput, remarkValue);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != com.dalrilor.gate2.BR.viewModel) return false;
    setViewModel((BlacklistViewModel) variable);
    return true;
  }

  public void setViewModel(BlacklistViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.dalrilor.gate2.BR.viewModel);
    super.requestRebind();
  }
}
