package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.SmsBlacklist;

/**
 * Binds a SmsBlacklist to the name, phone and remark inputs. Bit 1 of dirtyFlags means a new
 * blacklist was set; bit 2 means a full refresh.
 */
public final class SmsBlacklistEditBinding extends AbstractBlacklistBinding {
    public static final SparseIntArray sViewsWithIds;

    public InverseBindingListener nicknameWatcher = () -> { if (blacklist != null) blacklist.setNickname(TextViewBindingAdapter.getTextString(nameInput)); };
    public InverseBindingListener smsNumberWatcher = () -> { if (blacklist != null) blacklist.setSmsNumber(TextViewBindingAdapter.getTextString(phoneInput)); };
    public InverseBindingListener remarkWatcher = () -> { if (blacklist != null) blacklist.setRemark(TextViewBindingAdapter.getTextString(remarkInput)); };
    public long dirtyFlags;

    public SmsBlacklistEditBinding(final Object bindingComponent, final View root, final ConstraintLayout container, final Button save,
                                   final EditText name, final EditText phone, final EditText remark, final Button delete) {
        super(bindingComponent, root, container, save, name, phone, remark, delete);
    }

    @Override
    public final void executeBindings() {
        long flags;
        String smsNumber;
        String nickname;
        String remark;
        // Reading and clearing under the lock means a bit set meanwhile lands in this pass or the
        // next, never lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SmsBlacklist blacklist = this.blacklist;
        // A null blacklist leaves the texts null, so with bit 1 or 2 set the three inputs are
        // cleared.
        if (((3 & flags) == 0 || blacklist == null)) {
            smsNumber = null;
            remark = null;
            nickname = null;
        } else {
            String smsNumber2 = blacklist.getSmsNumber();
            String nickname2 = blacklist.getNickname();
            remark = blacklist.getRemark();
            smsNumber = smsNumber2;
            nickname = nickname2;
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(nameInput, nickname);
            TextViewBindingAdapter.setText(phoneInput, smsNumber);
            TextViewBindingAdapter.setText(remarkInput, remark);
        }
        // Watchers are attached only on a full refresh (bit 2), not on each setBlacklist.
        if ((2 & flags) != 0) {
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nicknameWatcher);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, smsNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(remarkInput, null, null, null, remarkWatcher);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int status) {
        boolean mABooleanField = false;
        return mABooleanField;
    }

    @Override
    public final void setBlacklist(SmsBlacklist blacklist) {
        // The field is written before the bit so the next c() reads the new object.
        this.blacklist = blacklist;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing; bit 1 is dropped, but 2 still falls in mask 3, so the
            // texts refresh too.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.phoneLayout, 4);
        sViewsWithIds.put(R.id.nicknameLayout, 5);
        sViewsWithIds.put(R.id.remarkLayout, 6);
        sViewsWithIds.put(R.id.save, 7);
        sViewsWithIds.put(R.id.delete, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != com.dalrilor.gate2.BR.blacklist) return false;
        setBlacklist((SmsBlacklist) variable);
        return true;
    }
}
