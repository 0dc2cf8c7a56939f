/*
 * Mutable bag of dialog state shared between callers. Every field starts null or zero until it is
 * assigned.
 */
package app.scan3;

import android.app.AlertDialog;

import com.chad.library.adapter4.BaseQuickAdapter;
import app.ui.binding.ListBaseBinding;

/**
 * 统一包装弹窗相关成员
 */
public final class ScanDialogHolder {
    public AlertDialog dialog;
    public ListBaseBinding binding;
    public int count;
    public BaseQuickAdapter adapter;
    public BaseQuickAdapter.OnItemClickListener clickListener;
}
