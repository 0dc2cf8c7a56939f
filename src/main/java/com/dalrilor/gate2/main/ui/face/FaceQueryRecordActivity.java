/*
 * Searches waybill records by face id, bill code, receipt phone and a date range, and shows them
 * in a paged list whose footer follows the load state. onCreate binds an end-drawer layout and
 * binds its header form to a RecordViewModel. It wires the header buttons, the waybill adapter
 * wrapped by QuickAdapterHelper and a date dialog, then observes the view model's LiveData. When
 * started with a waybill in the "json" extra, it fixes the face id to that waybill's id, locks the
 * input and shows its outbound face image. queryRecords clears the list, builds a GateWaybill
 * filter from the form and the two date values, stores it on the view model with page 1 and
 * launches the request.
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
import androidx.recyclerview.widget.ConcatAdapter;

import agreement.ComponentActivityStoreProvider;
import common.ActivityExtrasProvider;
import agreement.FunctionObserver;

import com.chad.library.adapter4.QuickAdapterHelper;

import app.detect.CoroutineLaunchKt;
import app.face.query.FaceQueryClickListener;
import app.face.query.FaceQueryRecordListener;
import app.face.query.FaceQueryUiLambda;
import app.face.query.PagingStateCallback;
import app.face.query.RecordResponseCallback;
import app.face.query.RecordViewModel;
import app.face.query.WaybillAdapter;
import app.ui.binding.BaseDrawerBinding;
import app.ui.binding.FaceSearchBinding;
import app.ui.binding.PhotoEditBinding;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.utils.DatePickerDialog;
import com.dalrilor.gate2.utils.OssUploader;
import com.bumptech.glide.Glide;

import app.scan4.LoadableView;

import com.chad.library.adapter4.loadState.LoadState;

import kotlin.jvm.JvmClassMappingKt;

import java.util.HashMap;

import json.GsonProvider;

import kotlin.jvm.internal.Intrinsics;
import android.view.Gravity;

public final class FaceQueryRecordActivity extends LoadableView {
    public static int defaultValue;
    public static final int DEFAULT_VALUE;

    /**
     * Created in onCreate, with its callback set to FaceQueryRecordListener selector 3 right after
     * construction.
     */
    public DatePickerDialog scanHelper;
    /**
     * No instance exists until getViewModel first calls getValue; after that the same one is
     * returned, and every observer and queryRecords work on it.
     */
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher scanLauncher;
    public final ActivityResultLauncher requestLauncher;
    /**
     * Owns the adapter actually set on the RecyclerView: getAdapter returns a ConcatAdapter
     * joining the waybill adapter and the trailing load-state footer.
     */
    public QuickAdapterHelper touchHelper;
    public BaseDrawerBinding binding;
    public PhotoEditBinding headerBinding;
    public WaybillAdapter adapter;

    /**
     * Launchers are registered during construction because the Activity Result API rejects
     * registration once the activity has started.
     */
    public FaceQueryRecordActivity() {
        super();
        this.viewModel = new ViewModelLazy(
                JvmClassMappingKt.getKotlinClass(RecordViewModel.class),
                new ComponentActivityStoreProvider(this, 19),
                new ComponentActivityStoreProvider(this, 18),
                new ActivityExtrasProvider(this, 9)
        );

        ActivityResultLauncher launcher1 = this.registerForActivityResult(
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new FaceQueryRecordListener(this, 0)
        );
        Intrinsics.checkNotNullExpressionValue(launcher1, "registerForActivityResult(...)");
        this.requestLauncher = launcher1;

        ActivityResultLauncher launcher2 = this.registerForActivityResult(
                new ScanContract(1),
                new FaceQueryRecordListener(this, 1)
        );
        Intrinsics.checkNotNullExpressionValue(launcher2, "registerForActivityResult(...)");
        this.scanLauncher = launcher2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        androidx.databinding.ViewDataBinding viewBinding = androidx.databinding.DataBindingUtil.setContentView(
                this, R.layout.activity_face_query_record
        );
        Intrinsics.checkNotNullExpressionValue(viewBinding, "setContentView(...)");

        this.binding = (BaseDrawerBinding) viewBinding;
        // Opening the end drawer on entry shows the search form first.
        this.binding.drawerLayout.openDrawer(Gravity.END);

        BaseDrawerBinding bindingRef = this.binding;
        if (bindingRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The search form is the drawer header at index 0.
        View view = bindingRef.navView.getHeaderView(0);
        Intrinsics.checkNotNull(view);

        // bind returns null when the header is not a data-binding layout root, and checkNotNull
        // turns that into an immediate failure.
        androidx.databinding.ViewDataBinding headerViewBinding = androidx.databinding.DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(headerViewBinding);

        this.headerBinding = (PhotoEditBinding) headerViewBinding;

        RecordViewModel vm = this.getViewModel();
        FaceSearchBinding searchBinding = (FaceSearchBinding) this.headerBinding;

        // Writing the view model field directly needs the dirty bit, the notification and
        // executePendingBindings below, so the form shows the view model's values before the first
        // draw.
        searchBinding.viewModel = vm;
        synchronized (searchBinding) {
            searchBinding.dirtyFlags |= 8L;
        }
        searchBinding.notifyPropertyChanged(4);
        searchBinding.executePendingBindings();

        PhotoEditBinding headerRef = this.headerBinding;
        if (headerRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        headerRef.uploadButton.setOnClickListener(new FaceQueryClickListener(this, 0));

        PhotoEditBinding headerRef2 = this.headerBinding;
        if (headerRef2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        headerRef2.imageView.setOnClickListener(new FaceQueryClickListener(this, 1));

        Context context = this.getContext();
        // Selector 1 picks this screen's row layout; the group screen builds the same adapter with
        // 0.
        WaybillAdapter waybillAdapter = new WaybillAdapter(1, context);
        this.adapter = waybillAdapter;
        waybillAdapter.setOnItemClickListener(new FaceQueryRecordListener(this, 2));

        QuickAdapterHelper.Builder builder = new QuickAdapterHelper.Builder(waybillAdapter);
        // The trailing load-state adapter is the footer that queryRecords resets to
        // LoadState.None.
        builder.setTrailingLoadStateAdapter(new PagingStateCallback(this, 2));
        this.touchHelper = builder.build();


        BaseDrawerBinding bindingRef2 = this.binding;
        if (bindingRef2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        this.getContext();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        bindingRef2.recyclerView.setLayoutManager(manager);

        BaseDrawerBinding bindingRef3 = this.binding;
        if (bindingRef3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        QuickAdapterHelper touchHelper = this.touchHelper;
        if (touchHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            throw null;
        }

        // The ConcatAdapter from the helper goes on the RecyclerView instead of the bare waybill
        // adapter, so the footer is laid out after the rows.
        ConcatAdapter recyclerAdapter = (ConcatAdapter) touchHelper.getAdapter();
        bindingRef3.recyclerView.setAdapter(recyclerAdapter);

        Context dialogContext = this.getContext();
        this.scanHelper = new DatePickerDialog(dialogContext);
        this.scanHelper.callback = new FaceQueryRecordListener(this, 3);

        // totalCountState and pageSizeState hold the begin and end dates that queryRecords turns
        // into a time range.
        androidx.lifecycle.LiveData totalCountState = this.getViewModel().totalCountState;
        FaceQueryUiLambda uiObserver1 = new FaceQueryUiLambda(this, 0);
        totalCountState.observe(this, new FunctionObserver(10, uiObserver1));

        androidx.lifecycle.LiveData pageSizeState = this.getViewModel().pageSizeState;
        FaceQueryUiLambda uiObserver2 = new FaceQueryUiLambda(this, 1);
        pageSizeState.observe(this, new FunctionObserver(10, uiObserver2));

        PhotoEditBinding headerRef3 = this.headerBinding;
        if (headerRef3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        headerRef3.confirmButton.setOnClickListener(new FaceQueryClickListener(this, 2));

        PhotoEditBinding headerRef4 = this.headerBinding;
        if (headerRef4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        headerRef4.submitButton.setOnClickListener(new FaceQueryClickListener(this, 3));

        // Loading, list and empty observers are bound to the activity lifecycle and only get
        // values while it is started.
        androidx.lifecycle.LiveData loadingState = this.getViewModel().loadingState;
        FaceQueryUiLambda uiObserver3 = new FaceQueryUiLambda(this, 2);
        loadingState.observe(this, new FunctionObserver(10, uiObserver3));

        androidx.lifecycle.LiveData dataList = this.getViewModel().dataList;
        FaceQueryUiLambda uiObserver4 = new FaceQueryUiLambda(this, 3);
        dataList.observe(this, new FunctionObserver(10, uiObserver4));

        androidx.lifecycle.LiveData emptyState = this.getViewModel().emptyState;
        FaceQueryUiLambda uiObserver5 = new FaceQueryUiLambda(this, 4);
        emptyState.observe(this, new FunctionObserver(10, uiObserver5));

        PhotoEditBinding headerRef5 = this.headerBinding;
        if (headerRef5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        headerRef5.photoView.setOnClickListener(new FaceQueryClickListener(this, 4));

        // 从其他页面带入的运单：锁定人脸 ID 并显示出库人脸照片
        String jsonStr = this.getIntent().getStringExtra("json");
        if (jsonStr != null) {
            // Gson returns null for empty input, and checkNotNullExpressionValue then throws
            // before any field is read.
            Object parsed = GsonProvider.getGson().fromJson(jsonStr, GateWaybill.class);
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            GateWaybill waybill = (GateWaybill) parsed;

            Long faceIdLong = waybill.getFaceId();
            // String.valueOf writes the id as decimal text, which queryRecords later parses back
            // with Long.parseLong.
            this.getViewModel().searchFieldA.set(String.valueOf(faceIdLong));

            PhotoEditBinding headerRef6 = this.headerBinding;
            if (headerRef6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                throw null;
            }
            // Disabling the input keeps the face id fixed to the waybill passed in.
            headerRef6.inputField.setEnabled(false);

            Context glideContext = this.getContext();
            // dontAnimate makes Glide show the loaded image without its default transition.
            com.bumptech.glide.RequestBuilder requestFromFile = Glide.with(glideContext)
                    .load(OssUploader.resolveUrl(waybill.getOutBoundFaceImage())).dontAnimate();

            PhotoEditBinding headerRef7 = this.headerBinding;
            if (headerRef7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                throw null;
            }
            requestFromFile.into(headerRef7.zoomImage);
        }
    }

    /**
     * Supplies LoadableView with this screen's drawer; it throws if called before onCreate has set
     * binding.
     */
    @Override
    public final DrawerLayout getDrawerLayout() {
        BaseDrawerBinding bindingRef = this.binding;
        if (bindingRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DrawerLayout drawerLayout = bindingRef.drawerLayout;
        Intrinsics.checkNotNullExpressionValue(drawerLayout, "drawerLayout");
        return drawerLayout;
    }

    public final RecordViewModel getViewModel() {
        return (RecordViewModel) this.viewModel.getValue();
    }

    // 按查询条件从第一页重新加载记录
    public final void queryRecords() {
        WaybillAdapter adapterRef = this.adapter;
        if (adapterRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapterRef.submitList(null);

        QuickAdapterHelper touchHelper = this.touchHelper;
        if (touchHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            throw null;
        }
        // LoadState.None hides the footer until a new load state is set.
        touchHelper.setTrailingLoadState(LoadState.None.INSTANCE);

        RecordViewModel vm = this.getViewModel();
        vm.getClass();

        GateWaybill waybill = new GateWaybill();
        // Each query is tagged with the login name of the view model's user.
        waybill.setLoginName(vm.user.getLoginName());

        // The face id is parsed only when set and not empty. Text that isn't a decimal long throws
        // NumberFormatException here before any request starts.
        Object faceId = vm.searchFieldA.get();
        if (faceId != null && !((String) faceId).isEmpty()) {
            Object faceIdStr = faceId;
            waybill.setFaceId(Long.parseLong((String) faceIdStr));
        }

        // Phone and bill code are copied as they are, including null or empty text, with no
        // parsing.
        Object phone = vm.searchFieldC.get();
        waybill.setReceiptPhone((String) phone);

        Object code = vm.searchFieldB.get();
        waybill.setBillcode((String) code);

        // A new map is set before the puts below, because getParams is read back on each put and a
        // missing map would fail there.
        HashMap params = new HashMap();
        waybill.setParams(params);

        Integer queryType = 1;
        waybill.getParams().put("queryType", queryType);

        Object rawMinTime = vm.totalCountState.getValue();
        // Appending the times widens the dates to whole days: a begin value D becomes "D
        // 00:00:00", and an end value E becomes "E 23:59:59", so both end days are included in
        // full.
        String minTime = (String) rawMinTime + " 00:00:00";
        waybill.getParams().put("beginCreateTime", minTime);

        Object rawMaxTime = vm.pageSizeState.getValue();
        String maxTime = (String) rawMaxTime + " 23:59:59";
        waybill.getParams().put("endCreateTime", maxTime);

        // The filter is stored on the view model together with the page number, so both are in
        // place before the coroutine is launched.
        vm.selectedWaybill = waybill;

        Integer resetPage = 1;
        // The page is reset to 1 so a changed filter always restarts from the first page.
        vm.page = resetPage;

        // The loading flag is raised before launch, so the observer shows progress before the
        // request starts.
        vm.loadingState.setValue(Boolean.TRUE);
        RecordResponseCallback successCallback = new RecordResponseCallback(vm, 1);
        CoroutineLaunchKt.launch(vm, successCallback);
    }

    static {
        int default_value = 0;
        DEFAULT_VALUE = default_value;
    }
}
