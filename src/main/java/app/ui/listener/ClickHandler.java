package app.ui.listener;

/**
 * The data binding compiler's generated click callback interface
 * (generated.callback.OnClickListener.Listener): a binding implements it and receives the
 * source id of the view that was clicked.
 */
public interface ClickHandler {
    void onClick(int sourceId);
}
