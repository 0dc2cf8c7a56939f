package app.ui.listener;

import android.view.View;

/**
 * The data binding compiler's generated click callback (generated.callback.OnClickListener):
 * a view's click is handed to the binding with the source id it was built with.
 */
public final class ClickCallback implements View.OnClickListener {
    public final int sourceId;
    /** The merged class's kind; 0, the only one the bindings build, is the click callback. */
    public final int kind;
    public final ClickHandler handler;

    public ClickCallback(int sourceId, int kind, ClickHandler handler) {
        this.sourceId = sourceId;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId);
    }
}
