package com.dalrilor.gate2.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.bean.SmsDevices;
import com.dalrilor.gate2.bean.SmsLogs;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;
import com.dalrilor.gate2.netApi.NetHelper;
import com.dalrilor.gate2.netApi.ProgressObserver;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AbstractRefreshListBinding;
import base.BaseActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import json.GsonProvider;

/**
 * 短信列表: the latest message of each conversation of the account's devices (as many as the
 * settings' SMS list size), pull to refresh; a row opens the dialogue. The menu opens a new SMS
 * and the remark of the listed device.
 */
public class SmsListActivity extends BaseActivity {

    public final ApiService api = ApiFactory.getService(ApiService.class);
    public AbstractRefreshListBinding binding;
    public final GroupAdapter adapter = new GroupAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, SmsDialogueActivity.class);
            intent.putExtra("smsLogs", GsonProvider.get().toJson(a.getItem(position)));
            startActivity(intent);
        });
        binding.refreshLayout.setOnRefreshListener(this::load);
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    public void load() {
        Integer size = NetHelper.getInstance().loadSettings().getSmsListSize();
        api.getMessageGroup(new SmsDevices(), size).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(this, 0) {
                    @Override
                    public void onSuccess(ResponseInfo responseInfo) {
                        binding.refreshLayout.setRefreshing(false);
                        adapter.submitList(new ArrayList<>((List<SmsLogs>) responseInfo.getData()));
                    }

                    @Override
                    public void showErrorToast(com.dalrilor.gate2.netApi.ApiException e) {
                        binding.refreshLayout.setRefreshing(false);
                        showError(e.message);
                    }
                });
    }

    /** The device of the listed messages, or null while the list is empty. */
    public SmsDevices device() {
        if (adapter.getItems().isEmpty()) return null;
        SmsLogs logs = adapter.getItems().get(0);
        SmsDevices device = new SmsDevices();
        device.setDevSn(logs.getDevSn());
        device.setDevName(logs.getDevName());
        device.setSimNumber(logs.getSimNumber());
        return device;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, "新短信").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(0, 2, 0, "设备备注").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        SmsDevices device = device();
        if (item.getItemId() == 2 && device == null) {
            showError("没有短信设备");
            return true;
        }
        Intent intent = new Intent(this, item.getItemId() == 1 ? SendNewSmsActivity.class : DevicesRemarkActivity.class);
        if (device != null) intent.putExtra("devices", GsonProvider.get().toJson(device));
        startActivity(intent);
        return true;
    }

    /** One row a conversation: who (nickname or number) and the latest text; unread in bold. */
    public static class GroupAdapter extends BaseQuickAdapter<SmsLogs, QuickViewHolder> {
        public GroupAdapter() {
            super(new ArrayList<>());
        }

        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(android.R.layout.simple_list_item_2, parent);
        }

        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, SmsLogs item) {
            String who = item.getNickname() != null ? item.getNickname() + " " + item.getSmsNumber() : item.getSmsNumber();
            TextView title = holder.getView(android.R.id.text1);
            title.setText(who);
            title.setTypeface(null, Integer.valueOf(0).equals(item.getReadStatus()) ? Typeface.BOLD : Typeface.NORMAL);
            holder.setText(android.R.id.text2, SmsDialogueActivity.describe(item));
        }
    }
}
