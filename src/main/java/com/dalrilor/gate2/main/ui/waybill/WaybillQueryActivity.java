package com.dalrilor.gate2.main.ui.waybill;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.dalrilor.gate2.main.ui.scan.ScanContract;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;

import common.ActivityExtrasProvider;

import com.chad.library.adapter4.QuickAdapterHelper;

import app.balance.ActivityViewModelSupplier;

import app.scan4.LoadableView;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.netApi.NetHelper;
import com.dalrilor.gate2.utils.DatePickerDialog;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.BaseWaybillBinding;
import app.ui.binding.WaybillQueryBinding;
import app.ui.binding.WaybillQueryBinding2;

import kotlin.jvm.JvmClassMappingKt;

import java.util.ArrayList;

import app.waybill.query.LoadCallbackAdapter;
import app.waybill.query.ObserverFunctionAdapter;
import app.waybill.query.QueryFormCallback;
import app.waybill.query.QueryPanel;
import app.waybill.query.SearchEditorActionListener;
import app.waybill.query.SpinnerSelectionListener;
import app.waybill.query.TabSelectedListener;
import query.WaybillAdapter;
import app.waybill.query.WaybillItemClickListener;
import app.waybill.query.WaybillQueryLambda;
import app.waybill.query.WaybillQueryResultCallback;
import app.waybill.query.WaybillQueryViewModel;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * Screen that lists waybills from WaybillQueryViewModel and builds its query panel from the
 * included layout in onCreate. Query extras in the starting intent override the panel's defaults.
 */
public final class WaybillQueryActivity extends LoadableView {
    public static final int DEFAULT_INDEX = 0;
    /**
     * ViewModelLazy creates the view model on the first getValue() call, which first happens in
     * onCreate after the content view is set.
     */
    public final ViewModelLazy viewModel$delegate =
            new ViewModelLazy(JvmClassMappingKt.getKotlinClass(WaybillQueryViewModel.class),
                    new ActivityViewModelSupplier(this, 13),
                    new ActivityViewModelSupplier(this, 12), new ActivityExtrasProvider(this, 22));
    public QueryPanel queryCriteriaDialog;
    public WaybillQueryBinding2 binding;
    public BaseWaybillBinding headerBinding;
    public WaybillAdapter waybillAdapter;
    public QuickAdapterHelper helper;
    public final ActivityResultLauncher scanLauncher;
    public final ActivityResultLauncher permissionRequestLauncher;

    /**
     * registerForActivityResult must be called before the activity is started, so both launchers
     * are registered here in the constructor rather than later.
     */
    public WaybillQueryActivity() {
        ActivityResultLauncher imagePicker = registerForActivityResult(
                new ScanContract(1),
                new WaybillQueryResultCallback(this, 0));
        this.scanLauncher = imagePicker;
        ActivityResultLauncher permissionRequest = registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new WaybillQueryResultCallback(this, 1));
        this.permissionRequestLauncher = permissionRequest;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_waybill_query);
        this.binding = (WaybillQueryBinding2) contentBinding;
        binding.drawerLayout.openDrawer(Gravity.END);
        Context context = getContext();
        WaybillAdapter adapter = new WaybillAdapter(0);
        // The attributes are read in this array's order, so indexes 0 to 3 below must match it. A
        // missing attribute yields 0. The TypedArray is recycled right after reading because it
        // comes from a shared pool.
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorAccent,
                android.R.attr.textColorPrimary, android.R.attr.textColorTertiary, android.R.attr.textColorHint});
        adapter.accentColor = array.getColor(0, 0);
        adapter.primaryColor = array.getColor(1, 0);
        adapter.tertiaryColor = array.getColor(2, 0);
        adapter.hintColor = array.getColor(3, 0);
        array.recycle();
        this.waybillAdapter = adapter;
        adapter.addOnItemChildClickListener(R.id.showBoxNum, new WaybillItemClickListener(this, 0));
        waybillAdapter.addOnItemChildClickListener(R.id.billcode, new WaybillItemClickListener(this, 1));
        QuickAdapterHelper.Builder builder = new QuickAdapterHelper.Builder(waybillAdapter);
        builder.setTrailingLoadStateAdapter(new LoadCallbackAdapter(this, 1));
        this.helper = builder.build();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), 1));
        binding.recyclerView.setAdapter((ConcatAdapter) helper.getAdapter());
        View includeView = binding.includeBinding.getHeaderView(0);
        ViewDataBinding includeBinding = DataBindingUtil.bind(includeView);
        BaseWaybillBinding panelBinding = (BaseWaybillBinding) includeBinding;
        this.headerBinding = panelBinding;
        WaybillQueryResultCallback waybillQueryResultCallback = new WaybillQueryResultCallback(this, 2);
        QueryPanel panel = new QueryPanel();
        SearchEditorActionListener actionListener = new SearchEditorActionListener(panel);
        panel.waybillStatus = null;
        panel.changed = false;
        panel.context = this;
        panel.binding = panelBinding;
        panel.navigator = waybillQueryResultCallback;
        TabLayout tabLayout = panelBinding.tabLayout;
        TabSelectedListener tabSelectedListener = new TabSelectedListener(panel);
        // Register the tab listener only once
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        panelBinding.dayIndexSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(panel, 0));
        panelBinding.statusSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(panel, 1));
        QueryFormCallback queryListener = new QueryFormCallback(panel);
        // Hand the listener to the panel binding and request a rebind
        WaybillQueryBinding bindingImpl = (WaybillQueryBinding) panelBinding;
        bindingImpl.queryListener = queryListener;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(3);
        bindingImpl.invalidateAll();
        // The last tab index saved under "saveNotifyQueryCriteriaTab" is restored, with 0 when
        // nothing is saved. The tab, spinner and editor listeners are already attached above
        // before these initial selections are applied.
        panelBinding.tabLayout.getTabAt(((SharedPreferences) NetHelper.getInstance().secondary)
                .getInt("saveNotifyQueryCriteriaTab", 0)).select();
        panelBinding.statusSpinner.setSelection(0);
        // A day index of 5 is the default here and also the fallback for the "dayIndex" extra
        // below.
        panelBinding.dayIndexSpinner.setSelection(5);
        panelBinding.billcodeEditText.setOnEditorActionListener(actionListener);
        panelBinding.phoneEditText.setOnEditorActionListener(actionListener);
        panelBinding.keywordEditText.setOnEditorActionListener(actionListener);
        DatePickerDialog datePicker = new DatePickerDialog(this);
        panel.helper = datePicker;
        // The date picker gets its own QueryFormCallback, bound to the same panel as the form
        // listener.
        datePicker.callback = new QueryFormCallback(panel);
        this.queryCriteriaDialog = panel;
        LiveData loadState = getViewModel().loadState;
        WaybillQueryLambda loadStateObserver = new WaybillQueryLambda(this, 0);
        loadState.observe(this, new ObserverFunctionAdapter(1, loadStateObserver));
        LiveData waybills = getViewModel().waybills;
        WaybillQueryLambda waybillsObserver = new WaybillQueryLambda(this, 1);
        waybills.observe(this, new ObserverFunctionAdapter(1, waybillsObserver));
        waybillAdapter.addOnItemChildClickListener(R.id.imageView, new WaybillItemClickListener(this, 2));
        LiveData loading = getViewModel().loading;
        WaybillQueryLambda loadingObserver = new WaybillQueryLambda(this, 2);
        loading.observe(this, new ObserverFunctionAdapter(1, loadingObserver));
        // Intent extras run after the defaults above so that they override them. A missing
        // "status" reads as -1 and skips this block. When a status is given, tab 3 is selected and
        // both spinners are set, with dayIndex falling back to 5.
        int status = getIntent().getIntExtra("status", -1);
        if (status >= 0) {
            QueryPanel dialog = queryCriteriaDialog;
            int dayIndex = getIntent().getIntExtra("dayIndex", 5);
            dialog.waybillStatus = status;
            BaseWaybillBinding dialogBinding = dialog.binding;
            dialogBinding.tabLayout.getTabAt(3).select();
            dialogBinding.statusSpinner.setSelection(status);
            dialogBinding.dayIndexSpinner.setSelection(dayIndex);
        }
        // A missing "tabIndex" reads as -1 and skips this block. If both "status" and "tabIndex"
        // are present, this block runs last, so its tab wins over tab 3. A missing billcode or
        // phone extra is null, and setText(null) leaves the field empty.
        int tabIndex = getIntent().getIntExtra("tabIndex", -1);
        if (tabIndex >= 0) {
            QueryPanel dialog = queryCriteriaDialog;
            String billcode = getIntent().getStringExtra("billcode");
            String phone = getIntent().getStringExtra("phone");
            BaseWaybillBinding dialogBinding = dialog.binding;
            dialogBinding.tabLayout.getTabAt(tabIndex).select();
            dialogBinding.billcodeEditText.setText(billcode);
            dialogBinding.phoneEditText.setText(phone);
        }
    }

    @Override
    public final DrawerLayout getDrawerLayout() {
        return binding.drawerLayout;
    }

    /**
     * Creates the view model on first access and returns the same instance after that.
     */
    public final WaybillQueryViewModel getViewModel() {
        return (WaybillQueryViewModel) viewModel$delegate.getValue();
    }
}
