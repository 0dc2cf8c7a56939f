/*
 * Runs a record query screen: a drawer opened at the end edge holds a query form bound to a
 * QueryRecordViewModel, and the results show in a RecyclerView beside it. onCreate binds the
 * drawer header to the view model, attaches click listeners and LiveData observers through small
 * handler objects that each take this activity and an index, and copies the query type from the
 * launching intent into the view model. search() reads the form state from the view model, builds
 * a GateWaybill request, resets paging and launches the first page load as a coroutine on the view
 * model. Two activity-result launchers are registered when the activity is constructed.
 */
package com.dalrilor.gate2.main.ui.record;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ConcatAdapter;

import com.chad.library.adapter4.QuickAdapterHelper;

import common.ActivityExtrasProvider;
import agreement.FunctionObserver;

import base.BaseActivity;
import app.scan4.LoadableView;

import checks.BundleUtils;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.utils.DatePickerDialog;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.detect.CoroutineLaunchKt;

import app.ui.binding.BillcodeQueryBinding;
import app.ui.binding.BillcodeQueryBindingImpl;
import app.ui.binding.ContentDrawerBaseBinding;

import java.util.HashMap;

import app.balance.ActivityViewModelSupplier;

import app.record.PageLoadCallback;
import app.record.QueryRecordCallback;
import app.record.QueryRecordCallbacks;
import app.record.QueryRecordClickListener;
import app.record.QueryRecordViewModel;
import app.record.RadioCheckListener;

import kotlin.jvm.JvmClassMappingKt;

import com.chad.library.adapter4.loadState.LoadState;

import app.face.query.AdapterClickListener;
import app.face.query.PagingStateCallback;
import app.face.query.WaybillAdapter;
import com.dalrilor.gate2.main.ui.scan.ScanContract;
import android.view.Gravity;

public final class QueryRecordActivity extends LoadableView {
    public static final int ZERO_CODE = 0;
    public static int defaultValue;
    public ContentDrawerBaseBinding binding;
    public BillcodeQueryBinding headerBinding;
    /**
     * Resolved on the first getValue call and cached after that, so each getViewModel call returns
     * the same instance; the supplier objects give the store, factory and creation extras for this
     * activity.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(QueryRecordViewModel.class), new ActivityViewModelSupplier(this, 3), new ActivityViewModelSupplier(this, 2), new ActivityExtrasProvider(this, 17));
    public WaybillAdapter adapter;
    public QuickAdapterHelper helper;
    public DatePickerDialog dialog;
    public final ActivityResultLauncher scanLauncher;
    public final ActivityResultLauncher pickLauncher;

    public QueryRecordActivity() {
        // Registration happens in the constructor because the Activity Result API rejects
        // launchers registered once the activity has reached STARTED; each launcher pairs a
        // contract with a QueryRecordCallbacks result handler told apart by its index.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ScanContract(1), new QueryRecordCallbacks(this, 0));
        BundleUtils.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.scanLauncher = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new StartActivityForResult(), new QueryRecordCallbacks(this, 1));
        BundleUtils.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.pickLauncher = registerForActivityResult2;
    }

    public final QueryRecordViewModel getViewModel() {
        return (QueryRecordViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding view2 = DataBindingUtil.setContentView(this, R.layout.activity_query_record);
        BundleUtils.checkNotNullExpressionValue(view2, "setContentView(...)");
        binding = (ContentDrawerBaseBinding) view2;
        // Opens the end-side drawer right away, so the query form is visible when the screen first
        // appears.
        binding.drawerLayout.openDrawer(Gravity.END);
        ContentDrawerBaseBinding binding2 = this.binding;
        if (binding2 == null) {
            BundleUtils.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        // Takes the navigation view's first header, which is already inflated, and attaches a data
        // binding to it; checkNotNull fails here if the header is absent or its layout is not a
        // data-binding layout.
        View b2 = binding2.navigationView.getHeaderView(0);
        BundleUtils.checkNotNull(b2);
        ViewDataBinding a2 = DataBindingUtil.bind(b2);
        BundleUtils.checkNotNull(a2);
        this.headerBinding = (BillcodeQueryBinding) a2;
        BillcodeQueryBinding billcodeQueryBinding = this.headerBinding;
        QueryRecordViewModel queryRecordViewModel = getViewModel();
        BillcodeQueryBindingImpl billcodeQueryBindingImpl = (BillcodeQueryBindingImpl) billcodeQueryBinding;
        // Sets the view model on the generated binding directly, then marks it dirty and notifies
        // the change so the header expressions are re-evaluated; executePendingBindings applies
        // them at once instead of on the next frame, so the form shows view model values before
        // any listener is attached.
        billcodeQueryBindingImpl.viewModel = queryRecordViewModel;
        synchronized (billcodeQueryBindingImpl) {
            billcodeQueryBindingImpl.dirtyFlags |= 2;
        }
        billcodeQueryBindingImpl.notifyPropertyChanged(4);
        billcodeQueryBindingImpl.executePendingBindings();
        BillcodeQueryBinding billcodeQueryBinding2 = this.headerBinding;
        if (billcodeQueryBinding2 == null) {
            BundleUtils.throwUninitializedPropertyAccessException("headerBinding");
            billcodeQueryBinding2 = null;
        }
        billcodeQueryBinding2.queryButton.setOnClickListener(new QueryRecordClickListener(this, 0));
        // The helper wraps the list adapter together with a trailing load-state footer built from
        // PagingStateCallback; the RecyclerView must get the helper's combined ConcatAdapter
        // rather than the list adapter itself, or the footer never shows.
        this.adapter = new WaybillAdapter(2, getContext());
        QuickAdapterHelper.Builder adapterBuilder = new QuickAdapterHelper.Builder(this.adapter);
        adapterBuilder.setTrailingLoadStateAdapter(new PagingStateCallback(this, 5));
        this.helper = adapterBuilder.build();
        ContentDrawerBaseBinding binding3 = this.binding;
        if (binding3 == null) {
            BundleUtils.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding3.recyclerView.setLayoutManager(linearLayoutManager);
        ContentDrawerBaseBinding binding4 = this.binding;
        if (binding4 == null) {
            BundleUtils.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(getContext(), 1);
        RecyclerView recyclerView2 = binding4.recyclerView;
        recyclerView2.addItemDecoration(divider);
        ContentDrawerBaseBinding binding5 = this.binding;
        if (binding5 == null) {
            BundleUtils.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        RecyclerView recyclerView3 = binding5.recyclerView;
        QuickAdapterHelper adapterHelper = this.helper;
        if (adapterHelper == null) {
            BundleUtils.throwUninitializedPropertyAccessException("helper");
            adapterHelper = null;
        }
        recyclerView3.setAdapter((ConcatAdapter) adapterHelper.getAdapter());
        // A missing status extra gives 0. The value is written before the observer below is
        // attached; LiveData still hands its latest value to a new observer once it becomes
        // active, so the handler runs with it.
        int intExtra = getIntent().getIntExtra("status", 0);
        getViewModel().queryType.setValue(intExtra);
        LiveData queryTypeLiveData = getViewModel().queryType;
        QueryRecordCallback queryRecordCallback = new QueryRecordCallback(this, 2);
        queryTypeLiveData.observe(this, new FunctionObserver(21, queryRecordCallback));
        BillcodeQueryBinding billcodeQueryBinding3 = this.headerBinding;
        if (billcodeQueryBinding3 == null) {
            BundleUtils.throwUninitializedPropertyAccessException("headerBinding");
            billcodeQueryBinding3 = null;
        }
        billcodeQueryBinding3.radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 0));
        BillcodeQueryBinding billcodeQueryBinding4 = this.headerBinding;
        if (billcodeQueryBinding4 == null) {
            BundleUtils.throwUninitializedPropertyAccessException("headerBinding");
            billcodeQueryBinding4 = null;
        }
        billcodeQueryBinding4.scanImage.setOnClickListener(new QueryRecordClickListener(this, 1));
        // The records, message and loading LiveData are each observed for this activity's
        // lifecycle, each with a QueryRecordCallback carrying its own index.
        LiveData recordsLiveData = getViewModel().records;
        QueryRecordCallback queryRecordCallback2 = new QueryRecordCallback(this, 3);
        recordsLiveData.observe(this, new FunctionObserver(21, queryRecordCallback2));
        LiveData messageLiveData = getViewModel().message;
        QueryRecordCallback queryRecordCallback3 = new QueryRecordCallback(this, 4);
        messageLiveData.observe(this, new FunctionObserver(21, queryRecordCallback3));
        WaybillAdapter waybillAdapter2 = this.adapter;
        if (waybillAdapter2 == null) {
            BundleUtils.throwUninitializedPropertyAccessException("adapter");
            waybillAdapter2 = null;
        }
        waybillAdapter2.setOnItemClickListener(new QueryRecordCallbacks(this, 2));
        // Besides whole-row clicks, taps on the child view R.id.imageView inside a row go to a
        // separate handler.
        waybillAdapter2.addOnItemChildClickListener(R.id.imageView, new AdapterClickListener(this, 3));
        LiveData loadingLiveData = getViewModel().loading;
        QueryRecordCallback queryRecordCallback4 = new QueryRecordCallback(this, 5);
        loadingLiveData.observe(this, new FunctionObserver(21, queryRecordCallback4));
        // One date picker is created for the activity and reused; whatever it reports goes to
        // QueryRecordCallbacks index 3.
        this.dialog = new DatePickerDialog(getContext());
        this.dialog.callback = new QueryRecordCallbacks(this, 3);
        LiveData beginDateLiveData = getViewModel().beginDate;
        QueryRecordCallback queryRecordCallback5 = new QueryRecordCallback(this, 0);
        beginDateLiveData.observe(this, new FunctionObserver(21, queryRecordCallback5));
        LiveData endDateLiveData = getViewModel().endDate;
        QueryRecordCallback queryRecordCallback6 = new QueryRecordCallback(this, 1);
        endDateLiveData.observe(this, new FunctionObserver(21, queryRecordCallback6));
        BillcodeQueryBinding billcodeQueryBinding5 = this.headerBinding;
        if (billcodeQueryBinding5 == null) {
            BundleUtils.throwUninitializedPropertyAccessException("headerBinding");
            billcodeQueryBinding5 = null;
        }
        billcodeQueryBinding5.startTimeButton.setOnClickListener(new QueryRecordClickListener(this, 2));
        BillcodeQueryBinding billcodeQueryBinding6 = this.headerBinding;
        if (billcodeQueryBinding6 == null) {
            BundleUtils.throwUninitializedPropertyAccessException("headerBinding");
            billcodeQueryBinding6 = null;
        }
        billcodeQueryBinding6.endTimeButton.setOnClickListener(new QueryRecordClickListener(this, 3));
    }

    /**
     * Supplies the drawer from the content binding to the base class; calling it before onCreate
     * has set binding fails at the check below.
     */
    @Override
    public final DrawerLayout getDrawerLayout() {
        ContentDrawerBaseBinding binding = this.binding;
        if (binding == null) {
            BundleUtils.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        DrawerLayout drawerLayout = binding.drawerLayout;
        BundleUtils.checkNotNullExpressionValue(drawerLayout, "drawerLayout");
        return drawerLayout;
    }

    /**
     * Starts a new query from the form. The list is emptied first, so it stays empty even when the
     * billcode check below rejects the input.
     */
    public final void search() {
        WaybillAdapter waybillAdapter = this.adapter;
        if (waybillAdapter == null) {
            BundleUtils.throwUninitializedPropertyAccessException("adapter");
            waybillAdapter = null;
        }
        waybillAdapter.submitList(null);
        String str = (String) getViewModel().billcode.get();
        // A null or empty billcode passes and queries without one. Any other code shorter than 7
        // characters is rejected with a toast. A 6-character code stops here; a 7-character code
        // goes on.
        if (str != null && !str.isEmpty() && str.length() < 7) {
            BaseActivity.showToast("请输入完整单号");
            return;
        }
        QuickAdapterHelper adapterHelper = this.helper;
        if (adapterHelper == null) {
            BundleUtils.throwUninitializedPropertyAccessException("helper");
            adapterHelper = null;
        }
        // Resets the footer's load state, so a state left over from the previous query does not
        // show over the new results.
        adapterHelper.setTrailingLoadState(LoadState.None.INSTANCE);
        QueryRecordViewModel viewModel = getViewModel();
        GateWaybill gateWaybill = new GateWaybill();
        gateWaybill.setBillcode((String) viewModel.billcode.get());
        gateWaybill.setParams(new HashMap<>());
        // queryType goes in as the LiveData's current value. Each date gets a time of day
        // appended, so the range runs from the start of the first day to the end of the last; a
        // null date would be concatenated as the text null.
        gateWaybill.getParams().put("queryType", viewModel.queryType.getValue());
        gateWaybill.getParams().put("beginCreateTime", ((String) viewModel.beginDate.getValue()) + " 00:00:00");
        gateWaybill.getParams().put("endCreateTime", ((String) viewModel.endDate.getValue()) + " 23:59:59");
        // The request is stored on the view model and pageIndex is set back to 1 before the
        // launch. loading is set true on the main thread first, so its observer reacts before the
        // coroutine begins.
        viewModel.selectedWaybill = gateWaybill;
        viewModel.pageIndex = 1;
        viewModel.loading.setValue(Boolean.TRUE);
        CoroutineLaunchKt.launch(viewModel, new PageLoadCallback(viewModel, 1));
    }
}
