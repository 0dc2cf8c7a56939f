/*
 * Opens the shared date picker for one end of the record screen's date range. Action 0 edits the
 * start date; any other action edits the end date. Before showing the picker it sets the view
 * model's editingStartDate flag. RechargeRecordActivityListener.onResult later reads that flag to
 * send the picked date to startDate or endDate, so the flag must be set before show.
 */
package app.balance;

import android.view.View;

import app.ui.binding.BaseTimeBinding;

import com.dalrilor.gate2.main.ui.recharge.RechargeRecordActivity;
import com.dalrilor.gate2.utils.DatePickerDialog;

import checks.BundleUtils;

public final class RecordDateClickListener implements View.OnClickListener
{
    final public int action;

    final public RechargeRecordActivity activity;

    public RecordDateClickListener(RechargeRecordActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.action)
        {
            case 0:
            {
                int i = RechargeRecordActivity.CLASS_INIT;

                RechargeRecordActivity recordActivity = this.activity;
                BundleUtils.requireParameter(recordActivity, "this$0");

                // true makes the next picked date go to startDate.
                recordActivity.getViewModel().editingStartDate = true;
                DatePickerDialog datePickerDialog = recordActivity.datePicker;

                if (datePickerDialog == null)
                {
                    BundleUtils.throwUninitialized("datePicker");
                    throw null;
                }

                BaseTimeBinding binding = recordActivity.binding;
                if (binding == null)
                {
                    BundleUtils.throwUninitialized("binding");
                    throw null;
                }
                // The picker opens on the date currently shown in the start field.
                datePickerDialog.show(binding.startDateText.getText().toString());
                break;
            }

            default:
            {
                int i = RechargeRecordActivity.CLASS_INIT;

                RechargeRecordActivity recordActivity = this.activity;
                BundleUtils.requireParameter(recordActivity, "this$0");

                // false makes the next picked date go to endDate.
                recordActivity.getViewModel().editingStartDate = false;
                DatePickerDialog datePickerDialog = recordActivity.datePicker;

                if (datePickerDialog == null)
                {
                    BundleUtils.throwUninitialized("datePicker");
                    throw null;
                }

                BaseTimeBinding binding = recordActivity.binding;
                if (binding == null)
                {
                    BundleUtils.throwUninitialized("binding");
                    throw null;
                }
                // The picker opens on the date currently shown in the end field.
                datePickerDialog.show(binding.endDateText.getText().toString());
                break;
            }
        }
    }
}
