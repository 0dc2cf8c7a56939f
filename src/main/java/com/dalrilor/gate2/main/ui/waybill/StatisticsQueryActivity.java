/*
 * Shows waybill statistics on a drawer screen. The drawer's header holds the query form, bound to
 * a StatisticsViewModel, and the main list shows results through a WaybillAdapter. A
 * QuickAdapterHelper wraps that adapter and adds a trailing load-state footer. onCreate sets up
 * the layout and listeners, and observes the view model's summary, emptyState, listData and
 * loadingFlag fields. queryWaybills builds a GateWaybillStatistics filter from the view model's
 * status and bill code, resets paging to page 1, and launches the request through the view model.
 */
package com.dalrilor.gate2.main.ui.waybill;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import com.dalrilor.gate2.main.ui.scan.ScanContract;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.QuickAdapterHelper;

import common.ActivityExtrasProvider;

import app.balance.ActivityViewModelSupplier;
import app.detect.CoroutineLaunchKt;
import app.face.query.AdapterClickListener;
import app.face.query.WaybillAdapter;
import app.ui.binding.MainDrawerBaseBinding;
import app.ui.binding.ProgressFormBaseBinding;
import app.ui.binding.DayQueryBinding;
import app.waybill.query.LoadCallbackAdapter;
import app.waybill.query.ObserverFunctionAdapter;
import app.waybill.query.StatisticsItemCallback;
import app.waybill.query.StatisticsQueryClickListener;
import app.waybill.query.StatisticsUiUpdater;
import app.waybill.query.StatisticsViewModel;

import base.BaseActivity;
import app.scan4.LoadableView;

import requests.RequestBlock;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.GateWaybillStatistics;

import app.record.RadioCheckListener;

import com.chad.library.adapter4.loadState.LoadState;

import kotlin.jvm.JvmClassMappingKt;
import android.view.Gravity;

public final class StatisticsQueryActivity extends LoadableView {
    public static final int INITIAL_STATUS = 0;
    public static int defaultValue;

    public MainDrawerBaseBinding binding;
    public ProgressFormBaseBinding headerBinding;

    /**
     * Resolved lazily on the first getViewModel call; later calls return the same cached instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(StatisticsViewModel.class),
            new ActivityViewModelSupplier(this, 9),
            new ActivityViewModelSupplier(this, 8),
            new ActivityExtrasProvider(this, 20)
    );

    /**
     * Both launchers are registered as field initialisers, before onCreate runs, because the
     * Activity Result API requires registration before the activity is started; each result goes
     * to a StatisticsItemCallback with its own index.
     */
    public final ActivityResultLauncher firstResultLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new StatisticsItemCallback(this, 0));

    public final ActivityResultLauncher secondResultLauncher = registerForActivityResult(
            new ScanContract(1), new StatisticsItemCallback(this, 1));

    public WaybillAdapter waybillAdapter;
    public com.chad.library.adapter4.QuickAdapterHelper helper;

    /**
     * Every use in this class goes through here, so all of them share one view model instance.
     */
    public final StatisticsViewModel getViewModel() {
        return (StatisticsViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and then set as content, so the binding's root becomes the whole
        // screen.
        MainDrawerBaseBinding binding = (MainDrawerBaseBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_statistics_query, null, false);

        this.binding = binding;
        setContentView(binding.getRoot());

        // The title extra is optional; when it is absent, or there is no action bar, the default
        // title stays.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(title);
            }
        }

        MainDrawerBaseBinding currentBinding = this.binding;
        // Opens the end-side drawer on start, so the query form in its header is visible right
        // away.
        currentBinding.drawerLayout.openDrawer(Gravity.END);
        View navigationHeader = this.binding.navigationView.getHeaderView(0);

        // Binds the navigation view's first header view; the cast to DayQueryBinding below assumes
        // that header was inflated from a data-binding layout of that type.
        ProgressFormBaseBinding headerBinding = (ProgressFormBaseBinding) DataBindingUtil.bind(navigationHeader);

        this.headerBinding = headerBinding;
        StatisticsViewModel headerViewModel = getViewModel();
        DayQueryBinding headerBindingImpl = (DayQueryBinding) headerBinding;
        headerBindingImpl.viewModel = headerViewModel;
        // Mark the view model variable dirty and request a rebind
        synchronized (headerBindingImpl) {
            headerBindingImpl.dirtyFlags |= 2L;
        }
        headerBindingImpl.notifyPropertyChanged(4);
        headerBindingImpl.invalidateAll();
        this.headerBinding.loadingButton.setOnClickListener(new StatisticsQueryClickListener(this, 0));

        WaybillAdapter adapter = new WaybillAdapter(3, this.getHostContext());
        this.waybillAdapter = adapter;
        com.chad.library.adapter4.QuickAdapterHelper.Builder builder = new com.chad.library.adapter4.QuickAdapterHelper.Builder(adapter);

        // Adds a footer after the list items whose state is set through setTrailingLoadState, as
        // queryWaybills does.
        builder.setTrailingLoadStateAdapter(new LoadCallbackAdapter(this, 0));
        this.helper = builder.build();

        MainDrawerBaseBinding binding0 = this.binding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getHostContext());
        binding0.recyclerView.setLayoutManager(layoutManager);
        androidx.recyclerview.widget.DividerItemDecoration dividerDecoration = new androidx.recyclerview.widget.DividerItemDecoration(this.getHostContext(), 1);
        this.binding.recyclerView.addItemDecoration(dividerDecoration);
        com.chad.library.adapter4.QuickAdapterHelper helperInstance = this.helper;
        // The recycler must use the helper's combined adapter, not waybillAdapter alone, or the
        // trailing load-state footer never appears.
        this.binding.recyclerView.setAdapter((androidx.recyclerview.widget.ConcatAdapter) helperInstance.getAdapter());

        // A missing status extra falls back to INITIAL_STATUS, 0. The value is stored before the
        // observer is attached, so the observer's first value is the intent's status.
        int statusType = this.getIntent().getIntExtra("status", INITIAL_STATUS);
        StatisticsViewModel vm0 = this.getViewModel();
        vm0.summary.setValue(statusType);

        StatisticsUiUpdater updater0 = new StatisticsUiUpdater(this, 0);
        ObserverFunctionAdapter observer0 = new ObserverFunctionAdapter(0, updater0);
        vm0.summary.observe(this, observer0);

        ProgressFormBaseBinding form = this.headerBinding;
        RadioCheckListener choiceGroup = new RadioCheckListener(this, 1);
        form.choiceGroup.setOnCheckedChangeListener(choiceGroup);
        ProgressFormBaseBinding form2 = this.headerBinding;
        StatisticsQueryClickListener iconClickListener = new StatisticsQueryClickListener(this, 1);
        form2.iconView.setOnClickListener(iconClickListener);

        ObserverFunctionAdapter wrapper0 = new ObserverFunctionAdapter(0, new StatisticsUiUpdater(this, 1));
        vm0.emptyState.observe(this, wrapper0);

        ObserverFunctionAdapter wrapper1 = new ObserverFunctionAdapter(0, new StatisticsUiUpdater(this, 2));
        vm0.listData.observe(this, wrapper1);

        WaybillAdapter adapter2 = this.waybillAdapter;

        StatisticsItemCallback itemClick = new StatisticsItemCallback(this, 2);
        adapter2.setOnItemClickListener(itemClick);

        // Taps on a row's imageView child go to their own listener, separate from the whole-row
        // click listener above.
        AdapterClickListener subItemClick = new AdapterClickListener(this, 4);
        adapter2.addOnItemChildClickListener(R.id.imageView, subItemClick);

        ObserverFunctionAdapter wrapper2 = new ObserverFunctionAdapter(0, new StatisticsUiUpdater(this, 3));
        vm0.loadingFlag.observe(this, wrapper2);
    }

    @Override
    public final DrawerLayout getDrawerLayout() {
        MainDrawerBaseBinding result = this.binding;
        DrawerLayout drawerLayout = result.drawerLayout;
        return drawerLayout;
    }

    /**
     * Starts a fresh query from the first page; the list is cleared first so old rows do not stay
     * visible while the new request runs.
     */
    public final void queryWaybills() {
        WaybillAdapter adapterInstance = this.waybillAdapter;
        adapterInstance.submitList(null);

        GateWaybillStatistics statisticsSelector = new GateWaybillStatistics();

        // Status comes from the summary value set from the intent in onCreate or changed since;
        // the bill code comes from the view model's observable state.
        statisticsSelector.setWaybillStatus((Integer) this.getViewModel().summary.getValue());
        statisticsSelector.setBillcode((String) this.getViewModel().observableState.get());
        // A bill code under 7 characters, for example 12345 with length 5, gets a toast and no
        // request is sent. A null code skips this check, and the query runs with no bill code set.
        if (statisticsSelector.getBillcode() != null && statisticsSelector.getBillcode().length() < 7) {
            BaseActivity.showToast("请输入完整单号");
        } else {
            com.chad.library.adapter4.QuickAdapterHelper helperInstance = this.helper;
            // Resets the footer to None so a state left by an earlier query is not carried into
            // the new result.
            helperInstance.setTrailingLoadState(LoadState.None.INSTANCE);

            StatisticsViewModel vm = this.getViewModel();
            // The filter and page 1 are stored on the view model before the launch, so later reads
            // of statistics and pageNumber match this query.
            vm.statistics = statisticsSelector;
            vm.pageNumber = 1;
            vm.loadingFlag.setValue(Boolean.TRUE);
            CoroutineLaunchKt.launch(vm, new RequestBlock(vm, 4, statisticsSelector));
        }
    }
}
