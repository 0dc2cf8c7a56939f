package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrilor.gate2.R;

/**
 * Takes its views through the constructor and binds no variables; dirtyFlags starts at 0 and
 * nothing here sets it.
 */
public final class LogisticsItemBinding extends ToolbarBinding {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public LogisticsItemBinding(final Object bindingComponent, final View root, final TextView companyName,
                               final TextView phoneLabel, final Button delete, final ImageView image, final ImageView logo,
                               final LinearLayout detail, final TextView statusText, final Button update) {
        super(bindingComponent, root, companyName, phoneLabel, delete, image, logo, detail, statusText, update);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int status) {
        boolean mABooleanField = false;
        return mABooleanField;
    }

    static {
        // Maps the item's view ids to indexes 1 to 9.
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.logisticsCompanyIcon, 1);
        sViewsWithIds.put(R.id.barcode, 2);
        sViewsWithIds.put(R.id.boxNoLabel, 3);
        sViewsWithIds.put(R.id.boxNo, 4);
        sViewsWithIds.put(R.id.phoneLabel, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.update, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.image, 9);
    }

  @Override public void invalidateAll() { synchronized (this) { dirtyFlags = 1L; } requestRebind(); }
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
