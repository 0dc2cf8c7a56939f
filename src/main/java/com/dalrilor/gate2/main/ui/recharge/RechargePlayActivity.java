/*
 * Shows the price of one recharge package and lets the user choose a payment type before
 * confirming. The package arrives as JSON in the "json" intent extra and is parsed in onCreate.
 * Its selling price is shown as the title. The list holds two fixed payment options, and the
 * button's click handler receives this activity.
 */
package com.dalrilor.gate2.main.ui.recharge;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import agreement.ClickActionListener;

import payment.BasePayActivity;
import app.balance.RechargePlayActivityListener;
import app.balance.RechargeSelectionAdapter;

import app.ui.binding.TitleListBinding;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.AppRechargePackage;
import com.dalrilor.gate2.bean.PayType;

import json.GsonProvider;

import app.face.query.AdapterClickListener;

import java.util.ArrayList;

/**
 * 充值方案信息
 */
public final class RechargePlayActivity extends BasePayActivity {

    public static int CLASS_INIT;
    public static int defaultValue;

    public TitleListBinding binding;

    /**
     * Parsed from the intent in onCreate, so it is only set after onCreate has run.
     */
    public AppRechargePackage rechargePackage;

    public final RechargePlayActivityListener listener = new RechargePlayActivityListener(this);

    public final RechargeSelectionAdapter adapter = new RechargeSelectionAdapter(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TitleListBinding) DataBindingUtil.setContentView(this, R.layout.activity_recharge_play);
        // Callers must put the package JSON under the "json" extra, because the next line reads a
        // field of the parsed object.
        rechargePackage = GsonProvider.getGson().fromJson(getIntent().getStringExtra("json"), AppRechargePackage.class);
        // The price is divided by 1000 and shown with two decimals. For example, 12500 becomes
        // "12.50".
        binding.title.setText(String.format("%.02f", Float.valueOf(rechargePackage.getSellingPrice() / 1000f)));

        // The list has two entries, so the adapter always shows exactly these two payment types.
        ArrayList array = kotlin.collections.CollectionsKt.arrayListOf(new PayType[]{new PayType("支付宝", R.drawable.pay_type_ali, 1),
                new PayType("微信", R.drawable.pay_type_wx, 0)});

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        // The list is submitted after the adapter is attached, so the RecyclerView shows it at
        // once.
        adapter.submitList(array);
        adapter.setOnItemClickListener(new RechargePlayActivityListener(this));
        adapter.addOnItemChildClickListener(R.id.radioButton, new AdapterClickListener(this, 2));
        binding.button.setOnClickListener(new ClickActionListener(7, this));
    }
}
