/*
 * Adapts a compat ReceiveContentListener to the platform listener. It wraps the incoming
 * ContentInfo, runs the callback, and unwraps whatever the callback returns.
 */
package compat.view;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import app.camera.ObjectWrapperLibraryParts;

import java.util.Objects;

import widget.DefaultReceiveContentListener;

public final class ReceiveContentListenerWrapper implements OnReceiveContentListener {
    public final ReceiveContentListener callback;

    public ReceiveContentListenerWrapper(final ReceiveContentListener callback) {
        this.callback = callback;
    }

    @Override
    public ContentInfo onReceiveContent(final View view, final ContentInfo payload) {
        final ContentInfoCompat oldPayload = new ContentInfoCompat(new ObjectWrapperLibraryParts(payload));
        // The stored callback must be a DefaultReceiveContentListener, because it is cast before
        // receiveContent is called.
        final ContentInfoCompat newPayload = ((DefaultReceiveContentListener) callback).receiveContent(view, oldPayload);

        if (newPayload == null) {
            return null;
        } else if (newPayload == oldPayload) {
            return payload;
        } else {
            return Objects.requireNonNull((ContentInfo) newPayload.wrapper.unwrap());
        }
    }
}
