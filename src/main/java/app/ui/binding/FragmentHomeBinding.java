package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_home (built by HomeFragment as HomeBinding). The code reaches the day
 * figures and the not-uploaded badge under two sets of names; each view's fields are noted with its id.
 */
public abstract class FragmentHomeBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  /** R.id.dayInbound */
  public final TextView dayInbound;
  public final TextView inboundText;
  public final LinearLayout dayInboundLayout;
  /** R.id.dayInventory */
  public final TextView dayInventory;
  public final TextView inventoryText;
  public final LinearLayout dayInventoryLayout;
  /** R.id.dayOutbound */
  public final TextView dayOutbound;
  public final TextView outboundText;
  public final LinearLayout dayOutboundLayout;
  public final LinearLayout inboundLayout;
  /** R.id.notUploadBadgeView */
  public final MaterialButton notUploadBadge;
  public final MaterialButton badge;
  public final LinearLayout outboundLayout;
  public final RecyclerView recyclerView;

  protected FragmentHomeBinding(ConstraintLayout rootView, TextView dayInbound, LinearLayout dayInboundLayout,
      TextView dayInventory, LinearLayout dayInventoryLayout, TextView dayOutbound, LinearLayout dayOutboundLayout,
      LinearLayout inboundLayout, MaterialButton notUploadBadgeView, LinearLayout outboundLayout, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dayInbound = this.inboundText = dayInbound;
    this.dayInboundLayout = dayInboundLayout;
    this.dayInventory = this.inventoryText = dayInventory;
    this.dayInventoryLayout = dayInventoryLayout;
    this.dayOutbound = this.outboundText = dayOutbound;
    this.dayOutboundLayout = dayOutboundLayout;
    this.inboundLayout = inboundLayout;
    this.notUploadBadge = this.badge = notUploadBadgeView;
    this.outboundLayout = outboundLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
