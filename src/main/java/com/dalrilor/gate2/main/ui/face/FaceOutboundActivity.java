package com.dalrilor.gate2.main.ui.face;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import com.dalrilor.gate2.main.ui.scan.ScanContract;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.utils.DatePickerDialog;
import com.dalrilor.gate2.utils.OssUploader;

import agreement.ActionClickListener;
import agreement.FunctionObserver;
import agreement.MultiTypeAdapter;
import app.face.query.FaceOutboundListener;
import app.face.query.OutboundClickListener;
import app.face.query.OutboundHeaderLambda;
import app.face.query.OutboundViewModel;
import app.face.query.PagingStateCallback;
import app.scan4.LoadableView;
import app.ui.binding.DrawerNavBinding2;
import app.ui.binding.FaceQueryBinding2;
import json.GsonProvider;
import android.view.Gravity;

/**
 * Face outbound history: the parcels taken out by one face (extra "json": a waybill with its
 * faceId and outbound face image), filtered by bill code and day range, paged. The face photo and
 * id sit in the drawer's header with the filter; a row opens the waybill detail, and the header
 * button opens the face's query records.
 */
public final class FaceOutboundActivity extends LoadableView {
    public static final int DEFAULT_OUTBOUND_FLAG = 0;
    public static int defaultValue;
    public DrawerNavBinding2 binding;
    public FaceQueryBinding2 headerBinding;
    public MultiTypeAdapter adapter;
    public QuickAdapterHelper helper;
    public DatePickerDialog datePicker;
    public GateWaybill waybill;
    public String json;
    public final ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new FaceOutboundListener(this, 1));
    public final ActivityResultLauncher scanLauncher = registerForActivityResult(new ScanContract(1), (androidx.activity.result.ActivityResultCallback) new FaceOutboundListener(this, 2));

    public final OutboundViewModel getViewModel() {
        return new ViewModelProvider(this).get(OutboundViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        json = getIntent().getStringExtra("json");
        waybill = json == null ? null : GsonProvider.getGson().fromJson(json, GateWaybill.class);
        if (waybill == null || waybill.getFaceId() == null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_outbound);
        headerBinding = DataBindingUtil.bind(binding.navigationView.getHeaderView(0));
        headerBinding.faceId.setText(String.valueOf(waybill.getFaceId()));
        Glide.with(this).load(OssUploader.resolveUrl(waybill.getOutBoundFaceImage())).placeholder(R.drawable.ic_action_picture).dontAnimate().into(headerBinding.imageFace);
        headerBinding.scanImage.setOnClickListener(new OutboundClickListener(this, 0));
        headerBinding.startTimeButton.setOnClickListener(new OutboundClickListener(this, 1));
        headerBinding.endTimeButton.setOnClickListener(new OutboundClickListener(this, 2));
        headerBinding.searchButton.setOnClickListener(new OutboundClickListener(this, 3));
        headerBinding.faceQueryRecordButton.setOnClickListener(new ActionClickListener(this, json, 2));

        adapter = new MultiTypeAdapter(3);
        adapter.setOnItemClickListener(new FaceOutboundListener(this, 0));
        helper = new QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(new PagingStateCallback(this, 1)).build();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(helper.getAdapter());

        datePicker = new DatePickerDialog(this);
        datePicker.callback = new FaceOutboundListener(this, 3);

        OutboundViewModel viewModel = getViewModel();
        viewModel.loading.observe(this, new FunctionObserver(15, new OutboundHeaderLambda(this, 0)));
        viewModel.listData.observe(this, new FunctionObserver(15, new OutboundHeaderLambda(this, 1)));
        viewModel.state.observe(this, new FunctionObserver(15, new OutboundHeaderLambda(this, 2)));
        viewModel.startDate.observe(this, new FunctionObserver(15, new OutboundHeaderLambda(this, 3)));
        viewModel.endDate.observe(this, new FunctionObserver(15, new OutboundHeaderLambda(this, 4)));
        binding.drawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public final DrawerLayout getDrawerLayout() {
        return binding.drawerLayout;
    }

    /** Runs the query from the header's filter. */
    public final void search() {
        refreshData();
    }

    /** The first page again, for this face and the bill code typed in the header. */
    public final void refreshData() {
        String billcode = headerBinding.billcodeInput.getText().toString().trim();
        getViewModel().queryWaybill(waybill.getFaceId(), billcode.isEmpty() ? null : billcode);
    }
}
