package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dalrilor.gate2.R;

/**
 * activity_webview: a progress bar over a web view, no bound values.
 */
public final class WebViewBinding extends BaseWebBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }

  public WebViewBinding(View root) {
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private WebViewBinding(View root, Object[] bindings) {
    super(null, root, (ProgressBar) bindings[1], (WebView) bindings[2]);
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
