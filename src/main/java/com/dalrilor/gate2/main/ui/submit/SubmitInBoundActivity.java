/*
 * Sets up a list screen backed by SubmitInBoundViewModel: a RecyclerView with a MultiTypeAdapter,
 * item clicks and a submit button routed to handler objects, and observers on the view model's
 * result and status LiveData. At the end of onCreate it sets the status to true and launches
 * SubmitInBoundTask on the view model, so the observers are already attached when that work
 * begins.
 */
package com.dalrilor.gate2.main.ui.submit;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import agreement.ClickActionListener;
import common.ActivityExtrasProvider;
import agreement.FunctionObserver;
import agreement.MultiTypeAdapter;

import base.BaseActivity;

import app.camera2.CallbackDispatcher;

import checks.BundleUtils;

import com.dalrilor.gate2.R;

import app.detect.CoroutineLaunchKt;

import app.ui.binding.SwipeListBinding;

import app.sync.SubmitInBoundObserver;
import app.sync.SubmitInBoundTask;
import app.sync.SubmitInBoundViewModel;

import app.balance.ActivityViewModelSupplier;


public final class SubmitInBoundActivity extends BaseActivity {
    /**
     * Created lazily and cached, scoped to this activity through the supplier objects; each
     * getValue call below returns the same instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SubmitInBoundViewModel.class), new ActivityViewModelSupplier(this, 7), new ActivityViewModelSupplier(this, 6), new ActivityExtrasProvider(this, 19));
    /**
     * Built along with the activity, so it already exists when onCreate attaches it to the
     * RecyclerView and sets its click handler.
     */
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(6);
    public SwipeListBinding binding;
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding d2 = DataBindingUtil.setContentView(this, R.layout.activity_submit_in_bound);
        BundleUtils.checkNotNullExpressionValue(d2, "setContentView(...)");
        SwipeListBinding binding = this.binding = (SwipeListBinding) d2;
        getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        SwipeListBinding swipeListBinding = null;
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        SwipeListBinding binding2 = this.binding;
        if (binding2 == null) {
            BundleUtils.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), 1));
        SwipeListBinding binding3 = this.binding;
        if (binding3 == null) {
            BundleUtils.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        binding3.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new CallbackDispatcher(21, this));
        SwipeListBinding binding4 = this.binding;
        if (binding4 == null) {
            BundleUtils.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        // Pull-to-refresh is switched off; the swipe layout only hosts the list here.
        binding4.swipeRefreshLayout.setEnabled(false);
        ((SubmitInBoundViewModel) this.viewModel.getValue()).resultLiveData.observe(this, new FunctionObserver(23, new SubmitInBoundObserver(this, 0)));
        ((SubmitInBoundViewModel) this.viewModel.getValue()).statusLiveData.observe(this, new FunctionObserver(23, new SubmitInBoundObserver(this, 1)));
        SwipeListBinding binding5 = this.binding;
        if (binding5 == null) {
            BundleUtils.throwUninitializedPropertyAccessException("binding");
        } else {
            swipeListBinding = binding5;
        }
        swipeListBinding.submitButton.setOnClickListener(new ClickActionListener(8, this));
        // The observers attached above receive this TRUE status once the activity is started,
        // because LiveData delivers its latest value when an observer becomes active.
        SubmitInBoundViewModel value = (SubmitInBoundViewModel) this.viewModel.getValue();
        value.statusLiveData.setValue(Boolean.TRUE);
        CoroutineLaunchKt.launch(value, new SubmitInBoundTask(value, 1));
    }
}
