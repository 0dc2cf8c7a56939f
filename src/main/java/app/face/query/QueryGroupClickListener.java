/*
 * Routes a view click to one of two methods on the owning FaceQueryGroupActivity, chosen by the
 * action code fixed at construction: 0 runs a search and any other value launches the scanner.
 */
package app.face.query;

import android.view.View;

import com.dalrilor.gate2.main.ui.face.FaceQueryGroupActivity;
import kotlin.jvm.internal.Intrinsics;

public final class QueryGroupClickListener implements View.OnClickListener {
    public final int action;
    public final FaceQueryGroupActivity activity;

    /**
     * The action code is stored as given and never checked, so every value other than 0 means the
     * scanner action.
     */
    public QueryGroupClickListener(FaceQueryGroupActivity faceQueryGroupActivity, int i) {
        this.action = i;
        this.activity = faceQueryGroupActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        FaceQueryGroupActivity faceQueryGroupActivity = this.activity;
        switch (i) {
            case 0:
                int searchInit = FaceQueryGroupActivity.DEFAULT_VALUE;
                // The activity reference is checked for null before each call, so a listener built
                // with a null activity fails here instead of inside the activity.
                Intrinsics.checkNotNullParameter(faceQueryGroupActivity, "this$0");
                faceQueryGroupActivity.search();
                return;
            default:
                int scanInit = FaceQueryGroupActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(faceQueryGroupActivity, "this$0");
                faceQueryGroupActivity.launchScanner();
                return;
        }
    }
}
