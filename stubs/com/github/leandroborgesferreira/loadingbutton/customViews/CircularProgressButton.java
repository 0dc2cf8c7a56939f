package com.github.leandroborgesferreira.loadingbutton.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Stand-in for the loading-button library's CircularProgressButton, which no package registry
 * serves: the app uses it as a plain button (and animates its size itself).
 */
public class CircularProgressButton extends AppCompatButton {

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The library's "loading" state: here the button is only disabled. */
    public void startAnimation() {
        setEnabled(false);
    }

    /** Back to the plain button. */
    public void revertAnimation() {
        setEnabled(true);
    }
}
