package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.face.query.FaceQueryViewModel;

import com.dalrilor.gate2.BR;
import com.dalrilor.gate2.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * activity_face_query_group_nav: the bill code input is two-way bound to
 * viewModel.keywordObservable (local field 0, bit 0x1); the view model is bit 0x2 and a full
 * rebind 0x4.
 */
public final class FaceQueryGroupNavActivityBinding extends MainHeaderBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.billcodeLayout, 2);
    sViewsWithIds.put(R.id.scan, 3);
    sViewsWithIds.put(R.id.query, 4);
  }

  public final InverseBindingListener billcodeInputWatcher = () -> {
    if (viewModel != null) viewModel.keyword.set(TextViewBindingAdapter.getTextString(billcodeInput));
  };

  public long dirtyFlags = -1L;

  public FaceQueryGroupNavActivityBinding(View root) {
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private FaceQueryGroupNavActivityBinding(View root, Object[] bindings) {
    super(null, root, (EditText) bindings[1], (CircularProgressButton) bindings[4], (ImageView) bindings[3]);
    TextInputLayout billcodeLayout = (TextInputLayout) bindings[2];
    ((View) bindings[0]).setTag(null);
    billcodeInput.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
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
    setViewModel((FaceQueryViewModel) variable);
    return true;
  }

  public void setViewModel(FaceQueryViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    FaceQueryViewModel viewModel = this.viewModel;
    String keyword = null;
    if ((dirty & 0x7L) != 0) {
      ObservableField<String> keywordField = viewModel != null ? viewModel.keyword : null;
      updateRegistration(0, keywordField);
      if (keywordField != null) {
        keyword = keywordField.get();
      }
      TextViewBindingAdapter.setText(billcodeInput, keyword);
    }
    if ((dirty & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(billcodeInput, null, null, null, billcodeInputWatcher);
    }
  }
}
