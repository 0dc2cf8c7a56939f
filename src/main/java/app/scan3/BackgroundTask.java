/*
 * Timer task that, for kind 0, uploads local images of the logged-in user's unuploaded scan
 * records through the shared uploader and writes the returned paths back through the view model's
 * repository. The view model's scanning flag is set true while this runs and false afterward. Any
 * other kind returns without doing anything.
 */
package app.scan3;

import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.utils.OssUploader;

import java.util.ArrayList;
import java.util.TimerTask;

import app.dao.AppDatabase2;
import app.dao.ScanRecordDaoImpl;

/** 后台计时任务
 */
public final class BackgroundTask extends TimerTask {

    /**
     * Selects the job in run. Only 0 does work, and for it payload must be an
     * InboundScanViewModel.
     */
    public final int kind;
    public final Object payload;

    public BackgroundTask(int kind, Object param) {
        super();
        this.kind = kind;
        this.payload = param;
    }

    @Override
    public final void run() {
        Object o = payload;
        switch (kind) {
            case 0:
                InboundScanViewModel viewModel = (InboundScanViewModel) o;

                viewModel.scanning = true;
                String cur = viewModel.user.getLoginName();

                AppDatabase2 repo = viewModel.repository;
                ScanRecordDaoImpl dao = ((ScanRecordDaoImpl) repo);
                ArrayList list = dao.getUnuploadedRecords(cur);
                // Records at indices 0 to 4 are never touched. For example, 8 records give left 3,
                // so indices 5, 6 and 7 are processed, while 5 or fewer records give nothing to
                // do.
                int left = list.size() - 5;

                // 前 5 条之后仍为本地路径的图片先上传,再回写记录
                if (left > 0) {
                    for (int i = 5, end = list.size(); i < end; ++i) {
                        ScanRecord e = (ScanRecord) list.get(i);

                        if (e.getImagePath() != null) {
                            String p = e.getImagePath();

                            // Only paths starting with a slash are treated as local files. A null
                            // upload result leaves the stored record untouched.
                            if (p.startsWith("/")) {
                                p = OssUploader.getInstance().uploadInbound(e.getImagePath());

                                if (p != null) {
                                    e.setImagePath(p);
                                    ScanRecord[] arr = {e};
                                    dao.update(arr);
                                }
                            }
                        }
                    }
                }

                viewModel.scanning = false;

                return;
            default:
                return;
        }
    }
}
