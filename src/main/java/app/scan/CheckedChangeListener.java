package app.scan;

import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.dalrilor.gate2.netApi.NetHelper;
import com.google.android.material.chip.ChipGroup;

/**
 * One listener for three roles, chosen by type. 0 is the manual-input keyboard toggle, 1 is the
 * order-by preference, and any other value drives a ChipGroup.
 */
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
                // Checked restores text (1) and number (2) input types and shows the system
                // keyboard. Unchecked sets type 0, so typing comes only from the on-screen keypad.
                if (z) {
                    ((ManualInputDialog) obj).billcodeInput.setInputType(1);
                    ((ManualInputDialog) obj).phoneInput.setInputType(2);
                    ((InputMethodManager) ((ManualInputDialog) obj).context.getSystemService("input_method")).toggleSoftInput(0, 2);
                    return;
                }
                ((ManualInputDialog) obj).billcodeInput.setInputType(0);
                ((ManualInputDialog) obj).phoneInput.setInputType(0);
                return;
            case 1:
                ((SharedPreferences) NetHelper.getInstance().secondary).edit().putBoolean("_num_orderBy", z).commit();
                return;
            default:
                ChipGroup chipGroup = (ChipGroup) obj;
                // Nothing happens while l is set.
                if (!chipGroup.l) {
                    boolean isEmpty = chipGroup.getCheckedChipIds().isEmpty();
                    int id = compoundButton.getId();
                    // With no chip checked and h set, c(id, true) runs, id is stored in k, and no
                    // further handling follows.
                    if (isEmpty && chipGroup.h) {
                        chipGroup.c(id, true);
                        chipGroup.k = id;
                        z2 = false;
                    } else {
                        z2 = true;
                    }
                    if (z2) {
                        int id2 = compoundButton.getId();
                        if (!z) {
                            // An unchecked chip calls a with -1 only when it is the one stored in
                            // k.
                            if (chipGroup.k == id2) {
                                ChipGroup.a(chipGroup, -1);
                                return;
                            }
                            return;
                        }
                        int i3 = chipGroup.k;
                        // Before recording the new chip, the chip held in k is passed to c(…,
                        // false), but only when g is set.
                        if (i3 != -1 && i3 != id2 && chipGroup.g) {
                            chipGroup.c(i3, false);
                        }
                        ChipGroup.a(chipGroup, id2);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public CheckedChangeListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    public CheckedChangeListener(ChipGroup chipGroup) {
        this(2, chipGroup);
    }
}
