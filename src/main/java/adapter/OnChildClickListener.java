package adapter;

import android.view.View;

/**
 * Interface definition for a callback to be invoked when a view is clicked.
 */
public interface OnChildClickListener {

    /**
     * topPosition is the holder's binding adapter position when the click happened.
     */
    void onChildClick(SmsDialogueAdapter adapter, View view, int topPosition);
}
