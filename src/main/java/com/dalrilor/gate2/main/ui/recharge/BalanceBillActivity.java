/*
 * Shows the account balance ledger for a date range as a paged list with pull-to-refresh and a
 * trailing load-state footer. The view model holds the begin and end dates, the current query and
 * page index, and exposes LiveData for the dates, messages and bill pages, which onCreate
 * observes. A query comes from the search menu item or the refresh gesture and goes through
 * loadBills. loadBills rebuilds the query from the current dates, resets paging to page one and
 * launches the load on the view model. Results return through the billPage observer.
 */
package com.dalrilor.gate2.main.ui.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.chad.library.adapter4.QuickAdapterHelper;

import com.chad.library.adapter4.QuickAdapterHelper.Builder;

import common.ActivityExtrasProvider;
import agreement.ComponentActivityStoreProvider;
import agreement.FunctionObserver;
import agreement.MultiTypeAdapter;

import balance.BalanceBillActivityListener;
import balance.BalanceBillClickListener;
import app.balance.BalanceLoadCallback;
import balance.BalanceBillObserver;
import app.balance.BalanceBillViewModel;

import base.BaseActivity;

import app.ui.binding.RecyclerRefreshBinding;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.AppUserBalanceBill;
import com.dalrilor.gate2.utils.DatePickerDialog;

import app.detect.CoroutineLaunchKt;

import kotlin.jvm.internal.Reflection;

import app.face.query.PagingStateCallback;

import com.chad.library.adapter4.loadState.LoadState;

import java.util.HashMap;

/**
 * 账户余额流水
 */
public final class BalanceBillActivity extends BaseActivity {

    public static int defaultValue;

    public RecyclerRefreshBinding binding;
    public DatePickerDialog utils;

    /**
     * Resolved on the first getValue call and then reused, so every getViewModel call returns the
     * same activity-scoped instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(BalanceBillViewModel.class),
            new ComponentActivityStoreProvider(this, 27),
            new ComponentActivityStoreProvider(this, 26),
            new ActivityExtrasProvider(this, 14)
    );

    public final BalanceBillViewModel getViewModel() {
        return (BalanceBillViewModel) viewModel.getValue();
    }

    /**
     * The raw list adapter. It is not set on the RecyclerView directly; helper wraps it so that a
     * load-state footer follows the items.
     */
    public final MultiTypeAdapter factory = new MultiTypeAdapter(5);

    public QuickAdapterHelper helper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_bill);

        // The picker needs a context, so it is built in onCreate rather than as a field
        // initializer.
        utils = new DatePickerDialog(getContext());

        utils.callback = new BalanceBillActivityListener(this);

        // These observers are bound to this activity's lifecycle, so date changes reach the UI
        // only while it is at least started.
        getViewModel().beginDate.observe(this, new FunctionObserver(18, new BalanceBillObserver(this, 0)));

        getViewModel().endDate.observe(this, new FunctionObserver(18, new BalanceBillObserver(this, 1)));

        binding.moreButton.setOnClickListener(new BalanceBillClickListener(this, 0));

        binding.actionButton.setOnClickListener(new BalanceBillClickListener(this, 1));
        getViewModel().message.observe(this, new FunctionObserver(18, new BalanceBillObserver(this, 2)));

        binding.refreshLayout.setOnRefreshListener(new BalanceBillActivityListener(this));

        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // helper must be built before loadBills runs, because loadBills resets its trailing load
        // state.
        Builder builder = new Builder(factory);
        builder.setTrailingLoadStateAdapter(new PagingStateCallback(this, 3));
        helper = builder.build();

        // The adapter from helper, not factory, is attached so that the footer is part of the
        // list.
        binding.listView.setAdapter(helper.getAdapter());
        getViewModel().billPage.observe(this, new FunctionObserver(18, new BalanceBillObserver(this, 3)));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.query) {
            // The query is ignored while a refresh is already showing, which keeps two loads from
            // overlapping.
            if (!binding.refreshLayout.isRefreshing()) {
                loadBills();
            }
        } else if (itemId == R.id.recharge_record) {
            startActivity(new Intent(getContext(), RechargeRecordActivity.class));
        }
        // Both handled items still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * This needs onCreate to have run, since it uses binding and helper.
     */
    public final void loadBills() {
        binding.refreshLayout.setRefreshing(true);
        // Clears any footer state left from the previous query before the new first page loads.
        helper.setTrailingLoadState(LoadState.None.INSTANCE);
        BalanceBillViewModel model = getViewModel();
        // The selected dates cover whole days
        HashMap map = new HashMap<>();
        // Concatenation turns a date value D into "D 00:00:00". A null date would become "null
        // 00:00:00".
        map.put("beginCreateTime", (String) model.beginDate.getValue() + " 00:00:00");
        map.put("endCreateTime", (String) model.endDate.getValue() + " 23:59:59");
        // A fresh query object is created each time, so no parameters from an earlier search carry
        // over.
        model.query = new AppUserBalanceBill();
        model.query.setParams(map);
        // The index restarts at 1, so a new search always begins from the first page rather than
        // continuing the old paging.
        model.pageIndex = 1;
        CoroutineLaunchKt.launch(model, new BalanceLoadCallback(model, 1));
    }
}
