/*
 * Shows recharge records for a date range as a paged list with pull-to-refresh, a trailing
 * load-state footer and a summary. The view model holds the begin and end dates, the current query
 * and page index. It exposes LiveData for the dates, messages, summary and record pages, which
 * onCreate observes. Tapping either date text gives it a click handler. A query, from the search
 * item, the refresh gesture or the end of onCreate, goes through loadRecords. loadRecords rebuilds
 * the query from the dates, resets to page one and launches the load on the view model.
 */
package com.dalrilor.gate2.main.ui.recharge;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.chad.library.adapter4.QuickAdapterHelper;

import com.chad.library.adapter4.QuickAdapterHelper.Builder;

import common.ActivityExtrasProvider;
import agreement.FunctionObserver;

import app.balance.ActivityViewModelSupplier;
import app.balance.RecordDateClickListener;
import app.balance.RecordStateConsumer;
import payment.BasePayActivity;
import app.balance.RechargeRecordActivityListener;
import app.balance.RechargeRecordAdapter;
import app.balance.RechargeRecordLoadCallback;
import app.balance.RechargeRecordViewModel;

import app.ui.binding.BaseTimeBinding;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.AppRechargeRecord;
import com.dalrilor.gate2.utils.DatePickerDialog;

import app.detect.CoroutineLaunchKt;

import kotlin.jvm.internal.Reflection;

import app.face.query.PagingStateCallback;

import com.chad.library.adapter4.loadState.LoadState;

import java.util.HashMap;

/**
 * 充值记录
 */
public final class RechargeRecordActivity extends BasePayActivity {

    public static int CLASS_INIT;
    public static int defaultValue;

    /**
     * Resolved lazily on first getValue and then reused, so getViewModel always returns the same
     * activity-scoped instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RechargeRecordViewModel.class),
            new ActivityViewModelSupplier(this, 1),
            new ActivityViewModelSupplier(this, 0),
            new ActivityExtrasProvider(this, 16));

    public final RechargeRecordViewModel getViewModel() {
        return (RechargeRecordViewModel) viewModel.getValue();
    }

    public BaseTimeBinding binding;

    public DatePickerDialog datePicker;

    /**
     * Wrapped by helper rather than attached directly, so that the paging footer follows the
     * records.
     */
    public final RechargeRecordAdapter dataSource = new RechargeRecordAdapter();

    public QuickAdapterHelper helper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (BaseTimeBinding) DataBindingUtil.setContentView(this, R.layout.activity_recharge_record);

        // The picker needs a context, so it is created here. Its callback is set right after.
        datePicker = new DatePickerDialog(getContext());

        datePicker.callback = new RechargeRecordActivityListener(this);

        // Date changes reach the UI only while this activity is at least started, because these
        // observers are lifecycle-bound.
        getViewModel().beginDate.observe(this, new FunctionObserver(20, new RecordStateConsumer(this, 1)));
        getViewModel().endDate.observe(this, new FunctionObserver(20, new RecordStateConsumer(this, 2)));

        binding.startDateText.setOnClickListener(new RecordDateClickListener(this, 0));

        binding.endDateText.setOnClickListener(new RecordDateClickListener(this, 1));
        getViewModel().message.observe(this, new FunctionObserver(20, new RecordStateConsumer(this, 3)));
        getViewModel().summary.observe(this, new FunctionObserver(20, new RecordStateConsumer(this, 4)));

        binding.refreshLayout.setOnRefreshListener(new RechargeRecordActivityListener(this));
        // helper must exist before loadRecords runs at the end of onCreate, since loadRecords
        // resets its trailing state.
        Builder builder = new Builder(dataSource);
        builder.setTrailingLoadStateAdapter(new PagingStateCallback(this, 4));
        helper = builder.build();
        getViewModel().recordPage.observe(this, new FunctionObserver(20, new RecordStateConsumer(this, 0)));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The wrapped adapter from helper is attached so that the footer is part of the list.
        binding.recyclerView.setAdapter(helper.getAdapter());
        dataSource.setOnItemClickListener(new RechargeRecordActivityListener(this));
        // The first load runs only after the observers and helper are in place, so its results and
        // load state have somewhere to go.
        loadRecords();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.query) {
            // A query is skipped while a refresh is running, which keeps loads from overlapping.
            if (!binding.refreshLayout.isRefreshing()) {
                loadRecords();
            }
        }
        // The query item is not consumed here. The superclass result is returned for every item.
        return super.onOptionsItemSelected(item);
    }

    public final void loadRecords() {
        binding.refreshLayout.setRefreshing(true);
        // Clears the footer state from any previous query before page one loads again.
        helper.setTrailingLoadState(LoadState.None.INSTANCE);
        RechargeRecordViewModel model = getViewModel();
        // The selected dates cover whole days
        HashMap map = new HashMap<>();
        // A date value D becomes "D 00:00:00", and the end date gets " 23:59:59". A null date
        // would produce "null 00:00:00".
        map.put("beginCreateTime", (String) model.beginDate.getValue() + " 00:00:00");
        map.put("endCreateTime", (String) model.endDate.getValue() + " 23:59:59");
        // A new query object each time means no stale parameters survive from the last search.
        model.query = new AppRechargeRecord();
        model.query.setParams(map);
        // Paging restarts at 1, so each search shows its first page rather than continuing the
        // previous one.
        model.pageIndex = 1;
        // The load runs in a coroutine on the view model, and its records come back through the
        // recordPage observer registered in onCreate.
        CoroutineLaunchKt.launch(model, new RechargeRecordLoadCallback(model, 1));
    }
}
