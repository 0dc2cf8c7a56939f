/*
 * Routes three kinds of observed values from the blacklist screen's view model into that screen's
 * views, picking the branch from the kind number given at construction. Kind 0 forwards a
 * LoadState to the helper's trailing load footer and kind 1 shows a fetched list. Any other kind
 * toggles the query button's animation from a Boolean. Every branch returns Unit, so the object
 * can serve as a Kotlin one-argument function.
 */
package app.face.query;

import com.chad.library.adapter4.QuickAdapterHelper;

import app.ui.binding.AbstractIdQueryBinding;
import app.ui.binding.MainBaseBinding;

import com.chad.library.adapter4.BaseQuickAdapter;

import com.dalrilor.gate2.bean.FaceBlacklist;
import com.dalrilor.gate2.main.ui.face.BlacklistActivity;

import base.BaseActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.chad.library.adapter4.loadState.LoadState;
import app.util.BundleUtils;

import kotlin.jvm.internal.Lambda;

import java.util.List;
import android.view.Gravity;

public final class BlacklistCallback extends Lambda implements Function1 {

    /**
     * With 0 invoke expects a LoadState, with 1 a List of FaceBlacklist, and with any other value
     * a Boolean; it casts its argument to that type.
     */
    public final int kind;
    public final BlacklistActivity activity;

    public BlacklistCallback(BlacklistActivity blacklistActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = blacklistActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                LoadState listUpdate = (LoadState) obj;
                com.chad.library.adapter4.QuickAdapterHelper helper = activity.helper;
                if (helper == null) {
                    BundleUtils.throwUninitialized("helper");
                    throw null;
                }
                BundleUtils.checkNotNull(listUpdate);
                // The helper must already be assigned and the load state must be non-null, or the
                // checks above fail first.
                helper.setTrailingLoadState(listUpdate);
                break;
            case 1:
                List<FaceBlacklist> list = (List) obj;
                BaseQuickAdapter smsDialogueAdapter = activity.adapter;
                if (smsDialogueAdapter == null) {
                    BundleUtils.throwUninitialized("adapter");
                    throw null;
                }
                // The list is submitted before the emptiness check, so an empty result still
                // replaces what the adapter showed.
                smsDialogueAdapter.submitList(list);
                if (list == null || list.isEmpty()) {
                    BaseActivity.showMessage("无数据");
                    break;
                } else {
                    // With rows present, the drawer opened from the end edge is closed. binding
                    // must be assigned by then, or the uninitialized-field error is raised.
                    MainBaseBinding mainBaseBinding = activity.binding;
                    if (mainBaseBinding != null) {
                        mainBaseBinding.drawerLayout.closeDrawer(Gravity.END);
                        break;
                    } else {
                        BundleUtils.throwUninitialized("binding");
                        throw null;
                    }
                }
            default:
                Boolean bool = (Boolean) obj;
                BundleUtils.checkNotNull(bool);
                // true starts the button's progress animation and false reverts it; a null Boolean
                // fails the check before either happens.
                if (bool) {
                    AbstractIdQueryBinding abstractIdQueryBinding = activity.headerBinding;
                    if (abstractIdQueryBinding != null) {
                        abstractIdQueryBinding.queryButton.startAnimation();
                        break;
                    } else {
                        BundleUtils.throwUninitialized("headerBinding");
                        throw null;
                    }
                } else {
                    AbstractIdQueryBinding abstractIdQueryBinding1 = activity.headerBinding;
                    if (abstractIdQueryBinding1 != null) {
                        abstractIdQueryBinding1.queryButton.revertAnimation();
                        break;
                    } else {
                        BundleUtils.throwUninitialized("headerBinding");
                        throw null;
                    }
                }
        }
        return Unit.INSTANCE;
    }
}
