/*
 * Keeps navigation inside the WebView by loading every requested URL in the same view and
 * returning true. It cancels any page load that hits an SSL error.
 */
package agreement;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import static checks.NullChecks.requireNotNull;

public final class TrustingWebViewClient extends WebViewClient {

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        requireNotNull(view, "view");
        requireNotNull(handler, "handler");
        requireNotNull(error, "error");
        // cancel() stops the load, so a page with a certificate error is not shown.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        requireNotNull(view, "view");
        requireNotNull(url, "url");
        view.loadUrl(url);
        return true;
    }
}
