package action;

import android.view.View;

/**
 * Click on a message bar's action. Kind 1 ("我知道了") only acknowledges: the bar closes itself
 * when its action is clicked.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;

    public ActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
