/*
 * Routes clicks from a bound item view to the listeners stored on the owning SmsDialogueAdapter.
 * Action 0 reports a click on the whole item to onItemClickListener. Any other action looks up a
 * listener in childClickListeners by the clicked view's id. Both paths read the holder's
 * binding-adapter position when the click happens and drop the click when it is NO_POSITION.
 */
package adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickHandler implements View.OnClickListener {

    public final int action;
    public final RecyclerView.ViewHolder viewHolder;
    public final SmsDialogueAdapter owner;

    public ItemClickHandler(RecyclerView.ViewHolder viewHolder, SmsDialogueAdapter owner, int action) {
        this.action = action;
        this.viewHolder = viewHolder;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int position = viewHolder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    OnItemClickListener listener = owner.onItemClickListener;
                    if (listener != null) {
                        listener.onItemClick(owner, view, position);
                    }
                }
            }
            break;
            default: {
                int position = viewHolder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    SparseArray<OnChildClickListener> listenerMap = owner.childClickListeners;
                    if (listenerMap != null) {
                        // Keys are view ids, so only child views registered under their own id get
                        // a callback; a null map or a missing key does nothing.
                        OnChildClickListener listener = listenerMap.get(view.getId());
                        if (listener != null) {
                            listener.onChildClick(owner, view, position);
                        }
                    }
                }
            }
            break;
        }
    }
}
