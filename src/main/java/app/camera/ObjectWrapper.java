/*
 * Completion callback for Alibaba OSS requests that only logs, under tag "oss": an error entry on
 * failure and an info entry on success, each saying the file deletion failed or succeeded. The
 * constructor stores kind and target, but neither method reads them.
 */
package app.camera;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;

public final class ObjectWrapper implements OSSCompletedCallback {
    public final Object target;
    public int kind;

    public ObjectWrapper(int kind, Object obj2) {
        this.kind = kind;
        this.target = obj2;
    }

    @Override
    public void onFailure(OSSRequest ossRequest, ClientException clientException, ServiceException serviceException) {
        Log.e("oss", "文件删除失败");
    }

    @Override
    public void onSuccess(OSSRequest ossRequest, OSSResult ossResult) {
        // These casts assume each request and result belongs to a delete call; any other type
        // throws ClassCastException before anything is logged.
        DeleteObjectRequest request = (DeleteObjectRequest) ossRequest;
        DeleteObjectResult result = (DeleteObjectResult) ossResult;
        Log.i("oss", "文件删除成功");
    }
}
