/*
 * Watches fragments attaching to a FragmentManager. When an attached fragment's tag is one the
 * DialogNavigator still tracks, it drops that tag and makes the navigator's observer follow the
 * fragment's lifecycle.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import java.util.LinkedHashSet;

import util.BundleUtils;

public final class FragmentAttachListener implements FragmentOnAttachListener {
    public final DialogNavigator host;

    public FragmentAttachListener(DialogNavigator host) {
        this.host = host;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        DialogNavigator host = this.host;
        BundleUtils.checkParameter(host, "this$0");
        BundleUtils.checkParameter(fragment, "childFragment");
        LinkedHashSet tags = host.tags;
        String tag = fragment.getTag();
        com.bumptech.glide.c_2.g(tags);
        // remove returns true only for a tag still in the set, so each tracked tag registers the
        // observer once and untracked tags are ignored.
        if (tags.remove(tag)) {
            fragment.getLifecycle().addObserver(host.observer);
        }
    }
}
