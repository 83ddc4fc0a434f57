package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.click.ClickListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.R;

/**
 * Makes the card's inner layout clickable and forwards each click, with the current label, to the
 * bound item.
 */
public class CardActionBinding2 extends BaseCardActionBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout mboundView1;
    public final ClickListener mCallback32;

    static {
        sViewsWithIds.put(R.id.actionIconImage, 2);
        sViewsWithIds.put(R.id.actionTitleText, 3);
        sViewsWithIds.put(R.id.actionSubtitleText, 4);
        sViewsWithIds.put(R.id.actionValueText, 5);
    }

    public CardActionBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.p(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private CardActionBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0);
        ((MaterialCardView) objects[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) objects[1];
        this.mboundView1.setTag(null);
        x(view);
        // Created after x(view) and before n(), so the listener exists by the first binding pass.
        this.mCallback32 = new ClickListener(this, 1);
        n();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Bit 8 is the full-refresh bit. Bits 1 and 2 come from setItem and setLabel.
            this.dirtyFlags = 8;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setItem(LiveEventManager eventManager) {
        this.item = eventManager;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        h(56);
        s();
    }

    @Override
    public final void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        h(170);
        s();
    }

    @Override
    public final void onClick(int i) {
        LiveEventManager liveEventManager;
        String str;
        // Item and label are read at click time, so later setItem or setLabel calls take effect
        // without rebinding the listener.
        liveEventManager = this.item;
        str = this.label;
        // With no item the click is ignored. A null label is passed through as is.
        if (liveEventManager != null) {
            liveEventManager.onItemClick(str);
        }
    }

    @Override
    public final void i() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached only on a full refresh. Item or label changes alone leave it
        // untouched.
        if ((j & 8) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback32);
        }
    }

    @Override
    public final boolean y(int i, Object obj) {
        if (56 == i) {
            setItem((LiveEventManager) obj);
            return true;
        } else if (170 == i) {
            setLabel((String) obj);
            return true;
        } else if (12 != i) {
            return false;
        } else {
            // accepted but not bound in this layout
            return true;
        }
    }
}
