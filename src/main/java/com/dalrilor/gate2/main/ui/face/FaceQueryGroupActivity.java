/*
 * Looks up waybill records by the keyword in a FaceQueryViewModel and lists them in a
 * RecyclerView, with the query form in the header of an end-side navigation drawer. onCreate
 * inflates the drawer layout and binds its header to the same view model. It then wires the query
 * and scan buttons and the row and row-child click handlers, and observes the records, detail and
 * load-status LiveData. search clears both result streams, raises the load flag and starts the
 * request coroutine. launchScanner opens the scan screen through scanLauncher, and it runs at once
 * on entry when no records have been set yet.
 */
package com.dalrilor.gate2.main.ui.face;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.drawerlayout.widget.DrawerLayout;
import com.dalrilor.gate2.main.ui.scan.ScanContract;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import agreement.ComponentActivityStoreProvider;
import common.ActivityExtrasProvider;
import agreement.FunctionObserver;

import app.detect.CoroutineLaunchKt;
import app.face.query.FaceQueryResponseLambda;
import app.face.query.FaceQueryViewModel;
import app.face.query.QueryGroupCallback;
import app.face.query.QueryGroupClickListener;
import app.face.query.QueryGroupItemClickListener;
import app.face.query.QueryGroupObserver;
import app.face.query.WaybillAdapter;
import app.ui.binding.FaceQueryGroupNavActivityBinding;
import app.ui.binding.MainDrawerBinding2;
import app.ui.binding.MainHeaderBinding;

import com.dalrilor.gate2.R;

import base.BaseActivity;
import app.scan4.LoadableView;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Intrinsics;
import android.view.Gravity;

/**
 * 分组查询
 */
public final class FaceQueryGroupActivity extends LoadableView {
    public static final int DEFAULT_VALUE;

    /**
     * Nothing is created until getViewModel first calls getValue, which builds the instance once
     * and returns the same one after that; the header binding and every observer registered in
     * onCreate share it.
     */
    public final ViewModelLazy viewModel;
    /**
     * Assigned in onCreate; any read before that goes through the null checks below and throws
     * UninitializedPropertyAccessException.
     */
    public WaybillAdapter adapter;
    public MainDrawerBinding2 binding;
    public MainHeaderBinding headerBinding;
    /**
     * Registered for a plain start-activity-for-result call; the returned result is handed to
     * QueryGroupCallback with selector 0.
     */
    public final ActivityResultLauncher requestLauncher;
    public final ActivityResultLauncher scanLauncher;

    /**
     * Both launchers are registered during construction because the Activity Result API only
     * accepts registrations before the activity is started; registering later throws
     * IllegalStateException.
     */
    public FaceQueryGroupActivity() {
        super();
        this.viewModel = new ViewModelLazy(
                JvmClassMappingKt.getKotlinClass(FaceQueryViewModel.class),
                new ComponentActivityStoreProvider(this, 17),
                new ComponentActivityStoreProvider(this, 16),
                new ActivityExtrasProvider(this, 8)
        );

        ActivityResultLauncher launcher1 = this.registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new QueryGroupCallback(this, 0)
        );
        Intrinsics.checkNotNullExpressionValue(launcher1, "registerForActivityResult(...)");
        this.requestLauncher = launcher1;

        // This launcher takes a Bundle as its input (see launchScanner), and the scan result comes
        // back to QueryGroupCallback with selector 1.
        ActivityResultLauncher launcher2 = this.registerForActivityResult(
                new ScanContract(1),
                new QueryGroupCallback(this, 1)
        );
        Intrinsics.checkNotNullExpressionValue(launcher2, "registerForActivityResult(...)");
        this.scanLauncher = launcher2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        androidx.databinding.ViewDataBinding viewBinding = androidx.databinding.DataBindingUtil.setContentView(
                this, R.layout.activity_face_query_group
        );
        Intrinsics.checkNotNullExpressionValue(viewBinding, "setContentView(...)");

        this.binding = (MainDrawerBinding2) viewBinding;
        // Opening the end drawer at once puts the query form in front of the user on entry.
        this.binding.drawerLayout.openDrawer(Gravity.END);

        MainDrawerBinding2 bindingRef = this.binding;
        if (bindingRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The query form is the first header view of the navigation view, so index 0 is the one to
        // bind.
        View view = bindingRef.navigationView.getHeaderView(0);
        Intrinsics.checkNotNull(view);

        // bind returns null when the view is not the root of a data-binding layout, and
        // checkNotNull then throws instead of failing later on a cast.
        androidx.databinding.ViewDataBinding headerViewBinding = androidx.databinding.DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(headerViewBinding);


        this.headerBinding = (MainHeaderBinding) headerViewBinding;

        FaceQueryViewModel vm = this.getViewModel();
        FaceQueryGroupNavActivityBinding headerNav = (FaceQueryGroupNavActivityBinding) this.headerBinding;

        // The view model is written straight into the generated binding, so the dirty bit and
        // property notification below are needed for the binding to pick it up.
        headerNav.viewModel = vm;
        // The flag is set while holding the binding's own monitor, so the update is atomic against
        // other code that locks the same object.
        synchronized (headerNav) {
            headerNav.dirtyFlags |= 2L;
        }
        headerNav.notifyPropertyChanged(4);
        // Pushes the view model's values into the header views now rather than on the next frame,
        // so the form is filled before the first draw.
        headerNav.executePendingBindings();
        MainHeaderBinding header = this.headerBinding;
        if (header == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        header.queryButton.setOnClickListener(new QueryGroupClickListener(this, 0));

        MainHeaderBinding headerRef = this.headerBinding;
        if (headerRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        headerRef.scanButton.setOnClickListener(new QueryGroupClickListener(this, 1));

        Context context = this.getContext();
        // Selector 0 picks this screen's row layout; the record screen builds the same adapter
        // with 1.
        WaybillAdapter waybillAdapter = new WaybillAdapter(0, context);
        this.adapter = waybillAdapter;
        waybillAdapter.setOnItemClickListener(new QueryGroupCallback(this, 2));
        // Child-click handlers are keyed by view id inside each row, so the image and delete views
        // each get their own listener.
        waybillAdapter.addOnItemChildClickListener(R.id.imageView, new QueryGroupItemClickListener(this, 0));
        WaybillAdapter adapterRef = this.adapter;
        if (adapterRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapterRef.addOnItemChildClickListener(R.id.delete, new QueryGroupItemClickListener(this, 1));

        MainDrawerBinding2 bindingRef2 = this.binding;
        if (bindingRef2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        this.getContext();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        bindingRef2.recyclerView.setLayoutManager(manager);

        MainDrawerBinding2 bindingRef3 = this.binding;
        if (bindingRef3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Context decorationContext = this.getContext();
        // Orientation 1 is the vertical constant, which matches the default vertical
        // LinearLayoutManager above.
        androidx.recyclerview.widget.DividerItemDecoration decoration = new androidx.recyclerview.widget.DividerItemDecoration(decorationContext, 1);
        bindingRef3.recyclerView.addItemDecoration(decoration);

        MainDrawerBinding2 bindingRef4 = this.binding;
        if (bindingRef4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        WaybillAdapter adapterForRecycler = this.adapter;
        if (adapterForRecycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        bindingRef4.recyclerView.setAdapter(adapterForRecycler);

        // Each observer is bound to this activity's lifecycle, so it only receives values while
        // the activity is started and is removed when it is destroyed.
        androidx.lifecycle.LiveData recordsLiveData = this.getViewModel().recordsLiveData;
        QueryGroupObserver observer = new QueryGroupObserver(this, 0);
        recordsLiveData.observe(this, new FunctionObserver(9, observer));

        androidx.lifecycle.LiveData detailLiveData = this.getViewModel().detailLiveData;
        QueryGroupObserver observer2 = new QueryGroupObserver(this, 1);
        detailLiveData.observe(this, new FunctionObserver(9, observer2));

        androidx.lifecycle.LiveData loadStatus = this.getViewModel().loadStatus;
        QueryGroupObserver observer3 = new QueryGroupObserver(this, 2);
        loadStatus.observe(this, new FunctionObserver(9, observer3));

        // 尚无查询结果时直接打开扫码
        androidx.lifecycle.LiveData recordsLiveData2 = this.getViewModel().recordsLiveData;
        // isInitialized turns true once any value is set, even the null that search writes. If the
        // view model instance survives the activity being recreated after a search, the scanner is
        // therefore not reopened.
        if (!recordsLiveData2.isInitialized()) {
            this.launchScanner();
        }
    }

    /**
     * Supplies LoadableView with this screen's drawer; it throws if called before onCreate has set
     * binding.
     */
    @Override
    public final DrawerLayout getDrawerLayout() {
        MainDrawerBinding2 bindingRef = this.binding;
        if (bindingRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DrawerLayout drawerLayout = bindingRef.drawerLayout;
        Intrinsics.checkNotNullExpressionValue(drawerLayout, "drawerLayout");
        return drawerLayout;
    }

    public final FaceQueryViewModel getViewModel() {
        return (FaceQueryViewModel) this.viewModel.getValue();
    }

    /**
     * A null or blank keyword never reaches the request. It shows a prompt
     * and opens the end drawer so the user can scan or type.
     */
    public final void search() {
        FaceQueryViewModel vm = this.getViewModel();
        Object rawKeyword = vm.keyword.get();
        CharSequence keyword = (CharSequence) rawKeyword;
        // Whitespace-only text such as "  " counts as blank and takes the prompt path, just like
        // null or "".
        boolean isEmpty = keyword == null || kotlin.text.StringsKt.isBlank(keyword);

        if (!isEmpty) {
            FaceQueryViewModel vmInternal = this.getViewModel();
            // Both result streams are cleared and the load flag raised before the coroutine
            // starts, so observers drop the previous results before the new ones arrive.
            vmInternal.recordsLiveData.setValue(null);
            vmInternal.detailLiveData.setValue(null);
            vmInternal.loadStatus.setValue(Boolean.TRUE);
            CoroutineLaunchKt.launch(vmInternal, new FaceQueryResponseLambda(vmInternal, 2));
            return;
        }

        BaseActivity.showMessage("请扫描快递单号");
        MainDrawerBinding2 bindingRef = this.binding;
        if (bindingRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            bindingRef.drawerLayout.openDrawer(Gravity.END);
        }
    }

    /**
     * bundleOf stores each Pair under its key, with the Integer going in as an int, and the bundle
     * becomes the input of scanLauncher.
     */
    public final void launchScanner() {
        Integer scanType = 1;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        pairs[0] = new kotlin.Pair("scan_type", scanType);
        pairs[1] = new kotlin.Pair("scan_title", "请扫快递单号条码");
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairs);
        this.scanLauncher.launch(bundle);
    }

    static {
        int default_value = 0;
        DEFAULT_VALUE = default_value;
    }
}
