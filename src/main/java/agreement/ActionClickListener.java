/*
 * Routes a click to one of three screens chosen by the action code. Action 0 starts a Glide
 * download of the payload URL into a File and passes it to ImageDownloadSaveListener for saving.
 * Action 1 shows a single-choice remark dialog built from the payload string array. Any other code
 * opens FaceQueryRecordActivity with the payload JSON. Each branch casts the target and payload to
 * the types it expects, so the constructor arguments must match the action code or onClick throws
 * ClassCastException.
 */
package agreement;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalrilor.gate2.activity.ImageShowActivity;
import com.dalrilor.gate2.main.ui.face.AddBlacklistActivity;
import com.dalrilor.gate2.main.ui.face.FaceOutboundActivity;
import com.dalrilor.gate2.main.ui.face.FaceQueryRecordActivity;

import base.BaseActivity;
import app.ui.binding.ImageViewBinding;
import com.bumptech.glide.Priority;

import java.io.File;
import java.io.Serializable;

import static checks.NullChecks.requireNotNull;
import static checks.NullChecks.throwUninitialized;

/**
 * 动作点击事件监听器
 * 0 -> [ImageShowActivity] 保存图片
 * 1 -> [AddBlacklistActivity] 显示备注对话框
 * 2 -> [FaceOutboundActivity] 查询记录
 */
public final class ActionClickListener implements View.OnClickListener {

    public final BaseActivity target;
    public final Serializable payload;
    public final int action;

    /**
     * 动作点击事件监听器
     *
     * @param target  目标页面
     * @param payload 载荷
     * @param action  动作
     */
    public ActionClickListener(BaseActivity target, Serializable payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        Serializable intent;
        BaseActivity activity;
        // Anything other than 0 or 1 goes to the default branch, so action 2 and action 7 both
        // open the query record screen.
        switch (action) {
            case 0://saveImage
                intent = payload;
                activity = target;
                String url = (String) intent;
                int i = ImageShowActivity.DEFAULT_IMAGE_FLAG;
                ImageShowActivity instance = (ImageShowActivity) activity;
                requireNotNull(instance, "this$0");
                ImageViewBinding imageViewBinding = instance.binding;
                if (imageViewBinding == null) {
                    throwUninitialized("binding");
                }
                // The button is disabled before the download starts, so it cannot be tapped again
                // while this branch runs. Nothing in ImageDownloadSaveListener turns it back on.
                imageViewBinding.saveButton.setEnabled(false);
                Context context = instance.getContext();
                // The request loads into a File through the disk cache only (DATA strategy) at low
                // priority and skips the memory cache, so the listener receives a file of the
                // original downloaded bytes.
                com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context).as(File.class)
                        .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).priority(Priority.LOW).skipMemoryCache(true))
                        .load(url)
                        .listener(new ImageDownloadSaveListener(context, instance));
                request.getClass();
                // preload() runs the request with no view target, so the result arrives only
                // through the listener.
                request.preload();
                break;
            case 1://showRemark
                intent = payload;
                activity = (AddBlacklistActivity) target;
                String[] array = (String[]) intent;
                int defaultBlacklistFlag = AddBlacklistActivity.DEFAULT_BLACKLIST_FLAG;
                requireNotNull(activity, "this$0");
                requireNotNull(array, "$customerRemarks");
                // Initial index -1 means no remark starts checked. The choice is handled by
                // DialogActionListener code 2, which receives the activity and the same array.
                new AlertDialog.Builder(activity.getContext()).setTitle("请选择备注").setSingleChoiceItems((CharSequence[]) array, -1, new DialogActionListener(
                        activity, array, 2)).show();
                break;
            default://resumeQuery
                intent = payload;
                activity = target;
                String json = (String) intent;
                int i1 = FaceOutboundActivity.DEFAULT_OUTBOUND_FLAG;
                FaceOutboundActivity instance2 = (FaceOutboundActivity) activity;
                requireNotNull(instance2, "this$0");
                Intent intent2 = new Intent(instance2.getContext(), FaceQueryRecordActivity.class);
                intent2.putExtra("json", json);
                instance2.startActivity(intent2);
                break;
        }
    }
}
