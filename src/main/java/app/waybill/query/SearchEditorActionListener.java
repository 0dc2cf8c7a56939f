/*
 * Submits the query form on any editor action, whatever its action id, and returns false so the
 * action is not marked consumed.
 */
package app.waybill.query;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
        public final QueryPanel host;


        public SearchEditorActionListener(QueryPanel host) {
            this.host = host;
        }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        this.host.binding.queryListener.submitQuery();
        return false;
    }



}
