/*
 * Inflates the gallery layout, wraps its root and its one text view in a SharedHandler, and binds
 * the view model's textData LiveData to that text view through a TextUpdater observer. The
 * observer is tied to the view's lifecycle. The binding field holds the views only between
 * onCreateView and onDestroyView, so code that uses it must run inside that window.
 */
package com.dalrilor.gate2.main.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import agreement.FunctionObserver;

import app.gallery.GalleryViewModel;

import com.dalrilor.gate2.R;

import data.fetch.TextUpdater;

import net.SharedHandler;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import util.BundleUtils;

public final class GalleryFragment extends Fragment {

    public SharedHandler binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup root, Bundle bundle) {
        BundleUtils.checkParameterNotNull(layoutInflater, "inflater");
        GalleryViewModel galleryViewModel = (GalleryViewModel) new ViewModelProvider(this).get(GalleryViewModel.class);
        View v = layoutInflater.inflate(R.layout.fragment_gallery, root, false);
        int id = R.id.text_gallery;
        // findChildViewById returns null when the inflated layout has no text_gallery view; that
        // case goes to the exception below, which names the missing resource.
        TextView textView = (TextView)ViewBindings.findChildViewById(v, id);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) v;
            this.binding = new SharedHandler(constraintLayout, textView, 12);
            BundleUtils.checkExpressionNotNull(constraintLayout, "getRoot(...)");
            SharedHandler binding2 = this.binding;
            BundleUtils.checkNotNull(binding2);
            TextView textView2 = (TextView) binding2.secondary;
            BundleUtils.checkExpressionNotNull(textView2, "textGallery");
            LiveData textData = galleryViewModel.textData;
            // The view lifecycle owner, not the fragment, scopes the observer. It is removed when
            // the view is destroyed, so a recreated view does not get a second observer on the
            // same LiveData.
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            TextUpdater updater = new TextUpdater(textView2, 1);
            textData.observe(viewLifecycleOwner, new FunctionObserver(11, updater));
            return constraintLayout;
        } else {
            String resourceName = v.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the field drops the destroyed views, since the fragment instance can outlive
        // them.
        binding = null;
    }
}
