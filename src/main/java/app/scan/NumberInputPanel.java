/*
 * Sets up a numbering panel of two text fields, a symbol spinner and an order-by checkbox from
 * values stored in NetHelper's secondary SharedPreferences, then attaches listeners chosen by
 * mode. The BaseActivity constructor gives mode 0 and turns stepping on. The
 * NewScanInboundActivity constructor gives mode 1 and turns stepping off, so increment and
 * decrement return at once. When stepping is on, they change the third field by one, and only
 * while the order-by box is checked.
 */
package app.scan;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;
import com.dalrilor.gate2.netApi.NetHelper;

import base.BaseActivity;
import app.scan3.OrderByCheckListener;
import app.scan3.ScanNumberTextWatcher;
import app.scan3.SpinnerSelectionListener;
import app.scan3.SpinnerSelectionListener;

public final class NumberInputPanel {
    public final BaseActivity activity;
    public final View root;
    // 0: ScanInboundActivity, 1: NewScanInboundActivity
    public final int mode;
    /**
     * 1 allows increment and decrement to act; 0 makes both return without doing anything. The
     * constructors set it by mode.
     */
    public int incrementEnabled;
    public EditText numberField1;
    public Spinner numberSpinner2;
    public EditText numberField3;
    public CheckBox orderByCheck;

    public NumberInputPanel(BaseActivity activity, LinearLayout root) {
        this.mode = 0;
        this.incrementEnabled = 1;
        this.activity = activity;
        this.root = root;
        // Called last because it looks up views in root and reads resources from activity, so both
        // must already be assigned.
        initInputs();
    }

    public NumberInputPanel(NewScanInboundActivity activity, LinearLayout root) {
        this.mode = 1;
        this.incrementEnabled = 0;
        this.activity = activity;
        this.root = root;
        initInputs();
    }

    public final View findView(int id) {
        // Both modes look the id up in root in the same way.
        return (mode == 0) ? root.findViewById(id) : root.findViewById(id);
    }

    public final void initInputs() {
        numberField1 = (EditText) findView(R.id.num_1);
        // Shows the saved first value, or an empty string when none is stored.
        numberField1.setText(((SharedPreferences) NetHelper.getInstance().secondary).getString("_num1", ""));
        if (mode == 0) {
            numberField1.addTextChangedListener(new NumberPrefWatcher(0));
        } else {
            numberField1.addTextChangedListener(new ScanNumberTextWatcher(0));
        }
        numberSpinner2 = (Spinner) findView(R.id.num_2);
        String num2 = ((SharedPreferences) NetHelper.getInstance().secondary).getString("_num2", "");
        // An empty value or the placeholder text selects the first entry. The listener is attached
        // only after this restore step.
        if (num2.length() == 0 || "符号".equals(num2)) {
            numberSpinner2.setSelection(0, false);
        } else {
            Resources resources = activity.getResources();
            String[] symbols = resources.getStringArray(R.array.number_list);
            // Otherwise the saved text is matched against R.array.number_list and the matching
            // index is selected; for example, text equal to entry 2 selects position 2. If nothing
            // matches, the spinner keeps its current selection.
            for (int i = 0; i < symbols.length; i++) {
                if (symbols[i].equals(num2)) {
                    numberSpinner2.setSelection(i, false);
                    break;
                }
            }
        }
        if (mode == 0) {
            numberSpinner2.setOnItemSelectedListener(new SpinnerSelectionListener(3, this));
        } else {
            numberSpinner2.setOnItemSelectedListener(new SpinnerSelectionListener(1, this));
        }
        numberField3 = (EditText) findView(R.id.num_3);
        // The third field falls back to "1" when nothing has been saved.
        numberField3.setText(((SharedPreferences) NetHelper.getInstance().secondary).getString("_num3", "1"));
        if (mode == 0) {
            numberField3.addTextChangedListener(new NumberPrefWatcher(1));
        } else {
            numberField3.addTextChangedListener(new ScanNumberTextWatcher(1));
        }
        orderByCheck = (CheckBox) findView(R.id.orderBy);
        // Ordering defaults to checked when no preference has been stored.
        orderByCheck.setChecked(((SharedPreferences) NetHelper.getInstance().secondary).getBoolean("_num_orderBy", true));
        if (mode == 0) {
            orderByCheck.setOnCheckedChangeListener(new CheckedChangeListener(1, this));
        } else {
            orderByCheck.setOnCheckedChangeListener(new OrderByCheckListener());
        }
    }

    public final void increment() {
        if (incrementEnabled == 0) {
            return;
        }
        // Stepping only happens while ordering is checked. Blank text counts as "0", so it becomes
        // "1", and "7" becomes "8". Text that is not blank but not a plain integer makes parseInt
        // throw NumberFormatException.
        if (orderByCheck.isChecked()) {
            String currentValue = numberField3.getText().toString();
            int next = 0;
            if (currentValue == null || currentValue.trim().length() == 0) {
                currentValue = "0";
            }
            next = Integer.parseInt(currentValue) + 1;
            numberField3.setText(String.valueOf(next));
        }
    }

    public final void decrement() {
        if (incrementEnabled == 0) {
            return;
        }
        // This mirrors increment but subtracts one, with no lower bound: "0" or blank text becomes
        // "-1".
        if (orderByCheck.isChecked()) {
            String currentValue = numberField3.getText().toString();
            int next = 0;
            if (currentValue == null || currentValue.trim().length() == 0) {
                currentValue = "0";
            }
            next = Integer.parseInt(currentValue) - 1;
            numberField3.setText(String.valueOf(next));
        }
    }
}
