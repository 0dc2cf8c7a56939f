package com.dalrilor.gate2.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.PassLogin;
import com.dalrilor.gate2.bean.ServerUrl;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.NetHelper;

import java.util.ArrayList;

import base.BaseActivity;
import json.GsonProvider;

/**
 * Hidden server choice: the chosen ApiFactory.serverUrls entry is saved as serverUrlJson and
 * Retrofit is built again on the next call.
 */
@PassLogin
public class ServerSelectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_select);
        ArrayList<String> names = new ArrayList<>();
        for (ServerUrl serverUrl : ApiFactory.serverUrls) {
            names.add(serverUrl.getName() + "\n" + serverUrl.getUrl());
        }
        ListView listView = findViewById(R.id.serverList);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ServerUrl serverUrl = ApiFactory.serverUrls.get(position);
            ((SharedPreferences) NetHelper.getInstance().secondary).edit()
                    .putString("serverUrlJson", GsonProvider.get().toJson(serverUrl))
                    .commit();
            ApiFactory.retrofit = null;
            ApiFactory.serviceCache.clear();
            showSuccess("已切换到" + serverUrl.getName());
            finish();
        });
    }
}
