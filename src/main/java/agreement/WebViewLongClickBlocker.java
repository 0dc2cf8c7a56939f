/*
 * Consumes every long press by returning true, so the view's own long-press handling never runs.
 */
package agreement;

import android.view.View;

import com.dalrilor.gate2.activity.WebViewActivity;

/**
 * 阻止长按事件
 */
public final class WebViewLongClickBlocker implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View v) {
        int i = WebViewActivity.defaultValue;
        return true;
    }
}
