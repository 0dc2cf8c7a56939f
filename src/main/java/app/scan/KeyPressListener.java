/*
 * Turns taps on the on-screen keypad into edits of ManualInputDialog's activeInput. Each tap
 * vibrates and then deletes a character, inserts a letter prefix, or inserts a digit or dash at
 * the cursor.
 */
package app.scan;

import com.chad.library.adapter4.BaseQuickAdapter;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;

public final class KeyPressListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ManualInputDialog dialog;

    @Override // BaseQuickAdapter.OnItemChildClickListener
    public final void onItemClick(BaseQuickAdapter smsDialogueAdapter, View view, int i) {
        ManualInputDialog manualInputDialog = this.dialog;
        // Nothing happens, not even vibration, until a field has been chosen.
        if (manualInputDialog.activeInput == null) {
            return;
        }
        Vibrator vibrator = manualInputDialog.beepManager.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(100L);
        }
        String obj = manualInputDialog.keypadAdapter.getItem(i).toString();
        // "<" is the backspace key
        if ("<".equals(obj)) {
            int selectionStart = manualInputDialog.activeInput.getSelectionStart();
            if (selectionStart > 0) {
                // Only the character before the selection start is removed, even when a range is
                // selected.
                manualInputDialog.activeInput.getText().delete(selectionStart - 1, selectionStart);
                return;
            }
            return;
        }
        // a letter prefix may only be typed into an empty field without letters
        if (obj.matches("[A-Z]+") && manualInputDialog.activeInput.getText().toString().matches("^.*[A-Z].*$")) {
            return;
        }
        // Digits and "-" are always inserted. For example, "JT" then "1" in an empty field gives
        // "JT1", while "JT" pressed on "12" is dropped.
        if (!obj.matches("[A-Z]+") || manualInputDialog.activeInput.length() <= 0) {
            EditText editText = manualInputDialog.activeInput;
            editText.getText().insert(editText.getSelectionStart(), obj);
        }
    }

    public KeyPressListener(ManualInputDialog manualInputDialog) {
        this.dialog = manualInputDialog;
    }
}
