/*
 * Tracks which ManualInputDialog field the on-screen keypad types into and whether its letter keys
 * are enabled. Gaining focus sets activeInput. The bill-code field (type 0) enables letters, while
 * the phone field (type 1) and the pick-up code field (any other type) disable them. Losing focus
 * changes nothing, so activeInput keeps the last focused field.
 */
package app.scan;

import android.view.View;

import app.keypad.KeyAdapter;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final ManualInputDialog dialog;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.type;
        ManualInputDialog manualInputDialog = this.dialog;
        switch (i) {
            case 0:
                if (z) {
                    manualInputDialog.activeInput = manualInputDialog.billcodeInput;
                    KeyAdapter keyAdapter = manualInputDialog.keypadAdapter;
                    // The adapter is refreshed only when the flag actually changes, so moving
                    // focus between the two digit-only fields does not redraw the keypad.
                    if (!keyAdapter.lettersEnabled) {
                        keyAdapter.lettersEnabled = true;
                        keyAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (z) {
                    // KeyPressListener reads activeInput, so this assignment decides where the
                    // next key press lands.
                    manualInputDialog.activeInput = manualInputDialog.phoneInput;
                    KeyAdapter keyAdapter2 = manualInputDialog.keypadAdapter;
                    if (keyAdapter2.lettersEnabled) {
                        keyAdapter2.lettersEnabled = false;
                        keyAdapter2.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            default:
                if (z) {
                    manualInputDialog.activeInput = manualInputDialog.codeInput;
                    KeyAdapter keyAdapter3 = manualInputDialog.keypadAdapter;
                    if (keyAdapter3.lettersEnabled) {
                        keyAdapter3.lettersEnabled = false;
                        keyAdapter3.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public FocusChangeListener(ManualInputDialog manualInputDialog, int i) {
        this.type = i;
        this.dialog = manualInputDialog;
    }
}
