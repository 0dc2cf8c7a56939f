package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;

import app.waybill.query.StatisticsViewModel;

/**
 * Holds the input, loading button, choice group and icon; viewState is not final and is set after
 * construction.
 */
public abstract class ProgressFormBaseBinding extends androidx.databinding.ViewDataBinding {
    public StatisticsViewModel viewModel;
    public final EditText editText;
    public final CircularProgressButton loadingButton;
    public final RadioGroup choiceGroup;
    public final ImageView iconView;

    public ProgressFormBaseBinding(Object bindingComponent, View root, EditText input, 
                                   CircularProgressButton loading, RadioGroup choice, ImageView icon) {
        // Passes 1 where the bases that bind no fields pass 0.
        super(bindingComponent, root, 1);
        this.editText = input;
        this.loadingButton = loading;
        this.choiceGroup = choice;
        this.iconView = icon;
    }
}
