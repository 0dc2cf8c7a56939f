package app.waybill.query;

import android.content.Context;

import com.dalrilor.gate2.utils.DatePickerDialog;

import app.ui.binding.BaseWaybillBinding;

/**
 * Shared query state; listeners read binding, waybillStatus and selectingStart from it.
 */
public final class QueryPanel {
    public BaseWaybillBinding binding;
    public Context context;
    public DatePickerDialog helper;
    /**
     * Null means no status filter.
     */
    public Integer waybillStatus;
    public WaybillQueryResultCallback navigator;
    // Whether a picked date goes to the start field rather than the end field.
    public boolean selectingStart;
    /** Set when the criteria were changed since the last query. */
    public boolean changed;
}
