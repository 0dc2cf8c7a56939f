package com.dalrilor.gate2.main.ui.face;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrilor.gate2.R;

import agreement.MultiTypeAdapter;
import app.camera2.CallbackDispatcher;
import app.face.query.UserViewModel;
import base.BaseActivity;

/**
 * Face monitor messages: the monitored faces seen lately (loaded when the view model is made),
 * a row opens that face's query records.
 */
public final class FaceMonitorMessageActivity extends BaseActivity {
    public static int defaultValue;
    public MultiTypeAdapter adapter;

    public final UserViewModel getViewModel() {
        return new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_monitor_message);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new MultiTypeAdapter(2);
        adapter.setOnItemClickListener(new CallbackDispatcher(18, this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        getViewModel().dataList.observe(this, list -> adapter.submitList((java.util.List) list));
    }
}
