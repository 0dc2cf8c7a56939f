package com.dalrilor.gate2.main.ui.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.g_2;

import adapter.AdapterBuilder;

import common.ActivityExtrasProvider;
import agreement.ComponentActivityStoreProvider;
import agreement.FunctionObserver;
import agreement.ItemAdapter;

import balance.BalanceBillActivityListener;
import balance.BalanceBillClickListener;
import balance.BalanceBillContinuation;
import balance.BalanceBillObserver;
import balance.BalanceBillViewModel;

import base.BaseActivity;

import app.ui.binding.RecyclerRefreshBinding;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.AppUserBalanceBill;
import com.dalrilor.gate2.utils.DatePickerHelper;

import app.detect.CoroutineLaunchKt;

import kotlin.jvm.internal.Reflection;

import app.face.query.PagingStateCallback;

import state.EmptyState;

import java.util.HashMap;

/**
 * 账户余额流水
 */
public final class BalanceBillActivity extends BaseActivity {

    public RecyclerRefreshBinding binding;
    public DatePickerHelper utils;

    /**
     * The view model is created on the first getViewModel() call rather than at construction, and
     * every later call returns that same instance.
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

    public final ItemAdapter factory = new ItemAdapter(5);

    public g_2 helper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_bill);

        utils = new DatePickerHelper(getContext());

        utils.callback = new BalanceBillActivityListener(this);

        getViewModel().beginDate.observe(this, new FunctionObserver(18, new BalanceBillObserver(this, 0)));

        getViewModel().endDate.observe(this, new FunctionObserver(18, new BalanceBillObserver(this, 1)));

        binding.moreButton.setOnClickListener(new BalanceBillClickListener(this, 0));

        binding.actionButton.setOnClickListener(new BalanceBillClickListener(this, 1));
        getViewModel().message.observe(this, new FunctionObserver(18, new BalanceBillObserver(this, 2)));

        binding.refreshLayout.setOnRefreshListener(new BalanceBillActivityListener(this));

        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list adapter is the one AdapterBuilder produces around factory, not factory itself,
        // so paging state goes through helper.
        AdapterBuilder builder = new AdapterBuilder(factory);
        builder.setDataSource(new PagingStateCallback(this, 3));
        helper = builder.build();

        // helper.a must be attached only after build(); until then helper is null.
        binding.listView.setAdapter((androidx.recyclerview.widget.f_2) helper.a);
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
            if (!binding.refreshLayout.c) {
                loadBills();
            }
        } else if (itemId == R.id.recharge_record) {
            startActivity(new Intent(getContext(), RechargeRecordActivity.class));
        }
        // Handled items still return the superclass result instead of true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * onCreate never calls this itself, so the list stays empty until a refresh or the query item
     * starts a load.
     */
    public final void loadBills() {
        binding.refreshLayout.setRefreshing(true);
        helper.f(EmptyState.NONE);
        BalanceBillViewModel model = getViewModel();
        // The selected dates cover whole days
        HashMap map = new HashMap<>();
        // A picked day D becomes the range "D 00:00:00" to "D 23:59:59". If a date LiveData holds
        // no value, string concatenation produces "null 00:00:00".
        map.put("beginCreateTime", (String) model.beginDate.getValue() + " 00:00:00");
        map.put("endCreateTime", (String) model.endDate.getValue() + " 23:59:59");
        // A new query object is made for each search, so no earlier params carry over, and page
        // goes back to 1 so results start from the first page.
        model.query = new AppUserBalanceBill();
        model.query.setParams(map);
        model.page = 1;
        CoroutineLaunchKt.launch(model, new BalanceBillContinuation(model, 1));
    }
}
