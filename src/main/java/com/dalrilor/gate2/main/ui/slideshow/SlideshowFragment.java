/*
 * Shows a single text view whose content follows a SlideshowViewModel's text LiveData.
 * onCreateView inflates the layout, checks that the text view exists, keeps the root and the text
 * view in a CacheStore and attaches the observer to the view lifecycle; onDestroyView drops the
 * CacheStore.
 */
package com.dalrilor.gate2.main.ui.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import agreement.FunctionObserver;

import bindings.CacheStore;

import checks.BundleUtils;

import com.dalrilor.gate2.R;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import slideshow.SlideshowViewModel;

import views.TextViewSetter;

public final class SlideshowFragment extends Fragment {

    public CacheStore cacheStore;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BundleUtils.checkNotNullParameter(inflater, "inflater");
        // Scoped to this fragment, so the same view model is returned when the view is recreated.
        SlideshowViewModel viewModel = (SlideshowViewModel) new ViewModelProvider(this).get(SlideshowViewModel.class);
        View view2 = inflater.inflate(R.layout.fragment_slideshow, container, false);
        // A layout without this id throws at once with the id's resource name, instead of failing
        // later.
        TextView textSlideshow = (TextView) ViewBindings.findChildViewById(view2, R.id.text_slideshow);
        if (textSlideshow == null) {
            String resourceName = view2.getResources().getResourceName(R.id.text_slideshow);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) view2;
        this.cacheStore = new CacheStore(constraintLayout, 12, textSlideshow);
        BundleUtils.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        CacheStore binding = this.cacheStore;
        BundleUtils.checkNotNull(binding);
        TextView textSlideshow2 = (TextView) binding.second;
        BundleUtils.checkNotNullExpressionValue(textSlideshow2, "textSlideshow");
        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed
        // even while the fragment itself lives on.
        viewModel.text.observe(getViewLifecycleOwner(), new FunctionObserver(22, new TextViewSetter(textSlideshow2, 2)));
        return constraintLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed views be released while the fragment instance
        // remains.
        this.cacheStore = null;
    }
}
