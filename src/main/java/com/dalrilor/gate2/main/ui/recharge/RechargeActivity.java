/*
 * Lists the available recharge packages, lets the user pick one and submit it, and links to the
 * recharge history. onCreate sets up the list and its listeners and observes the package list and
 * load result from the view model. It calls loadPackages last, so both observers are registered
 * before any result can be posted.
 */
package com.dalrilor.gate2.main.ui.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import common.ActivityExtrasProvider;
import agreement.ComponentActivityStoreProvider;
import agreement.FunctionObserver;

import app.balance.RechargeActivityListener;
import app.balance.RechargeButtonListener;
import app.balance.RechargeResultHandler;
import app.balance.RechargeSelectionAdapter;
import app.balance.RechargeViewModel;

import base.BaseActivity;

import app.ui.binding.SubmitListBinding;

import com.dalrilor.gate2.R;

import kotlin.jvm.internal.Reflection;

import app.face.query.AdapterClickListener;

/**
 * 充值主页面
 */
public final class RechargeActivity extends BaseActivity {

    public static int CLASS_INIT;
    public static int defaultValue;

    /**
     * The view model is created lazily on first getValue and scoped to this activity. Every access
     * below shares that one instance.
     */
    public final ViewModelLazy<RechargeViewModel> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(RechargeViewModel.class),
            new ComponentActivityStoreProvider(this, 29),
            new ComponentActivityStoreProvider(this, 28),
            new ActivityExtrasProvider(this, 15)
    );

    public SubmitListBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SubmitListBinding) DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // adapter is declared further down, but field initializers run before onCreate, so it is
        // already non-null here.
        binding.recyclerView.setAdapter(adapter);
        ((RechargeViewModel) viewModel.getValue()).packageList.observe(this, new FunctionObserver(19, new RechargeResultHandler(this, 0)));
        ((RechargeViewModel) viewModel.getValue()).loadResult.observe(this, new FunctionObserver(19, new RechargeResultHandler(this, 1)));
        binding.rechargeButton.setOnClickListener(new RechargeButtonListener(this, 0));
        binding.swipeRefreshLayout.setOnRefreshListener(new RechargeActivityListener(this));
        // The item click, the radio-button child click and the adapter's own listener field each
        // get a handler, all wired before the packages load.
        adapter.setOnItemClickListener(new RechargeActivityListener(this));
        adapter.addOnItemChildClickListener(R.id.radioButton, new AdapterClickListener(this, 1));
        adapter.listener = new RechargeActivityListener(this);
        binding.submitButton.setOnClickListener(new RechargeButtonListener(this, 1));
        ((RechargeViewModel) viewModel.getValue()).loadPackages();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_recharge, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    public final RechargeSelectionAdapter adapter = new RechargeSelectionAdapter();

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.recharge_record) {
            startActivity(new Intent(getContext(), RechargeRecordActivity.class));
            // The record item is consumed here. Other items go to the superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
