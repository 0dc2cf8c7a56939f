package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * fragment_home's view binding as HomeFragment builds it, from the views it has looked up (fields
 * in FragmentHomeBinding).
 */
public final class HomeBinding extends FragmentHomeBinding {
  public HomeBinding(ConstraintLayout rootView, TextView dayInbound, LinearLayout dayInboundLayout,
      TextView dayInventory, LinearLayout dayInventoryLayout, TextView dayOutbound, LinearLayout dayOutboundLayout,
      LinearLayout inboundLayout, MaterialButton notUploadBadgeView, LinearLayout outboundLayout, RecyclerView recyclerView) {
    super(rootView, dayInbound, dayInboundLayout, dayInventory, dayInventoryLayout, dayOutbound, dayOutboundLayout,
        inboundLayout, notUploadBadgeView, outboundLayout, recyclerView);
  }
}
