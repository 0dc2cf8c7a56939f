package app.keypad;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.dalrilor.gate2.R;

/**
 * The keys of the manual-entry keypad (item_keypad_key, one Button R.id.button each). Letter
 * keys ("JT", "SF" …) only work while lettersEnabled is set, i.e. while the bill-code field has
 * the focus; the phone and code fields take digits only.
 */
public final class KeyAdapter extends BaseQuickAdapter<String, QuickViewHolder> {
    public final int kind;
    public boolean lettersEnabled;

    public KeyAdapter(int kind) {
        super();
        this.kind = kind;
    }

    /** A key press arrives at listener, with the key's position. */
    public void setOnChildClick(int viewId, OnItemChildClickListener<String> listener) {
        addOnItemChildClickListener(viewId, listener);
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_keypad_key, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, String item) {
        Button button = holder.getView(R.id.button);
        button.setText(item);
        button.setEnabled(lettersEnabled || item == null || !item.matches("[A-Z]+"));
    }
}
