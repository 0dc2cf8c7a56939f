package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a button, progress bar and list. Each is set once in the constructor and declared
 * non-null.
 */
public abstract class ProgressListBase extends ViewDataBinding {

    @NonNull public final Button actionButton;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final RecyclerView recyclerView;

    public ProgressListBase(Object obj, View view, Button button, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, 0);

        this.actionButton = button;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
