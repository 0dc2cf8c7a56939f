/*
 * Item click listener that closes the holder's dialog when any list item is tapped. holder.dialog
 * is read at click time, so it must be assigned before clicks arrive.
 */
package app.scan3;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class DialogDismissListener implements BaseQuickAdapter.OnItemClickListener {
    public final ScanDialogHolder holder;

    public DialogDismissListener(ScanDialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int pos) {
        if (holder.dialog.isShowing()) {
            holder.dialog.dismiss();
        }
    }
}
