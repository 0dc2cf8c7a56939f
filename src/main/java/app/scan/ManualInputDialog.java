/*
 * Builds a non-cancelable dialog for typing a bill code, a phone number and a pick-up code on an
 * on-screen keypad, with an optional photo. The constructor inflates the layout, keeps the views
 * in public fields and wires helper listeners that read and change those fields.
 * FocusChangeListener picks activeInput, KeyPressListener edits it, ButtonClickListener clears,
 * confirms or opens the camera, and CheckedChangeListener switches the system keyboard on or off.
 * callback and scanRecords are assigned from outside this class; confirm reads scanRecords.
 */
package app.scan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keypad.KeyAdapter;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.utils.BeepManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import android.view.WindowManager;

public final class ManualInputDialog {
    public final KeyAdapter keypadAdapter;
    /**
     * Read by the confirm button for duplicate checks, so its value must be a list of ScanRecord.
     */
    public androidx.lifecycle.MutableLiveData scanRecords;

    public ScanCallback callback;

    public final Context context;

    public ManualInputDialog(Context context, BeepManager beepManager) {
        this.context = context;
        this.beepManager = beepManager;
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.dialog_manual_input_xf, null);
        TextView textview = (TextView) inflate.findViewById(R.id.title);
        LinearLayout linearlayout = (LinearLayout) inflate.findViewById(R.id.billcodeLayout);

        this.billcodeInput = (EditText) inflate.findViewById(R.id.billcode);
        // The context must be an Activity, because its window's soft-input mode is changed below.
        Activity activity = (Activity) context;
        // keep the system keyboard hidden; input comes from the on-screen keypad
        try {
            // The soft keyboard stays always hidden. If the reflective call fails it is
            // only logged, and the system keyboard may appear for billcode.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", Boolean.TYPE);
            method.setAccessible(true);
            method.invoke(this.billcodeInput, Boolean.FALSE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.phoneLayout = (LinearLayout) inflate.findViewById(R.id.phoneLayout);
        this.phoneInput = (EditText) inflate.findViewById(R.id.phone);
        // TYPE_NULL keeps the system keyboard from editing the phone field until the keyboard
        // toggle restores a number type.
        this.phoneInput.setInputType(InputType.TYPE_NULL);

        this.codeInput = (EditText) inflate.findViewById(R.id.code);
        Button button1 = (Button) inflate.findViewById(R.id.clean);
        Button button2 = (Button) inflate.findViewById(R.id.define);
        this.codeLayout = (LinearLayout) inflate.findViewById(R.id.codeLayout);
        this.photoView = (ImageView) inflate.findViewById(R.id.image);
        // takePictureListener is a field initializer, so it already exists when the constructor
        // body runs and is not null here.
        inflate.findViewById(R.id.takePicture).setOnClickListener(this.takePictureListener);
        ((ToggleButton) inflate.findViewById(R.id.keyboard)).setOnCheckedChangeListener(new CheckedChangeListener(0, this));
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        KeyAdapter keyAdapter = new KeyAdapter(0);
        // Letters start enabled because the bill-code field gets focus first.
        keyAdapter.lettersEnabled = true;
        ArrayList arrayList = new ArrayList();
        // The 25 keys fill a 5-column grid as five rows. The two-letter items count as letter keys
        // in KeyPressListener, and "<" is backspace.
        arrayList.addAll(Arrays.asList("JT", "DK", "1", "2", "3", "PH", "BE", "4", "5", "6", "AU", "NE", "7", "8", "9", "NG", "SB", "KH", "0", "-", "YT", "TT", "JD", "SF", "<"));
        keyAdapter.setItems(arrayList);
        this.keypadAdapter = keyAdapter;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setAdapter(this.keypadAdapter);
        this.keypadAdapter.setOnChildClick(R.id.button, new KeyPressListener(this));
        this.billcodeInput.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        this.phoneInput.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        this.codeInput.setOnFocusChangeListener(new FocusChangeListener(this, 2));
        this.billcodeInput.requestFocus();
        // Set directly, so key presses have a target even if no focus callback has fired yet.
        this.activeInput = billcodeInput;
        button1.setOnClickListener(new ButtonClickListener(this, 0));
        button2.setOnClickListener(new ButtonClickListener(this, 1));
        // The dialog is not cancelable and ignores outside touches, so it closes through the
        // dismiss() calls in the button listeners.
        this.alertDialog = new AlertDialog.Builder(context, R.style.BDAlertDialog).setView(inflate).setCancelable(false).create();
        this.alertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Path of the photo attached to the current entry, or null. The clear button deletes this
     * file, and the confirm button passes the path on in the result.
     */
    public String photoPath;
    public final BeepManager beepManager;

    public final EditText codeInput;

    public final ButtonClickListener takePictureListener = new ButtonClickListener(this, 2);
    public EditText activeInput;

    public final AlertDialog alertDialog;

    public final LinearLayout phoneLayout;
    public final EditText phoneInput;

    public final LinearLayout codeLayout;

    public final EditText billcodeInput;


    public final ImageView photoView;
}
