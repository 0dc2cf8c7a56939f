package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.face.query.RecordViewModel;

import com.dalrilor.gate2.BR;
import com.dalrilor.gate2.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.button.MaterialButton;
import com.ortiz.touchview.TouchImageView;

/**
 * activity_face_query_record_nav: face id, bill code and phone inputs two-way bound to
 * viewModel.searchFieldA/B/C (local fields 0..2, bits 0x1, 0x2, 0x4); the view model is bit 0x8
 * and a full rebind 0x10.
 */
public final class FaceSearchBinding extends PhotoEditBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageFace, 4);
    sViewsWithIds.put(R.id.faceIdLayout, 5);
    sViewsWithIds.put(R.id.copyFaceId, 6);
    sViewsWithIds.put(R.id.billcodeLayout, 7);
    sViewsWithIds.put(R.id.scan, 8);
    sViewsWithIds.put(R.id.phoneLayout, 9);
    sViewsWithIds.put(R.id.startTime, 10);
    sViewsWithIds.put(R.id.endTime, 11);
    sViewsWithIds.put(R.id.query, 12);
  }

  public final InverseBindingListener inputFieldWatcher = () -> {
    if (viewModel != null) viewModel.searchFieldA.set(TextViewBindingAdapter.getTextString(inputField));
  };
  public final InverseBindingListener editTextWatcher = () -> {
    if (viewModel != null) viewModel.searchFieldB.set(TextViewBindingAdapter.getTextString(editText));
  };
  public final InverseBindingListener phoneInputWatcher = () -> {
    if (viewModel != null) viewModel.searchFieldC.set(TextViewBindingAdapter.getTextString(phoneInput));
  };

  public long dirtyFlags = -1L;

  public FaceSearchBinding(View root) {
    this(root, mapBindings(null, root, 13, null, sViewsWithIds));
  }

  private FaceSearchBinding(View root, Object[] bindings) {
    super(null, root, (EditText) bindings[2], (ImageView) bindings[6], (MaterialButton) bindings[11],
        (EditText) bindings[1], (TouchImageView) bindings[4], (EditText) bindings[3],
        (CircularProgressButton) bindings[12], (ImageView) bindings[8], (MaterialButton) bindings[10]);
    ((View) bindings[0]).setTag(null);
    inputField.setTag(null);
    editText.setTag(null);
    phoneInput.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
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
    setViewModel((RecordViewModel) variable);
    return true;
  }

  public void setViewModel(RecordViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId < 0 || localFieldId > 2 || fieldId != BR._all) return false;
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
    RecordViewModel viewModel = this.viewModel;
    if ((dirty & 0x19L) != 0) {
      ObservableField<String> field = viewModel != null ? viewModel.searchFieldA : null;
      updateRegistration(0, field);
      TextViewBindingAdapter.setText(inputField, field != null ? field.get() : null);
    }
    if ((dirty & 0x1aL) != 0) {
      ObservableField<String> field = viewModel != null ? viewModel.searchFieldB : null;
      updateRegistration(1, field);
      TextViewBindingAdapter.setText(editText, field != null ? field.get() : null);
    }
    if ((dirty & 0x1cL) != 0) {
      ObservableField<String> field = viewModel != null ? viewModel.searchFieldC : null;
      updateRegistration(2, field);
      TextViewBindingAdapter.setText(phoneInput, field != null ? field.get() : null);
    }
    if ((dirty & 0x10L) != 0) {
      TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, inputFieldWatcher);
      TextViewBindingAdapter.setTextWatcher(editText, null, null, null, editTextWatcher);
      TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneInputWatcher);
    }
  }
}
