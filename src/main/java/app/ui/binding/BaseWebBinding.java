package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.o_2;

/**
 * Holds a progress bar and web view. Each is set once in the constructor and declared non-null.
 */
public abstract class BaseWebBinding extends o_2 {

    @NonNull public final ProgressBar progressBar;
    @NonNull public final WebView webView;

    public BaseWebBinding(Object obj, View view, ProgressBar progressBar, WebView webView) {
        super(0, view, obj);

        this.progressBar = progressBar;
        this.webView = webView;
    }
}
