package com.dalrilor.gate2.main.ui.face;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.FaceBlacklist;
import com.dalrilor.gate2.bean.GateFace;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;
import com.dalrilor.gate2.utils.OssUploader;

import agreement.ActionClickListener;
import agreement.DialogClickListener;
import app.detect.CoroutineLaunchKt;
import app.face.query.AddBlacklistClickListener;
import app.face.query.FaceQueryGroupViewModel;
import app.face.query.RetrofitConfigLambda;
import app.ui.binding.FaceInputBinding;
import base.BaseActivity;
import json.GsonProvider;
import kotlin.jvm.JvmClassMappingKt;

/**
 * The remark of one monitored face (extra "json": a GateFace with id and faceUrl): shows the face,
 * loads its remark if it has one, saves a typed or chosen remark, deletes it after confirming, and
 * opens the face's query records. A saved or deleted remark ends the screen with RESULT_OK.
 */
public final class AddBlacklistActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_BLACKLIST_FLAG = 0;
    public static int defaultValue;
    public FaceInputBinding binding;
    public GateFace gateFace;
    public final ApiService api = ApiFactory.getService(ApiService.class);
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(FaceQueryGroupViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, () -> androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);

    public final FaceQueryGroupViewModel getViewModel() {
        return (FaceQueryGroupViewModel) viewModelLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getIntent().getStringExtra("json");
        gateFace = json == null ? null : GsonProvider.getGson().fromJson(json, GateFace.class);
        if (gateFace == null || gateFace.getId() == null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_blacklist);
        binding.faceId.setText(String.valueOf(gateFace.getId()));
        Glide.with(this).load(OssUploader.resolveUrl(gateFace.getFaceUrl())).placeholder(R.drawable.ic_action_picture).dontAnimate().into(binding.imageFace);
        binding.save.setOnClickListener(new AddBlacklistClickListener(this, 0));
        binding.delete.setOnClickListener(new AddBlacklistClickListener(this, 1));
        binding.records.setOnClickListener(new AddBlacklistClickListener(this, 2));
        binding.selectRemark.setOnClickListener(new ActionClickListener(this, getResources().getStringArray(R.array.customer_remarks), 1));
        binding.delete.setVisibility(View.GONE);

        FaceQueryGroupViewModel viewModel = getViewModel();
        // The face's remark, if it has one: fills the input and offers delete.
        viewModel.liveData.observe(this, value -> {
            FaceBlacklist blacklist = (FaceBlacklist) value;
            binding.delete.setVisibility(blacklist == null ? View.GONE : View.VISIBLE);
            if (blacklist != null) {
                binding.nameField.setText(blacklist.getRemark());
            }
        });
        CoroutineLaunchKt.launch(viewModel, new RetrofitConfigLambda(gateFace.getId(), viewModel, 0));
    }

    /** The outcome of a save or delete; OK ends the screen with RESULT_OK. */
    public static void showResult(AddBlacklistActivity activity, String message) {
        new AlertDialog.Builder(activity.getContext(), R.style.BDAlertDialog)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogClickListener(activity, 7))
                .show();
    }
}
