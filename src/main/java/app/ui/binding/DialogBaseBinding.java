package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the cancel and confirm buttons and the message view of a dialog; no variables are bound.
 */
public abstract class DialogBaseBinding extends androidx.databinding.ViewDataBinding {
    public final Button cancelButton;
    public final MaterialButton confirmButton;
    public final TextView messageText;

    public DialogBaseBinding(Object bindingComponent, View root, Button cancel, 
                             MaterialButton confirm, TextView message) {
        // 0 because DialogBinding observes no fields.
        super(bindingComponent, root, 0);
        this.cancelButton = cancel;
        this.confirmButton = confirm;
        this.messageText = message;
    }
}
