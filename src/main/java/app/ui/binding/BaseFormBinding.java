/*
 * Base binding for a form with text inputs for bill code, phone, pick-up code and a start and end
 * time, an agreement check box, scan and query buttons and a status text. It also holds a
 * view-model variable that can be null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import agreement.RegisterViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class BaseFormBinding extends ViewDataBinding {
    @NonNull public final EditText billcodeInput;
    @NonNull public final CheckBox agreeCheck;
    @NonNull public final EditText phoneInput;
    @NonNull public final MaterialButton scanButton;
    @NonNull public final EditText startTimeInput;
    @NonNull public final EditText endTimeInput;
    @NonNull public final TextView statusText;
    @NonNull public final MaterialButton queryButton;
    @NonNull public final EditText pickUpCodeInput;

    /**
     * This is the only mutable member, and it is null until something assigns it, so any code that
     * reads it must handle null.
     */
    @Nullable public RegisterViewModel viewModel;

    public BaseFormBinding(
            @Nullable Object obj,
            @NonNull View view,
            @NonNull EditText billcodeInput,
            @NonNull CheckBox agreeCheck,
            @NonNull EditText phoneInput,
            @NonNull MaterialButton scanButton,
            @NonNull EditText startTimeInput,
            @NonNull EditText endTimeInput,
            @NonNull TextView statusText,
            @NonNull MaterialButton queryButton,
            @NonNull EditText pickUpCodeInput
    ) {
        // Six is the number of observable-field slots reserved for this binding, so a subclass's
        // onFieldChange indexes must stay below it.
        super(obj, view, 6);

        this.billcodeInput = billcodeInput;
        this.agreeCheck = agreeCheck;
        this.phoneInput = phoneInput;
        this.scanButton = scanButton;
        this.startTimeInput = startTimeInput;
        this.endTimeInput = endTimeInput;
        this.statusText = statusText;
        this.queryButton = queryButton;
        this.pickUpCodeInput = pickUpCodeInput;
    }
}
