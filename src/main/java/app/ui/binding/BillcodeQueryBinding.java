/*
 * Holds the views of a query form (a text input, start and end time buttons, a progress query
 * button, a radio group and a scan image) and the QueryRecordViewModel bound to it. A subclass
 * maps the views and does the binding work.
 */
package app.ui.binding;

import android.view.View;

import app.record.QueryRecordViewModel;

public abstract class BillcodeQueryBinding extends androidx.databinding.ViewDataBinding {
    public QueryRecordViewModel viewModel;
    public final android.widget.EditText editText;
    public final com.google.android.material.button.MaterialButton endTimeButton;
    public final com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton queryButton;
    public final android.widget.RadioGroup radioGroup;
    public final android.widget.ImageView scanImage;
    public final com.google.android.material.button.MaterialButton startTimeButton;
    public BillcodeQueryBinding(Object bindingComponent, View root, android.widget.EditText editText2, com.google.android.material.button.MaterialButton endTimeButton3, com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton queryButton4, android.widget.RadioGroup radioGroup, android.widget.ImageView scanImage6, com.google.android.material.button.MaterialButton startTimeButton7) {
        // The 1 reserves one observable slot. The subclass fills it with the view model's
        // observableState field through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        this.editText = editText2;
        this.endTimeButton = endTimeButton3;
        this.queryButton = queryButton4;
        this.radioGroup = radioGroup;
        this.scanImage = scanImage6;
        this.startTimeButton = startTimeButton7;
    }
}
