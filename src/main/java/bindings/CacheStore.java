package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The app's part of this merged class: kind 12 is the view binding of fragment_slideshow (root,
 * second = the text_slideshow TextView). Its library kinds (CameraX processing nodes, used by
 * scan/capture/CapturePipeline) are left out with that file.
 */
public final class CacheStore implements ViewBinding {
    public final View root;
    public final int kind;
    public final Object second;

    public CacheStore(View root, int kind, Object second) {
        this.root = root;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
