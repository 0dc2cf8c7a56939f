package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates and binds the view holders of one kind of item in a
 * {@link SmsDialogueAdapter}.
 */
public interface AdapterDelegate {

    /**
     * Called to create a new {@link RecyclerView.ViewHolder}.
     *
     * @param topView The ViewGroup into which the new View will be added.
     * @return The created ViewHolder.
     */
    RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup topView);

    /**
     * Called to bind the contents of the {@link RecyclerView.ViewHolder}
     * to the given data.
     *
     * @param data       The data to bind to this ViewHolder.
     * @param viewHolder The ViewHolder to be updated to represent the data.
     */
    void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data);

    /**
     * @return true if the items of this delegate take a full span,
     * false otherwise.
     */
    default boolean isFullSpan() {
        // Delegates that do not override this keep their items at a normal span, so a full span
        // must be requested explicitly.
        return false;
    }
}
