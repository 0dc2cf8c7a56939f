/*
 * Base activity that adds a search menu whose query item toggles an end-side drawer. The subclass
 * supplies that drawer through getDrawerLayout, and all other menu items fall through to the
 * parent activity.
 */
package app.scan4;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dalrilor.gate2.R;

import util.BundleUtils;
import android.view.Gravity;

public abstract class LoadableView extends base.BaseActivity {

    public abstract DrawerLayout getDrawerLayout();

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        BundleUtils.checkParameter(item, "item");
        if (item.getItemId() == R.id.query) {
            DrawerLayout drawerLayout = getDrawerLayout();
            BundleUtils.checkParameter(drawerLayout, "<this>");
            // Acts as a toggle: an open end drawer is closed, a closed one is opened, and the item
            // counts as handled either way.
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END);
                return true;
            }
            drawerLayout.openDrawer(Gravity.END);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
