package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.dalrilor.gate2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.listener.ClickCallback;
import app.ui.listener.ClickHandler;

/**
 * Exposes the query form views and wires five click listeners. Nothing is observed, so i() always
 * returns false and bit 0x2 is the only one ever set.
 */
public final class ParcelQueryBinding extends ButtonBarBinding implements ClickHandler {
  public static final SparseIntArray VIEW_IDS;

  static {
    // Index 0 is the root LinearLayout, and indices 1 to 5 are the buttons and image handed to the
    // superclass. This map fills indices 6 to 19, below the 20 passed to mapBindings.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tabLayout, 6);
    VIEW_IDS.put(R.id.tabItem1, 7);
    VIEW_IDS.put(R.id.tabItem2, 8);
    VIEW_IDS.put(R.id.tabItem3, 9);
    VIEW_IDS.put(R.id.tabItem4, 10);
    VIEW_IDS.put(R.id.phoneLayout, 11);
    VIEW_IDS.put(R.id.phone, 12);
    VIEW_IDS.put(R.id.billcodeLayout, 13);
    VIEW_IDS.put(R.id.billcode, 14);
    VIEW_IDS.put(R.id.pickUpCodeLayout, 15);
    VIEW_IDS.put(R.id.pickUpCode, 16);
    VIEW_IDS.put(R.id.status, 17);
    VIEW_IDS.put(R.id.queryTime, 18);
    VIEW_IDS.put(R.id.timeLayout, 19);
  }

  public final ClickCallback clickListener4;
  public final ClickCallback clickListener2;
  public final ClickCallback clickListener5;
  public final ClickCallback clickListener3;
  public final ClickCallback clickListener1;

  /**
   * All bits are set, so f() reports pending work before markDirty narrows the value to 0x2.
   */
  public long dirtyFlags = -1L;

  public ParcelQueryBinding(View root) {
    this(root, mapBindings(null, root, 20, null, VIEW_IDS));
  }

  private ParcelQueryBinding(View root, Object[] bindings) {
    super(null, root, ((Button)bindings[4]),
        ((MaterialButton)bindings[3]), ((Button)bindings[5]),
        ((ImageView)bindings[1]), ((MaterialButton)bindings[2]));
    // views without a field of their own, cast as the layout declares them
    EditText billcode = (EditText)bindings[14];
    TextInputLayout billcodeLayout = (TextInputLayout)bindings[13];
    EditText phone = (EditText)bindings[12];
    TextInputLayout phoneLayout = (TextInputLayout)bindings[11];
    EditText pickUpCode = (EditText)bindings[16];
    TextInputLayout pickUpCodeLayout = (TextInputLayout)bindings[15];
    Spinner queryTime = (Spinner)bindings[18];
    Spinner status = (Spinner)bindings[17];
    TabItem tabItem1 = (TabItem)bindings[7];
    TabItem tabItem2 = (TabItem)bindings[8];
    TabItem tabItem3 = (TabItem)bindings[9];
    TabItem tabItem4 = (TabItem)bindings[10];
    TabLayout tabLayout = (TabLayout)bindings[6];
    LinearLayout timeLayout = (LinearLayout)bindings[19];
    this.backButton.setTag(null);
    this.loginButton.setTag(null);
    ((LinearLayout)bindings[0]).setTag(null);
    this.resetButton.setTag(null);
    this.selectPhoto.setTag(null);
    this.submitButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The listeners are built before markDirty, so they exist on the first pass that attaches
    // them. Each one gets its own first argument, from 1 to 5.
    clickListener4 = new ClickCallback(4, 0, this);
    clickListener2 = new ClickCallback(2, 0, this);
    clickListener5 = new ClickCallback(5, 0, this);
    clickListener3 = new ClickCallback(3, 0, this);
    clickListener1 = new ClickCallback(1, 0, this);
    invalidateAll();
  }

  @Override
  public final void onClick(int sourceId) {}

  /**
   * Attaches the click listeners only when bit 0x2 is pending. The flags are copied and cleared
   * under the lock, so a later markDirty is not lost.
   */
  @Override
  public final void executeBindings() {
    final long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.backButton.setOnClickListener(this.clickListener4);
        this.loginButton.setOnClickListener(this.clickListener3);
        this.resetButton.setOnClickListener(this.clickListener5);
        this.selectPhoto.setOnClickListener(this.clickListener1);
        this.submitButton.setOnClickListener(this.clickListener2);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int fieldId, java.lang.Object object, int state) {
    return false;
  }

  /**
   * This is the only place bit 0x2 is set, so the listeners are attached again only after this
   * call.
   */
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
