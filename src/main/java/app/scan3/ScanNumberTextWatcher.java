/*
 * Copies a text field into NetHelper's shared preferences after each edit: kind 0 stores the text
 * under _num1 and any other kind under _num3. Only afterTextChanged does work, and the other two
 * TextWatcher callbacks are empty.
 */
package app.scan3;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalrilor.gate2.netApi.NetHelper;

public final class ScanNumberTextWatcher implements TextWatcher {
    public final int kind;

    public ScanNumberTextWatcher(int i) {
        this.kind = i;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                NetHelper netHelper = NetHelper.getInstance();
                // commit() writes synchronously on every edit, so the stored value follows the
                // field text change by change.
                String string = editable.toString();
                ((SharedPreferences) netHelper.secondary).edit().putString("_num1", string).commit();
                break;
            default:
                NetHelper netHelper2 = NetHelper.getInstance();
                String string2 = editable.toString();
                ((SharedPreferences) netHelper2.secondary).edit().putString("_num3", string2).commit();
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
