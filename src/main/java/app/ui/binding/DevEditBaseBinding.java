package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Holds the device name and SIM number views, the remark input and the save button; no variables
 * are bound.
 */
public abstract class DevEditBaseBinding extends androidx.databinding.ViewDataBinding {
    public final TextView devNameView;
    public final EditText remarkField;
    public final Button saveButton;
    public final TextView simNumberView;

    public DevEditBaseBinding(Object bindingComponent, View root, TextView devName, 
                              EditText remark, Button save, TextView simNumber) {
        // 0 because DevEditBinding observes no fields.
        super(bindingComponent, root, 0);
        this.devNameView = devName;
        this.remarkField = remark;
        this.saveButton = save;
        this.simNumberView = simNumber;
    }
}
