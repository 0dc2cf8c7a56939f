package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.view.CameraFocusView;
import com.dalrilor.gate2.view.ScanView;


public final class ScanCaptureBinding extends HomeBaseBinding  {

  public static final IncludedLayouts sIncludes = new IncludedLayouts(18);

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Registers the include under parent slot 1. Its binding goes into slot 2, which the
    // constructor casts to ToolbarBinding.
    String[] layouts = {"ocr_last_page_info"};
    int[] indexes = {2};
    int[] layoutIds = {R.layout.ocr_last_page_info};
    ((String[][]) sIncludes.layouts)[1] = layouts;
    ((int[][]) sIncludes.indexes)[1] = indexes;
    ((int[][]) sIncludes.layoutIds)[1] = layoutIds;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put((R.id.previewView), 3);
    sViewsWithIds.put((R.id.cameraFocusView), 4);
    sViewsWithIds.put((R.id.scanView), 5);
    sViewsWithIds.put((R.id.pickUpCodeLayout), 6);
    sViewsWithIds.put((R.id.num_1), 7);
    sViewsWithIds.put((R.id.num_2), 8);
    sViewsWithIds.put((R.id.num_3), 9);
    sViewsWithIds.put((R.id.orderBy), 10);
    sViewsWithIds.put((R.id.boxLayout), 11);
    sViewsWithIds.put((R.id.clearLayout), 12);
    sViewsWithIds.put((R.id.billcode), 13);
    sViewsWithIds.put((R.id.clearBillcode), 14);
    sViewsWithIds.put((R.id.boxCount), 15);
    sViewsWithIds.put((R.id.input), 16);
    sViewsWithIds.put((R.id.close), 17);
  }

  public ScanCaptureBinding(View _root) {
    // 18 slots: root 0, include parent 1, included binding 2, and mapped ids 3 to 17.
    this(_root, mapBindings(null, _root, 18, sIncludes, sViewsWithIds));
  }

  // Receives the views already mapped from the layout, indexed as in sViewsWithIds.
  private ScanCaptureBinding(View _root, Object[] bindings) {
    super(null, _root,
        (TextView) bindings[13],
        (TextView) bindings[15],
        (RelativeLayout) bindings[11],
        (CameraFocusView) bindings[4],
        (Button) bindings[14],
        (LinearLayout) bindings[12],
        (Button) bindings[17],
        (Button) bindings[16],
        (ToolbarBinding) bindings[2],
        (LinearLayout) bindings[1],
        (LinearLayout) bindings[6],
        (PreviewView) bindings[3],
        (ScanView) bindings[5]);
    EditText num1 = (EditText) bindings[7];
    Spinner num2 = (Spinner) bindings[8];
    EditText num3 = (EditText) bindings[9];
    CheckBox orderBy = (CheckBox) bindings[10];
    ToolbarBinding toolbar = this.toolbar;
    // Skipped when the include was not found in the layout.
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    this.contentLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public final void invalidateAll() {
    synchronized(this) {
      // Bit 1 (2) marks a full rebind. Bit 0 (1) is set by onChangeToolbar.
      this.mDirtyFlags = 2L;
    }
    // The include is invalidated too, under its own lock. It must be a ToolbarBindingImpl. A null
    // toolbar throws at the synchronized block.
    LogisticsItemBinding toolbarImpl = (LogisticsItemBinding) this.toolbar;
    synchronized(toolbarImpl) {
      toolbarImpl.dirtyFlags = 1L;
    }
    toolbarImpl.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here as well.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar include. Any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    // Only field id 0 marks bit 0. Other property changes return false and leave the flags alone.
    if (fieldId == 0) {
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // This binding's flags are cleared first, and then the include's d() runs.
    executeBindingsOn(this.toolbar);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
