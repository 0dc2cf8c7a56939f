package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.google.android.material.textfield.TextInputLayout;
import com.ortiz.touchview.TouchImageView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BillcodeBinding extends AbstractBillcodeBinding  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Both watchers are built with the same 23 and attached in c() only on a full rebind (bit 1).
   */
  public final InverseBindingListener billcodeWatcher = () -> { if (scanRecord != null) scanRecord.setBillcode(TextViewBindingAdapter.getTextString(billcodeInput)); };

  public final InverseBindingListener boxNoWatcher = () -> { if (scanRecord != null) scanRecord.setBoxNo(TextViewBindingAdapter.getTextString(boxNoInput)); };

  public long mDirtyFlags = -1L;

  static {
    // Slots 1 and 2 are the billcode and box number inputs, which have no entry here. Slot 0 is
    // the root.
    sViewsWithIds.put((R.id.image), 3);
    sViewsWithIds.put((R.id.phoneLayout), 4);
    sViewsWithIds.put((R.id.phone), 5);
    sViewsWithIds.put((R.id.phone2Layout), 6);
    sViewsWithIds.put((R.id.phone2), 7);
    sViewsWithIds.put((R.id.phone3Layout), 8);
    sViewsWithIds.put((R.id.phone3), 9);
    sViewsWithIds.put((R.id.clean), 10);
    sViewsWithIds.put((R.id.define), 11);
  }

  public BillcodeBinding(View _root) {
    this(_root, mapBindings(null, _root, 12, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout, indexed as in sViewsWithIds.
  private BillcodeBinding(View _root, Object[] bindings) {
    super(null, _root,
        (EditText) bindings[1],
        (Button) bindings[10],
        (EditText) bindings[2],
        (Button) bindings[11],
        (TouchImageView) bindings[3],
        (EditText) bindings[5],
        (EditText) bindings[7],
        (TextInputLayout) bindings[6],
        (EditText) bindings[9],
        (TextInputLayout) bindings[8],
        (TextInputLayout) bindings[4]);
    this.billcodeInput.setTag(null);
    this.boxNoInput.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public final void invalidateAll() {
    synchronized(this) {
      // Bit 1 (2) is the full rebind. Bit 0 appears in the 0x3 mask, but i() never sets it, so
      // after the initial -1 only bit 1 triggers work.
      this.mDirtyFlags = 2L;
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

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String scanRecordBillcode = null;
    String scanRecordBoxNo = null;
    ScanRecord scanRecord = this.scanRecord;
    // scanRecord is read once per pass. Its getters run only when bit 0 or 1 is set.
    if ((dirtyFlags & 0x3L) != 0) {
        if (scanRecord != null) {
            scanRecordBillcode = scanRecord.getBillcode();
            scanRecordBoxNo = scanRecord.getBoxNo();
        }
    }
    // Same 0x3 mask as the read above, so the texts are written exactly when they were read, null
    // record included.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.billcodeInput, scanRecordBillcode);
        TextViewBindingAdapter.setText(this.boxNoInput, scanRecordBoxNo);
    }
    // Watchers are attached after the texts are set, and only on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.billcodeInput, null, null, null, billcodeWatcher);
        TextViewBindingAdapter.setTextWatcher(this.boxNoInput, null, null, null, boxNoWatcher);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != com.dalrilor.gate2.BR.record) return false;
    setRecord((ScanRecord) variable);
    return true;
  }

  public void setRecord(ScanRecord record) {
    this.scanRecord = record;
    synchronized(this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.dalrilor.gate2.BR.record);
    super.requestRebind();
  }
}
