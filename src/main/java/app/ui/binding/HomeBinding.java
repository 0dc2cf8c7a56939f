package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_home, built by hand in HomeFragment.onCreateView: the day figures and
 * their tiles, the inbound and outbound shortcuts, the not-uploaded badge and the menu grid.
 */
public final class HomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView dayInbound;
    public final LinearLayout dayInboundLayout;
    public final TextView dayInventory;
    public final LinearLayout dayInventoryLayout;
    public final TextView dayOutbound;
    public final LinearLayout dayOutboundLayout;
    public final LinearLayout inboundLayout;
    public final MaterialButton notUploadBadge;
    public final LinearLayout outboundLayout;
    public final RecyclerView recyclerView;

    public HomeBinding(ConstraintLayout rootView, TextView dayInbound, LinearLayout dayInboundLayout, TextView dayInventory, LinearLayout dayInventoryLayout, TextView dayOutbound, LinearLayout dayOutboundLayout, LinearLayout inboundLayout, MaterialButton notUploadBadge, LinearLayout outboundLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.dayInbound = dayInbound;
        this.dayInboundLayout = dayInboundLayout;
        this.dayInventory = dayInventory;
        this.dayInventoryLayout = dayInventoryLayout;
        this.dayOutbound = dayOutbound;
        this.dayOutboundLayout = dayOutboundLayout;
        this.inboundLayout = inboundLayout;
        this.notUploadBadge = notUploadBadge;
        this.outboundLayout = outboundLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
