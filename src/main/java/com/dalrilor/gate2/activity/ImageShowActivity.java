package com.dalrilor.gate2.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dalrilor.gate2.R;
import com.dalrilor.gate2.utils.OssUploader;

import agreement.ActionClickListener;
import agreement.ImageLoadListener;
import app.ui.binding.ImageViewBinding;
import base.BaseActivity;

/**
 * One picture full screen (zoomable). Extra "url" is the picture's stored key, as the lists and
 * the waybill detail hold it; the save button (enabled once the picture has loaded) stores it in
 * the pictures folder.
 */
public final class ImageShowActivity extends BaseActivity {
    public static final int DEFAULT_IMAGE_FLAG = 0;
    public ImageViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_show);
        String key = getIntent().getStringExtra("url");
        if (key == null) {
            finish();
            return;
        }
        String url = OssUploader.resolveUrl(key);
        binding.saveButton.setOnClickListener(new ActionClickListener(this, url, 0));
        Glide.with(this).load(url).listener(new ImageLoadListener(this, 0)).into(binding.image);
    }
}
