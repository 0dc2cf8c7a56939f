/*
 * Saves the full text of an edited field to the shared preferences held by NetHelper after every
 * change: type 0 under "_num1", any other type under "_num3".
 */
package app.scan;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalrilor.gate2.netApi.NetHelper;

public final class NumberPrefWatcher implements TextWatcher {
    public final int type;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
        switch (i) {
            case 0:
                ((SharedPreferences) NetHelper.getInstance().secondary).edit().putString("_num1", editable.toString()).commit();
                return;
            default:
                ((SharedPreferences) NetHelper.getInstance().secondary).edit().putString("_num3", editable.toString()).commit();
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public NumberPrefWatcher(int i) {
        this.type = i;
    }
}
