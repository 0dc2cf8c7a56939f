package com.dalrilor.gate2.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.bean.SmsBlacklist;
import com.dalrilor.gate2.bean.SmsLogs;
import com.dalrilor.gate2.netApi.ApiException;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;
import com.dalrilor.gate2.netApi.NetHelper;
import com.dalrilor.gate2.netApi.ProgressObserver;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import agreement.ImageLoadListener;
import agreement.ModeResponseCallback;
import app.ui.binding.AbstractPostBinding;
import base.BaseActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import json.GsonProvider;

/**
 * 短信对话: the messages with one number on one device, oldest at the top, older pages loaded when
 * scrolled to the top (page size from settings); opening marks them read. The card shows the
 * number's contact (checkBlacklist) and opens it for editing. A reply may carry a picture.
 */
public class SmsDialogueActivity extends BaseActivity {

    public final ApiService api = ApiFactory.getService(ApiService.class);
    public AbstractPostBinding binding;
    public View rootView;
    public DialogueAdapter smsDialogueAdapter;
    /** The conversation: smsNumber and devSn. */
    public SmsLogs smsLogs;
    public SmsBlacklist contact;
    public Uri selectedMedia;
    public Bitmap bitmap;
    public int pageNum;
    public long total;
    public boolean loading;

    public final ActivityResultLauncher<String> pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri == null) return;
        selectedMedia = uri;
        Glide.with(this).load(uri).listener(new ImageLoadListener(this, 2)).into(binding.selectImage);
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sms_dialogue);
        rootView = binding.getRoot();
        smsLogs = GsonProvider.get().fromJson(getIntent().getStringExtra("smsLogs"), SmsLogs.class);
        setTitle(smsLogs.getSmsNumber());
        smsDialogueAdapter = new DialogueAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(smsDialogueAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!recyclerView.canScrollVertically(-1) && !loading && smsDialogueAdapter.getItems().size() < total) load();
            }
        });
        binding.createBy.setText(smsLogs.getSmsNumber());
        binding.cardViewLayout.setOnClickListener(v -> {
            SmsBlacklist edit = contact;
            if (edit == null) {
                edit = new SmsBlacklist();
                edit.setSmsNumber(smsLogs.getSmsNumber());
            }
            startActivity(new Intent(this, ContactsActivity.class).putExtra("blacklist", GsonProvider.get().toJson(edit)));
        });
        binding.selectImage.setOnClickListener(v -> pickImage.launch("image/*"));
        binding.send.setOnClickListener(v -> send());
        load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SmsBlacklist query = new SmsBlacklist();
        query.setSmsNumber(smsLogs.getSmsNumber());
        api.checkSmsBlacklist(query).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(this, 0) {
                    @Override
                    public void onSuccess(ResponseInfo responseInfo) {
                        contact = (SmsBlacklist) responseInfo.getData();
                        binding.nickname.setText(contact == null ? "未保存的联系人" : contact.getNickname());
                        binding.remark.setText(contact == null ? null : contact.getRemark());
                    }
                });
    }

    /** The next older page; the first one also marks the conversation read. */
    public void load() {
        loading = true;
        SmsLogs query = conversation();
        api.getSmsDialogue(query, pageNum + 1, NetHelper.getInstance().loadSettings().getSmsDialogue())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(this) {
                    @Override
                    public void showErrorToast(ApiException e) {
                        loading = false;
                        super.showErrorToast(e);
                    }

                    @Override
                    public void onSuccess(ResponseInfo responseInfo) {
                        loading = false;
                        PaginationResult<List<SmsLogs>> page = (PaginationResult<List<SmsLogs>>) responseInfo.getData();
                        List<SmsLogs> older = new ArrayList<>(page.getData());
                        Collections.reverse(older);
                        total = page.getTotal();
                        smsDialogueAdapter.addAll(0, older);
                        if (++pageNum == 1) {
                            scrollToBottom();
                            api.markReadStatus(query).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ProgressObserver(getContext(), 0) {
                                        @Override
                                        public void onSuccess(ResponseInfo responseInfo) {
                                        }
                                    });
                        }
                    }
                });
    }

    public SmsLogs conversation() {
        SmsLogs query = new SmsLogs();
        query.setSmsNumber(smsLogs.getSmsNumber());
        query.setDevSn(smsLogs.getDevSn());
        return query;
    }

    public void scrollToBottom() {
        if (smsDialogueAdapter.getItemCount() > 0) binding.recyclerView.scrollToPosition(smsDialogueAdapter.getItemCount() - 1);
    }

    public void send() {
        String content = binding.content.getText().toString().trim();
        if (content.isEmpty() && selectedMedia == null) {
            showError("请输入短信内容");
            return;
        }
        SmsLogs logs = conversation();
        logs.setContent(content);
        if (selectedMedia != null) logs.setImageUrl(imageData(bitmap));
        api.newMessage(logs).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModeResponseCallback(logs, this, this, 1));
    }

    /** The picture sent with an SMS: a JPEG as a data URL; null before the picture has loaded. */
    public static String imageData(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
        return "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** A message's line: the text (with a picture mark) and when and by whom. */
    public static String describe(SmsLogs item) {
        String text = TextUtils.isEmpty(item.getImageUrl()) ? item.getContent() : "[图片] " + (item.getContent() == null ? "" : item.getContent());
        String when = item.getCreateTime() == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(item.getCreateTime());
        return text + "\n" + when + (item.getCreateBy() == null ? "" : "  " + item.getCreateBy());
    }

    /** Sent messages on the right, received ones on the left. */
    public static class DialogueAdapter extends BaseQuickAdapter<SmsLogs, QuickViewHolder> {
        public DialogueAdapter() {
            super(new ArrayList<>());
        }

        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(android.R.layout.simple_list_item_1, parent);
        }

        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, SmsLogs item) {
            TextView text = holder.getView(android.R.id.text1);
            text.setText(describe(item));
            text.setGravity(Integer.valueOf(0).equals(item.getSmsType()) ? Gravity.START : Gravity.END);
        }
    }
}
