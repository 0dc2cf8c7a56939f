package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalrilor.gate2.R;

/**
 * activity_about: no bound values, the views are only looked up.
 */
public final class AboutBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final ImageView logo;
  public final TextView version;
  public final TextView userAgreement;
  public final TextView privacyPolicy;
  public final Button appSettings;
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.logo, 1);
    sViewsWithIds.put(R.id.version, 2);
    sViewsWithIds.put(R.id.userAgreement, 3);
    sViewsWithIds.put(R.id.privacyPolicy, 4);
    sViewsWithIds.put(R.id.appSettings, 5);
  }

  public AboutBinding(View root) {
    this(root, mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private AboutBinding(View root, Object[] bindings) {
    super(null, root, 0);
    this.logo = (ImageView) bindings[1];
    this.version = (TextView) bindings[2];
    this.userAgreement = (TextView) bindings[3];
    this.privacyPolicy = (TextView) bindings[4];
    this.appSettings = (Button) bindings[5];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
