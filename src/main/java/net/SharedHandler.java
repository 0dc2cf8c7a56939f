package net;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The app's part of this merged class: kind 12 is the view binding of fragment_gallery (root,
 * secondary = the text_gallery TextView). Its library kinds (Glide's stream decoder callbacks,
 * used by app/image/MultiDecoder) are left out with that file.
 */
public final class SharedHandler implements ViewBinding {
    public final View root;
    public final Object secondary;
    public final int kind;

    public SharedHandler(View root, Object secondary, int kind) {
        this.root = root;
        this.secondary = secondary;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
