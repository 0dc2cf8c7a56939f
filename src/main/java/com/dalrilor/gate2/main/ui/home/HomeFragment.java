/*
 * Builds the home screen. onCreateView looks up each required view and fails fast, naming the
 * missing resource, if one is absent. It then sets up a four-column grid RecyclerView on the
 * fragment's adapter, tile click listeners and three HomeViewModel LiveData observers. onResume
 * reuses the same view model to recount unuploaded records on every resume and to start a data
 * sync once the last refresh is at least 30 seconds old. onDestroyView detaches the adapter and
 * clears the binding, so the binding may only be touched while the view exists.
 */
package com.dalrilor.gate2.main.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import agreement.FunctionObserver;
import agreement.MultiTypeAdapter;

import com.dalrilor.gate2.R;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.HomeBinding;

import app.detect.CoroutineLaunchKt;

import app.home.HomeShortcutListener;
import app.home.HomeObserver;
import app.home.SyncDataTask;
import app.home.UnuploadedRecordCounter;
import app.home.HomeViewModel;

import app.camera2.CallbackDispatcher;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import util.BundleUtils;

public final class HomeFragment extends Fragment {
    /**
     * Non-null only from a successful onCreateView until onDestroyView; each use reads the field
     * again and checks it with checkNotNull.
     */
    public HomeBinding binding;
    /**
     * Assigned in onCreateView; every reader copies it to a local and calls throwUninitialized if
     * it is still null.
     */
    public HomeViewModel homeViewModel;
    /**
     * Created with the fragment rather than with the view, so the same adapter instance is
     * attached to each new RecyclerView and detached in onDestroyView.
     */
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(4);

    /**
     * Passed as index 0 to HomeObserver and to HomeShortcutListener for the badge, so changing
     * it changes both.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup root, Bundle bundle) {
        BundleUtils.checkParameterNotNull(layoutInflater, "inflater");
        // ViewModelProvider(this) scopes the view model to the fragment, so a recreated view gets
        // the same HomeViewModel and the same LiveData objects.
        homeViewModel = (HomeViewModel) new ViewModelProvider(this).get(HomeViewModel.class);
        View v = layoutInflater.inflate(R.layout.fragment_home, root, false);
        // id is reassigned before every lookup so the exception at the end names the view that was
        // missing. For example, if dayOutbound is absent, id still holds R.id.dayOutbound when
        // control reaches the throw.
        int id = R.id.cardViewLayout1;
        CardView cardView = (CardView)ViewBindings.findChildViewById(v, id);
        if (cardView != null) {
            id = R.id.cardViewLayout2;
            CardView cardView2 = (CardView)ViewBindings.findChildViewById(v, id);
            if (cardView2 != null) {
                id = R.id.cardViewLayout3;
                CardView cardView3 = (CardView)ViewBindings.findChildViewById(v, id);
                if (cardView3 != null) {
                    id = R.id.dayInbound;
                    TextView dayInbound = (TextView) ViewBindings.findChildViewById(v, id);
                    if (dayInbound != null) {
                        id = R.id.dayInboundLayout;
                        LinearLayout dayInboundLayout = (LinearLayout) ViewBindings.findChildViewById(v, id);
                        if (dayInboundLayout != null) {
                            id = R.id.dayInventory;
                            TextView dayInventory = (TextView) ViewBindings.findChildViewById(v, id);
                            if (dayInventory != null) {
                                id = R.id.dayInventoryLayout;
                                LinearLayout dayInventoryLayout = (LinearLayout) ViewBindings.findChildViewById(v, id);
                                if (dayInventoryLayout != null) {
                                    id = R.id.dayOutbound;
                                    TextView dayOutbound = (TextView) ViewBindings.findChildViewById(v, id);
                                    if (dayOutbound != null) {
                                        id = R.id.dayOutboundLayout;
                                        LinearLayout dayOutboundLayout = (LinearLayout) ViewBindings.findChildViewById(v, id);
                                        if (dayOutboundLayout != null) {
                                            id = R.id.inboundLayout;
                                            LinearLayout inboundLayout = (LinearLayout) ViewBindings.findChildViewById(v, id);
                                            if (inboundLayout != null) {
                                                id = R.id.notUploadBadgeView;
                                                MaterialButton notUploadBadgeView = (MaterialButton) ViewBindings.findChildViewById(v, id);
                                                if (notUploadBadgeView != null) {
                                                    id = R.id.outboundLayout;
                                                    LinearLayout outboundLayout = (LinearLayout) ViewBindings.findChildViewById(v, id);
                                                    if (outboundLayout != null) {
                                                        id = R.id.recyclerView;
                                                        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(v, id);
                                                        if (recyclerView != null) {
                                                            // Reached only when every lookup succeeded; the
                                                            // inflated root is cast to ConstraintLayout, so the
                                                            // layout's root must be one.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) v;
                                                            this.binding = new HomeBinding(constraintLayout, dayInbound, dayInboundLayout, dayInventory, dayInventoryLayout, dayOutbound, dayOutboundLayout, inboundLayout, notUploadBadgeView, outboundLayout, recyclerView);
                                                            BundleUtils.checkExpressionNotNull(constraintLayout, "getRoot(...)");
                                                            HomeBinding binding = this.binding;
                                                            BundleUtils.checkNotNull(binding);
                                                            requireContext();
                                                            RecyclerView recyclerView2 = binding.recyclerView;
                                                            // Four columns, so the adapter's items are laid out
                                                            // four per row.
                                                            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4);
                                                            recyclerView2.setLayoutManager(gridLayoutManager);
                                                            HomeBinding binding2 = this.binding;
                                                            BundleUtils.checkNotNull(binding2);
                                                            RecyclerView recyclerView3 = binding2.recyclerView;
                                                            recyclerView3.setAdapter(this.adapter);

                                                            // A local copy is checked because the field is
                                                            // mutable; a null here is reported through
                                                            // throwUninitialized with the field name.
                                                            HomeViewModel viewModel = homeViewModel;
                                                            if (viewModel == null) {
                                                                BundleUtils.throwUninitialized("homeViewModel");
                                                                throw null;
                                                            }
                                                            LiveData menuItems = viewModel.menuItems;
                                                            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

                                                            // HomeObserver is given index 0 here, 1 for the
                                                            // unuploaded count and 2 for the statistics, each
                                                            // paired with the LiveData it observes.
                                                            HomeObserver onMenuItemsChanged = new HomeObserver(this, DEFAULT_INDEX);
                                                            // Observing with the view lifecycle owner removes
                                                            // the observer when the view is destroyed, so a
                                                            // recreated view does not stack duplicate observers.
                                                            menuItems.observe(viewLifecycleOwner, new FunctionObserver(12, onMenuItemsChanged));

                                                            HomeBinding binding3 = this.binding;
                                                            BundleUtils.checkNotNull(binding3);
                                                            // Shortcuts: the badge and the inbound tile open inbound
                                                            // scanning (0), the outbound tile outbound scanning (1), the day inbound, outbound and
                                                            // in-stock tiles the statistics with status 0, 1 and 2 (2, 3, 4).
                                                            HomeShortcutListener shortcutOnClickListener = new HomeShortcutListener(this, DEFAULT_INDEX);
                                                            binding3.notUploadBadge.setOnClickListener(shortcutOnClickListener);

                                                            HomeBinding binding4 = this.binding;
                                                            BundleUtils.checkNotNull(binding4);
                                                            // Uses the literal 0 rather than DEFAULT_INDEX, so
                                                            // changing that constant changes the badge listener
                                                            // but not this inbound tile.
                                                            HomeShortcutListener shortcutOnClickListener2 = new HomeShortcutListener(this, 0);
                                                            binding4.inboundLayout.setOnClickListener(shortcutOnClickListener2);

                                                            HomeBinding binding5 = this.binding;
                                                            BundleUtils.checkNotNull(binding5);
                                                            HomeShortcutListener shortcutOnClickListener3 = new HomeShortcutListener(this, 1);
                                                            binding5.outboundLayout.setOnClickListener(shortcutOnClickListener3);
                                                            // binding5 is read again for the day inbound tile;
                                                            // it is the same binding object that the other tiles
                                                            // use.
                                                            binding5.dayInboundLayout.setOnClickListener(new HomeShortcutListener(this, 2));

                                                            HomeBinding binding6 = this.binding;
                                                            BundleUtils.checkNotNull(binding6);
                                                            HomeShortcutListener shortcutOnClickListener4 = new HomeShortcutListener(this, 3);
                                                            binding6.dayOutboundLayout.setOnClickListener(shortcutOnClickListener4);

                                                            HomeBinding binding7 = this.binding;
                                                            BundleUtils.checkNotNull(binding7);
                                                            HomeShortcutListener shortcutOnClickListener5 = new HomeShortcutListener(this, 4);
                                                            binding7.dayInventoryLayout.setOnClickListener(shortcutOnClickListener5);

                                                            // Grid item clicks go through a CallbackDispatcher
                                                            // holding this fragment, separately from the tile
                                                            // listeners above.
                                                            adapter.setOnItemClickListener(new CallbackDispatcher(19, this));

                                                            HomeViewModel viewModel2 = homeViewModel;
                                                            if (viewModel2 == null) {
                                                                BundleUtils.throwUninitialized("homeViewModel");
                                                                throw null;
                                                            }
                                                            // The unuploaded count feeds observer index 1;
                                                            // onResume relaunches the count, so this observer
                                                            // gets a fresh value after each resume.
                                                            LiveData unuploadedCount = viewModel2.unuploadedCount;
                                                            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();

                                                            HomeObserver onUnuploadedCountChanged = new HomeObserver(this, 1);
                                                            unuploadedCount.observe(viewLifecycleOwner2, new FunctionObserver(12, onUnuploadedCountChanged));

                                                            HomeViewModel viewModel3 = homeViewModel;
                                                            if (viewModel3 == null) {
                                                                BundleUtils.throwUninitialized("homeViewModel");
                                                                throw null;
                                                            }
                                                            LiveData statisticsData = viewModel3.statisticsData;
                                                            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();

                                                            HomeObserver onStatisticsDataChanged = new HomeObserver(this, 2);
                                                            // Statistics updates go to observer index 2; they
                                                            // are refreshed by the throttled sync launched in
                                                            // onResume.
                                                            statisticsData.observe(viewLifecycleOwner3, new FunctionObserver(12, onStatisticsDataChanged));

                                                            return constraintLayout;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached from any failed lookup; getResourceName turns the last attempted id into its
        // resource name for the message.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();


        // Runs on every resume, including returns from other screens, so the unuploaded count is
        // recounted each time while the sync below is throttled.
        HomeViewModel viewModel = homeViewModel;
        if (viewModel == null) {
            BundleUtils.throwUninitialized("homeViewModel");
            throw null;
        }
        UnuploadedRecordCounter unuploadedRecordCounter = new UnuploadedRecordCounter(viewModel, null);
        // Launched on the view model's scope, so the work is not tied to this fragment's view.
        CoroutineLaunchKt.launch(viewModel.scope, unuploadedRecordCounter);

        HomeViewModel viewModel2 = homeViewModel;
        if (viewModel2 == null) {
            BundleUtils.throwUninitialized("homeViewModel");
            throw null;
        }
        // For example, if lastRefreshTime was 10,000 ms ago nothing starts, and if it was 45,000
        // ms ago a SyncDataTask is launched; exactly 30,000 ms also qualifies. A lastRefreshTime
        // of 0 makes the difference the whole current epoch time, so a sync starts. This method
        // never updates lastRefreshTime itself.
        if (System.currentTimeMillis() - viewModel2.lastRefreshTime >= 30000) {
            SyncDataTask syncDataTask = new SyncDataTask(viewModel2, null);
            CoroutineLaunchKt.launch(viewModel2.scope, syncDataTask);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Setting the adapter to null unregisters the RecyclerView from the adapter, so the
        // fragment-scoped adapter does not keep the destroyed view alive.
        if (binding != null) {
            binding.recyclerView.setAdapter(null);
        }
        // Once cleared, the checkNotNull calls fail for any use of the binding after the view is
        // gone.
        binding = null;
    }
}
