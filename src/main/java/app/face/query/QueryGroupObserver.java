/*
 * A single Function1 class serves as three callbacks that push values into the views of a
 * FaceQueryGroupActivity, with the mode given at construction picking which. Mode 0 takes a list,
 * hands it to the activity's WaybillAdapter and, when the list has entries, closes an open end
 * drawer and clears the view model's keyword. Mode 1 takes a GateFace or null and fills or hides
 * the face panel. Any other mode takes a Boolean that starts or reverts the header's loading
 * animation. Every mode returns Unit, and each one throws if the adapter or binding it reads was
 * not yet assigned.
 */
package app.face.query;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.GateFace;
import com.dalrilor.gate2.main.ui.face.FaceQueryGroupActivity;

import app.ui.binding.MainDrawerBinding2;
import app.ui.binding.MainHeaderBinding;
import com.dalrilor.gate2.utils.OssUploader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.view.Gravity;

public final class QueryGroupObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final FaceQueryGroupActivity activity;

    public QueryGroupObserver(FaceQueryGroupActivity faceQueryGroupActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = faceQueryGroupActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        int i = this.mode;
        FaceQueryGroupActivity faceQueryGroupActivity = this.activity;
        switch (i) {
            case 0:
                List list = (List) obj;
                WaybillAdapter adapter = faceQueryGroupActivity.adapter;
                // The adapter must be assigned before the first value arrives; otherwise Kotlin's
                // uninitialized property exception is raised.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The list goes to the adapter even when it is null or empty, so an empty result
                // still replaces the rows on screen.
                adapter.submitList(list);
                Collection collection = (Collection) list;
                if (collection != null && !collection.isEmpty()) {
                    MainDrawerBinding2 mainDrawerBinding2 = faceQueryGroupActivity.binding;
                    if (mainDrawerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The end drawer is closed only when the result is non-empty and the drawer is
                    // currently open.
                    DrawerLayout drawer = mainDrawerBinding2.drawerLayout;
                    if (drawer != null && drawer.isDrawerOpen(Gravity.END)) {
                        MainDrawerBinding2 closeBinding = faceQueryGroupActivity.binding;
                        if (closeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        closeBinding.drawerLayout.closeDrawer(Gravity.END);
                        // The keyword is cleared only together with closing the drawer, so a
                        // search that returns rows while the drawer is already shut keeps its
                        // keyword.
                        faceQueryGroupActivity.getViewModel().keyword.set("");
                    }
                }
                return result;
            case 1:
                GateFace gateFace = (GateFace) obj;
                MainDrawerBinding2 faceBinding = faceQueryGroupActivity.binding;
                if (faceBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The content layout is shown only when a face arrived, and is hidden for null.
                int visibility = View.GONE;
                if (gateFace != null) {
                    faceBinding.title.setText(String.valueOf(gateFace.getId()));
                    // The stored face address is resolved through OssUploader before Glide loads
                    // it; the picture placeholder is shown until the image arrives and animation
                    // is turned off.
                    String resolveUrl = OssUploader.resolveUrl(gateFace.getFaceUrl());
                    RequestBuilder request = Glide.with(faceQueryGroupActivity.getContext()).load(resolveUrl).placeholder(R.drawable.ic_action_picture).dontAnimate();
                    MainDrawerBinding2 imageBinding = faceQueryGroupActivity.binding;
                    if (imageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    request.into(imageBinding.touchImage);
                    visibility = View.VISIBLE;
                }
                // Visibility is set on both paths, so a null face after a real one hides the panel
                // again.
                faceBinding.linearLayout.setVisibility(visibility);
                return result;
            default:
                Boolean bool = (Boolean) obj;
                // A null Boolean fails this check with an exception instead of being read as
                // false.
                Intrinsics.checkNotNull(bool);
                // true starts the loading view's animation and false reverts it.
                if (bool.booleanValue()) {
                    MainHeaderBinding mainHeaderBinding = faceQueryGroupActivity.headerBinding;
                    if (mainHeaderBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                        throw null;
                    }
                    mainHeaderBinding.loadingView.startAnimation();
                } else {
                    MainHeaderBinding mainHeaderBinding2 = faceQueryGroupActivity.headerBinding;
                    if (mainHeaderBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                        throw null;
                    }
                    mainHeaderBinding2.loadingView.revertAnimation();
                }
                return result;
        }
    }
}
