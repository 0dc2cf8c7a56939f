/*
 * Reacts to selections in the query panel's two spinners, chosen by type. Type 0 sets the date
 * fields. Any other type sets the panel's waybillStatus, which submitQuery later copies into the
 * criteria.
 */
package app.waybill.query;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalrilor.gate2.utils.DateFormatter;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final QueryPanel holder;
    public final int type;



    public SpinnerSelectionListener(QueryPanel holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Integer value = null;
        TextView dateView;
        String dateText;
        switch (this.type) {
            case 0:
                // Date range spinner; the last entry shows the custom range.
                if (position == parent.getAdapter().getCount() - 1) {
                    this.holder.binding.customDateLayout.setVisibility(View.VISIBLE);
                } else {
                    this.holder.binding.customDateLayout.setVisibility(View.GONE);
                }
                // Positions 0 to 5 set the start to today or to DateFormatter.getDateBefore with
                // 1, 2, 6, 15 or 30, and the end to today. A higher position, such as a last
                // custom entry beyond 5, returns with both dates left as they are, so dates the
                // user picked stay in place.
                switch (position) {
                    case 0:
                        dateView = this.holder.binding.startDateText;
                        dateText = DateFormatter.getToday();
                        break;
                    case 1:
                        dateView = this.holder.binding.startDateText;
                        dateText = DateFormatter.getDateBefore(1);
                        break;
                    case 2:
                        dateView = this.holder.binding.startDateText;
                        dateText = DateFormatter.getDateBefore(2);
                        break;
                    case 3:
                        dateView = this.holder.binding.startDateText;
                        dateText = DateFormatter.getDateBefore(6);
                        break;
                    case 4:
                        dateView = this.holder.binding.startDateText;
                        dateText = DateFormatter.getDateBefore(15);
                        break;
                    case 5:
                        dateView = this.holder.binding.startDateText;
                        dateText = DateFormatter.getDateBefore(30);
                        break;
                    default:
                        return;
                }
                dateView.setText(dateText);
                this.holder.binding.endDateText.setText(DateFormatter.getToday());
                return;
            default:
                // Waybill status spinner; the first entry means any status.
                switch (position) {
                    case 0:
                        value = null;
                        break;
                    case 1:
                        value = Integer.valueOf(0);
                        break;
                    case 2:
                        value = Integer.valueOf(1);
                        break;
                    default:
                        return;
                }
                this.holder.waybillStatus = value;
        }
    }

    /**
     * With nothing selected, the dates and the status stay as they were.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
