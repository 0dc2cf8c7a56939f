/*
 * Base binding that exposes a layout's progress bar and web view as final fields handed in by a
 * subclass, with no observable fields tracked.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWebBinding extends ViewDataBinding {

    @NonNull public final ProgressBar progressBar;
    @NonNull public final WebView webView;

    public BaseWebBinding(Object obj, View view, ProgressBar progressBar, WebView webView) {
        super(obj, view, 0);

        this.progressBar = progressBar;
        this.webView = webView;
    }
}
