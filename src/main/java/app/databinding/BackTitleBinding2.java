/*
 * Binds a Banner to a card with an image and two text views, and makes the card's constraint
 * layout clickable. Each setter records a bit in dirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the object's lock and updates only the views the bits cover. A
 * click reads item, detail and text at that moment and, when item and detail are both set, emits
 * the banner URL with a backTitle query parameter holding text on detail's navigationUrlEvent.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import app.deeplink.UrlUtils;
import app.livedata.LiveEventManager;
import app.ui.model.Banner;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class BackTitleBinding2 extends ImageTextBinding2 implements ClickListener.ClickHandler {

    // 0x1: item, 0x2: text, 0x4: detail, 0x8: first binding
    public long dirtyFlags = -1L;
    public final ConstraintLayout constraintRoot;
    public final ClickListener clickHandler;

    public BackTitleBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped with no include layouts and no id map: slot 0 is the card, 1 the
        // constraint layout, 2 the image, and 3 and 4 the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private BackTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , bindingComponent
            );
        this.titleText.setTag(null);
        this.image.setTag(null);
        this.subtitleText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new ClickListener(this, 1);
        // Starting from the first-binding bit makes the first executeBindings also do the one-time
        // listener and accessibility setup.
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. Because 0x8 falls inside the 0x9 mask,
                // a full invalidation refreshes the item views as well as doing the one-time
                // setup.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller learns that the variable does not belong to this
        // layout.
        if (19 == variableId) {
            setItem((Banner) variable);
        }
        else if (12 == variableId) {
            this.text = (String) variable;
            synchronized(this) {
                // No view reads text, so bit 0x2 only marks the binding as pending; the value is
                // used at click time.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (56 == variableId) {
            setDetail((LiveEventManager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(Banner Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setDetail(LiveEventManager Detail) {
        this.detail = Detail;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        Banner item = this.item;
        LiveEventManager detail = this.detail;
        String text = this.text;

        // If either is missing the click does nothing; text may still be null at this point.
        if (detail != null && item != null) {
            detail.navigationUrlEvent.setValue(UrlUtils.appendQueryParam(item.getUrl(), "backTitle", text));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter called during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Banner item = this.item;
        Integer itemIcon = null;
        String itemDescription = null;
        String itemTitle = null;

        // Mask 0x9 means item changed (0x1) or first binding (0x8). With a null item the three
        // values stay null and the two text views are cleared.
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
            itemIcon = item.getIcon();
            itemDescription = item.getDescription();
            itemTitle = item.getTitle();
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemDescription);
            BindingAdapters.setImageResourceIfPositive(this.image, itemIcon);
            TextViewBindingAdapter.setText(this.subtitleText, itemTitle);
        }
        // This runs only on the first pass or after invalidateAll, so the listener and
        // accessibility role are attached once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.constraintRoot.setOnClickListener(clickHandler);
            BindingAdapters.setAccessibilityRole(this.constraintRoot, null, 2131886108);
        }
    }

}
