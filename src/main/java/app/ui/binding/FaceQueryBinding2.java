/*
 * Holds the views of a face query screen: a bill code input, start and end time buttons, a face id
 * label, a zoomable face image, a scan image, a progress search button and a record button. No
 * binding variable is kept.
 */
package app.ui.binding;

import android.view.View;

public abstract class FaceQueryBinding2 extends androidx.databinding.ViewDataBinding {
    public final android.widget.EditText billcodeInput;
    public final com.google.android.material.button.MaterialButton endTimeButton;
    public final android.widget.TextView faceId;
    public final android.widget.Button faceQueryRecordButton;
    public final com.ortiz.touchview.TouchImageView imageFace;
    public final android.widget.ImageView scanImage;
    public final com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton searchButton;
    public final com.google.android.material.button.MaterialButton startTimeButton;
    public FaceQueryBinding2(Object bindingComponent, View root, android.widget.EditText billcodeInput2, com.google.android.material.button.MaterialButton endTimeButton3, android.widget.TextView faceId4, android.widget.Button faceQueryRecordButton5, com.ortiz.touchview.TouchImageView imageFace6, android.widget.ImageView scanImage7, com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton searchButton8, com.google.android.material.button.MaterialButton startTimeButton9) {
        // Zero observable slots, because this layout binds no variables.
        super(bindingComponent, root, 0);
        this.billcodeInput = billcodeInput2;
        this.endTimeButton = endTimeButton3;
        this.faceId = faceId4;
        this.faceQueryRecordButton = faceQueryRecordButton5;
        this.imageFace = imageFace6;
        this.scanImage = scanImage7;
        this.searchButton = searchButton8;
        this.startTimeButton = startTimeButton9;
    }
}
