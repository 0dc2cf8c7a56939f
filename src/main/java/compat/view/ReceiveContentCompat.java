/*
 * Static helpers that forward content-receiving calls to the platform View. They convert between
 * the compat payload wrapper and the platform ContentInfo in both directions.
 */
package compat.view;

import android.view.ContentInfo;
import android.view.View;

import app.camera.ObjectWrapperLibraryParts;

import java.util.Objects;

public abstract class ReceiveContentCompat {
    public static ContentInfoCompat performReceiveContent(final View view, final ContentInfoCompat payload) {
        final Object unwrapped = payload.wrapper.unwrap();
        // The payload must wrap a platform ContentInfo. A null unwrapped value fails with
        // NullPointerException before the view is called.
        final ContentInfo received = view.performReceiveContent(Objects.requireNonNull((ContentInfo) unwrapped));

        if (received == null) {
            return null;
        } else if (received == unwrapped) {
            return payload;
        } else {
            return new ContentInfoCompat(new ObjectWrapperLibraryParts(received));
        }
    }

    public static String[] getReceiveContentMimeTypes(final View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static void setOnReceiveContentListener(final View view, final String[] mimeTypes, final ReceiveContentListener callback) {
        // A null callback reaches the platform as null instead of being wrapped.
        if (callback == null) {
            view.setOnReceiveContentListener(mimeTypes, null);
        } else {
            view.setOnReceiveContentListener(mimeTypes, new ReceiveContentListenerWrapper(callback));
        }
    }
}
