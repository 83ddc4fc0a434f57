/*
 * Binds a clickable card with an optional icon, a title label and a click callback to its views,
 * redrawing only what changed. Each setter stores its value, sets one dirty bit under the object
 * lock and requests a rebind. executeBindings later takes and clears the bits and updates just the
 * views whose mask matches. Clicks go through one ClickListener to onClick, which reads the
 * callback current at click time.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ClickableCardBinding5 extends CardItemBinding4 implements ClickListener.ClickHandler {

    /**
     * Maps a layout view id to slot 4 of the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(2131361944, 4);
    }

    /**
     * Dirty bits are 1 for the icon resource, 2 for the title, 4 for the click callback and 8 for
     * a full refresh. The field starts with all bits set until the constructor's invalidateAll
     * narrows it to 8.
     */
    public long dirtyFlags = -1L;

    public final ClickListener clickListener;

    public final ConstraintLayout clickableLayout;

    public ClickableCardBinding5(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the layout once and fills a five-slot view array that the private
        // constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ClickableCardBinding5(DataBindingComponent bindingComponent, View view, Object[] array) {
        super(view, (AppCompatImageView)array[2], (AppCompatTextView)array[3], bindingComponent);
        AppCompatImageView imageView = (AppCompatImageView)array[4];
        this.icon.setTag(null);
        ((MaterialCardView)array[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout)array[1];
        this.clickableLayout = constraintLayout;
        this.clickableLayout.setTag(null);
        this.label.setTag(null);
        this.setRootTag(view);
        // onClick ignores the id, since only the clickable layout uses this listener.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setIconRes(Integer value) {
        this.mIconRes = value;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(69);
        this.requestRebind();
    }

    @Override
    public final void setClickEvent(kotlin.jvm.functions.Function0<kotlin.Unit> value) {
        this.mClickEvent = value;
        synchronized(this) {
            // No branch of executeBindings tests bit 4: the listener, attached once, reads
            // mClickEvent on each click, so a new callback takes effect without redrawing.
            this.dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(106);
        this.requestRebind();
    }

    @Override
    public final void setTitle(String value) {
        this.mTitle = value;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }

        this.notifyPropertyChanged(167);
        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        kotlin.jvm.functions.Function0 callback = this.mClickEvent;
        if(callback != null) {
            // With no callback set, a click does nothing; the returned Unit is discarded.
            kotlin.Unit result = ((kotlin.Unit)((kotlin.jvm.functions.Function0)callback).invoke());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock means a setter that runs during binding
            // marks a fresh bit for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }

        Integer iconRes = this.mIconRes;
        String title = this.mTitle;

        // Mask 9 is the icon bit plus the full-refresh bit. For example, after setTitle alone the
        // flags are 2, so 2 & 9 is 0 and the icon is left alone, while 2 & 10 updates the label.
        long iconVisibleMask = dirtyFlags & 9;
        int iconVisibility = 0;
        if (iconVisibleMask != 0) {
            boolean isIconVisible = iconRes != null;
            if (iconVisibleMask != 0) {
                if (isIconVisible) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // A null icon resource hides the icon with View.GONE (8); any value keeps it visible
            // (0).
            if (!isIconVisible) {
                iconVisibility = 8;
            }
        }

        long titleMask = dirtyFlags & 10;

        if (iconVisibleMask != 0) {
            this.icon.setVisibility(iconVisibility);
            BindingAdapters.setImageResourceIfPositive(this.icon, iconRes);
        }

        // The listener and accessibility role are set only on a full refresh, since neither
        // depends on a variable.
        if ((dirtyFlags & 8) != 0) {
            this.clickableLayout.setOnClickListener(this.clickListener);
            BindingAdapters.setAccessibilityRole(this.clickableLayout, null, 2131886108);
        }

        if (titleMask != 0) {
            TextViewBindingAdapter.setText(this.label, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true only for the three known ids; a value of the wrong type throws
        // ClassCastException, while null passes the cast.
        if(69 == variableId) {
            this.setIconRes(((Integer)variable));
        }
        else if(167 == variableId) {
            this.setTitle(((String)variable));
        }
        else if(106 == variableId) {
            this.setClickEvent(((kotlin.jvm.functions.Function0)variable));
        }
        else {
            return false;
        }

        return true;
    }
}
