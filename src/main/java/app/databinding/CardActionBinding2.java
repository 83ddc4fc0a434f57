/*
 * Binds a clickable action card. A click listener is attached to the inner layout once, and each
 * click reads the current item and label and pushes the label into the item's navigation URL
 * event. Because onClick reads the fields at click time, setItem and setLabel only store values
 * and set dirty bits, and executeBindings binds nothing from them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.R;

public class CardActionBinding2 extends DetailBinding implements ClickListener.ClickHandler {
    /**
     * The four action views are mapped by id only, at indices 2 to 5, and get no bound values.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is the item, bit 2 the label and bit 8 a full refresh.
     */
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
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private CardActionBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, view, 0);
        ((MaterialCardView) objects[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) objects[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        // Created after setRootTag(view) and before invalidateAll(), so the listener exists by the first binding pass.
        this.mCallback32 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setItem(LiveEventManager eventManager) {
        this.item = eventManager;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(170);
        requestRebind();
    }

    /**
     * The listener id is ignored because this binding owns only one listener. A null item makes
     * the click do nothing, while a null label is still sent.
     */
    @Override
    public final void onClick(int i) {
        LiveEventManager liveEventManager;
        String str;
        liveEventManager = this.item;
        str = this.label;
        if (liveEventManager != null) {
            liveEventManager.navigationUrlEvent.setValue(str);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full refresh attaches the listener, so changes to the item or label need no
        // rebinding here.
        if ((j & 8) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback32);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 56 is the item id and 170 the label id; every id other than these and 12 is refused.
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
