/*
 * Reacts to toggles in two places, chosen by type. Type 0 switches ManualInputDialog between the
 * system keyboard and the on-screen keypad, and type 1 stores the checked state as a preference.
 * The target object is cast according to type, so it must be a ManualInputDialog for type 0.
 */
package app.scan;

import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.dalrilor.gate2.netApi.NetHelper;
import com.google.android.material.chip.ChipGroup;
import android.text.InputType;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public int type;
    public final Object target;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        boolean z2;
        int i2 = this.type;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // Checked restores text and number input types and shows the system keyboard.
                // Unchecked sets TYPE_NULL, so typing comes only from the on-screen keypad.
                if (z) {
                    ((ManualInputDialog) obj).billcodeInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    ((ManualInputDialog) obj).phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    ((InputMethodManager) ((ManualInputDialog) obj).context.getSystemService("input_method")).toggleSoftInput(0, 2);
                    return;
                }
                ((ManualInputDialog) obj).billcodeInput.setInputType(InputType.TYPE_NULL);
                ((ManualInputDialog) obj).phoneInput.setInputType(InputType.TYPE_NULL);
                return;
            case 1:
                ((SharedPreferences) NetHelper.getInstance().secondary).edit().putBoolean("_num_orderBy", z).commit();
                return;
            default:
                return;
        }
    }

    public CheckedChangeListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
