package adapter;

import android.view.View;

/**
 * Interface definition for a callback to be invoked when an item in this
 * SmsDialogueAdapter has been clicked.
 */
public interface OnItemClickListener {

    /**
     * Callback method to be invoked when an item in this SmsDialogueAdapter has
     * been clicked.
     *
     * @param adapter  The SmsDialogueAdapter where the click happened.
     * @param view     The view within the adapter that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     */
    void onItemClick(SmsDialogueAdapter adapter, View view, int position);
}
