/*
 * Binds a card layout to four values: an optional click action and three strings shown in three
 * labels. Each setter stores its value, marks a dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bits under the object lock and touches only the views whose bits are
 * set. The click action also decides whether the icon is visible and whether the inner layout is
 * clickable, and taps on that layout reach the action through onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;

/**
 * Dirty bits are 1 for items, 2 for code, 4 for subtitle, 8 for title and 16 for the initial pass
 * from invalidateAll(). Each label is redrawn only when its own bit or bit 16 is set.
 */
public class CardBinding extends InfoCardBinding implements ClickListener.ClickHandler {

    /**
     * Maps one untagged view id to slot 6 of the seven-slot view array filled by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView1;
    /**
     * Click listener with id 1 that routes taps back to onClick; it is built once and reused on
     * every bind.
     */
    public final ClickListener mCallback1;
    /**
     * Pending-change bits; the setters, invalidateAll and executeBindings read and write them
     * inside synchronized blocks on this binding.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362819, 6);
    }

    public CardBinding(androidx.databinding.DataBindingComponent dVar, View view) {
        this(dVar, view, ViewDataBinding.mapBindings(dVar, view, 7, null, sViewsWithIds));
    }

    private CardBinding(androidx.databinding.DataBindingComponent dVar, View view, Object[] objArr) {
        // Slot 3 is passed as the icon and slots 5, 4 and 2 as the three text views; slot 1 is the
        // clickable inner layout and slot 0 the card root.
        super(view, (AppCompatImageView) objArr[3], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[2], dVar);
        // invalidateAll() at the end of the constructor replaces this with the initial-pass bit 16.
        this.mDirtyFlags = -1;
        this.iconView.setTag((Object) null);
        this.labelOne.setTag((Object) null);
        ((MaterialCardView) objArr[0]).setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.labelTwo.setTag((Object) null);
        this.labelThree.setTag((Object) null);
        setRootTag(view);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Despite its name, this stores into the code field and marks bit 2, so the string lands in
     * labelOne on the next bind.
     */
    @Override
    public final void setTitle(String str) {
        this.code = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    /**
     * A null action is allowed: the next bind hides the icon and makes the inner layout not
     * clickable.
     */
    @Override
    public final void setItems(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        this.items = function0;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

    /**
     * Example: calling only this leaves the bits at 4, so the next bind passes only the 20 mask
     * and re-sets labelTwo alone.
     */
    @Override
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    /**
     * Stores into the title field and marks bit 8, which feeds labelThree, the only label with a
     * fallback text.
     */
    @Override
    public final void setCode(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    /**
     * Reads the action at click time, so a later setItems takes effect without attaching a new
     * listener; a null action makes the tap do nothing.
     */
    @Override
    public final void onClick(int i) {
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.items;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        int i3;
        String str;
        long j2;
        long j3;
        // Copying and clearing the bits in one locked step means a setter that runs during this
        // bind sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.items;
        String str2 = this.code;
        String str3 = this.subtitle;
        String str4 = this.title;
        // Mask 17 is the items bit plus the initial-pass bit.
        long j4 = j & 17;
        boolean z = false;
        if (j4 != 0) {
            if (function0 != null) {
                z = true;
            }
            if (j4 != 0) {
                if (z) {
                    j3 = j | 256;
                } else {
                    j3 = j | 128;
                }
                j = j3;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the icon shows only when an action is
            // set.
            i3 = z ? 0 : 8;
        } else {
            i3 = 0;
        }
        // Mask 24 is the title-field bit plus the initial-pass bit.
        long j5 = j & 24;
        boolean hasTitle = false;
        if (j5 != 0) {
            hasTitle = str4 != null;
            if (j5 != 0) {
                if (hasTitle) {
                    j2 = j | 64;
                } else {
                    j2 = j | 32;
                }
                j = j2;
            }
        }
        long j6 = j & 24;
        if (j6 != 0) {
            if (hasTitle) {
                str = str4;
            } else {
                // With a null title field labelThree falls back to a string resource; for example
                // setCode(null) followed by a bind shows that resource text instead of an empty
                // label.
                str = this.labelThree.getResources().getString(2131887361);
            }
        } else {
            str = null;
        }
        if ((j & 17) != 0) {
            this.iconView.setVisibility(i3);
            // Passing z as the clickable flag keeps the inner layout from reacting to taps when no
            // action is set.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, this.mCallback1, z);
        }
        if ((j & 18) != 0) {
            // Mask 18, the code bit 2 plus bit 16, refreshes labelOne from the code field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, str2);
        }
        if ((j & 20) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, str3);
        }
        if (j6 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, str);
        }
    }

    /**
     * Returns true until executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces rather than ORs the bits: the single bit 16 passes every mask, so the next bind
     * refreshes all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so field-change callbacks never request a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * These are the same ids the setters pass to notifyPropertyChanged; an unknown id returns
     * false and the value is ignored.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (107 == i) {
            setItems((kotlin.jvm.functions.Function0) obj);
            return true;
        } else if (55 == i) {
            setTitle((String) obj);
            return true;
        } else if (160 == i) {
            setSubtitle((String) obj);
            return true;
        } else if (167 != i) {
            return false;
        } else {
            setCode((String) obj);
            return true;
        }
    }
}
