package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the toolbar layout. ScanCaptureBinding casts its include slot to this type and checks
 * its f() for pending work.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

  public final TextView title;

  public final TextView subtitle;

  public final Button action;

  public final ImageView avatar;

  public final ImageView icon;

  public final LinearLayout container;

  public final TextView status;

  public final Button statusBtn;

  public ToolbarBinding(Object _bindingComponent, View _root, TextView title, TextView subtitle, Button action, ImageView avatar, ImageView icon, LinearLayout container, TextView status, Button statusBtn) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.subtitle = subtitle;
    this.action = action;
    this.avatar = avatar;
    this.icon = icon;
    this.container = container;
    this.status = status;
    this.statusBtn = statusBtn;
  }

  public static final int NO_STATE = 0;
}
