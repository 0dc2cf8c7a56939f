package com.dalrilor.gate2.main.ui.face;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.dalrilor.gate2.BR;
import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.FaceBlacklist;
import com.dalrilor.gate2.netApi.Options;

import agreement.FunctionObserver;
import agreement.MultiTypeAdapter;
import app.detect.CoroutineLaunchKt;
import app.face.query.AdapterClickListener;
import app.face.query.BlacklistCallback;
import app.face.query.BlacklistItemListener;
import app.face.query.BlacklistPageLambda;
import app.face.query.BlacklistResetLambda;
import app.face.query.BlacklistSubmitCoroutine;
import app.face.query.BlacklistViewModel;
import app.face.query.PagingStateCallback;
import app.scan4.LoadableView;
import app.ui.binding.AbstractIdQueryBinding;
import app.ui.binding.MainBaseBinding;
import kotlin.Unit;
import android.view.Gravity;

/**
 * Monitored faces: the face remarks of this account, filtered by face id and remark, paged. The
 * filter sits in the drawer's header; a row opens the remark screen (a saved or deleted remark
 * reloads the list), a face picture opens full screen.
 */
public final class BlacklistActivity extends LoadableView {
    public static int defaultValue;
    public MainBaseBinding binding;
    public AbstractIdQueryBinding headerBinding;
    public MultiTypeAdapter adapter;
    public QuickAdapterHelper helper;
    public final ActivityResultLauncher addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BlacklistItemListener(this));

    public final BlacklistViewModel getViewModel() {
        return new ViewModelProvider(this).get(BlacklistViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blacklist);
        headerBinding = DataBindingUtil.bind(binding.navigationView.getHeaderView(0));
        BlacklistViewModel viewModel = getViewModel();
        headerBinding.setVariable(BR.viewModel, viewModel);
        headerBinding.setLifecycleOwner(this);
        headerBinding.queryButton.setOnClickListener(v -> reload());

        adapter = new MultiTypeAdapter(1);
        adapter.setOnItemClickListener(new BlacklistItemListener(this));
        adapter.addOnItemChildClickListener(R.id.imageView, new AdapterClickListener(this, 0));
        helper = new QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(new PagingStateCallback(this, 0)).build();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(helper.getAdapter());

        viewModel.loadStatus.observe(this, new FunctionObserver(9, new BlacklistCallback(this, 0)));
        viewModel.listLiveData.observe(this, new FunctionObserver(9, new BlacklistCallback(this, 1)));
        viewModel.saveEnabled.observe(this, new FunctionObserver(9, new BlacklistCallback(this, 2)));
        binding.drawerLayout.openDrawer(Gravity.END);
        reload();
    }

    @Override
    public final DrawerLayout getDrawerLayout() {
        return binding.drawerLayout;
    }

    /** The first page for the header's filter (face id and remark, each optional). */
    public final void reload() {
        BlacklistViewModel viewModel = getViewModel();
        FaceBlacklist filter = new FaceBlacklist();
        String faceId = (String) viewModel.keywordObservable.get();
        if (faceId != null && faceId.trim().matches("\\d+")) {
            filter.setGateFaceId(Long.parseLong(faceId.trim()));
        }
        String remark = (String) viewModel.remarkObservable.get();
        filter.setRemark(remark == null || remark.trim().isEmpty() ? null : remark.trim());
        adapter.submitList(null);
        helper.setTrailingLoadState(LoadState.None.INSTANCE);
        viewModel.selectedBlacklist = filter;
        viewModel.pageNumber = 1;
        viewModel.saveEnabled.setValue(Boolean.TRUE);
        CoroutineLaunchKt.launch(viewModel, options -> {
            Options first = (Options) options;
            first.primary = new BlacklistSubmitCoroutine(viewModel, filter);
            first.secondary = new BlacklistPageLambda(viewModel, 0);
            first.setTertiary(new BlacklistPageLambda(viewModel, 2));
            first.fallback = new BlacklistResetLambda(viewModel, 0);
            return Unit.INSTANCE;
        });
    }
}
