/*
 * Binds a Banner card. executeBindings shows the banner's title, icon and description. A tap on
 * the inner layout appends a backTitle parameter, carrying the label, to the banner URL and hands
 * the result to the LiveEventManager's navigationUrlEvent. The setters only mark dirty bits and
 * request a rebind. The label and choiceViewModel are read only when the card is tapped, so their
 * bits cause no view update.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import app.deeplink.UrlUtils;
import app.livedata.LiveEventManager;
import app.ui.model.Banner;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class BackCardBinding extends OptionSelectionBinding implements ClickListener.ClickHandler {

    /**
     * Bits: 0x1 item, 0x2 label, 0x4 choiceViewModel, 0x8 the one-time setup requested by
     * invalidateAll.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final ClickListener backClickListener;

    public BackCardBinding(DataBindingComponent root, View view) {
        // Five slots, with no include list and no id index map.
        this(root, view, mapBindings(root, view, 5, null, null));
    }

    private BackCardBinding(DataBindingComponent root, View view, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], root);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);

        // onClick receives the number 1 but never reads it.
        this.backClickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void setItem(Banner item) {
        this.item = item;

        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x1;
        }

        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setChoiceViewModel(LiveEventManager choiceViewModel) {
        this.choiceViewModel = choiceViewModel;

        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x4;
        }

        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Reads the three variables at tap time. Nothing is sent until both the view model and the
     * item are set; for example, a tap before setItem does nothing.
     */
    @Override
    public final void onClick(int flag) {
        Banner item = this.item;
        LiveEventManager choiceViewModel = this.choiceViewModel;
        String label = this.label;

        if (choiceViewModel != null && item != null) {
            choiceViewModel.navigationUrlEvent.setValue(UrlUtils.appendQueryParam(item.getUrl(), "backTitle", label));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Banner item = this.item;
        // 0x9 means the item changed or a setup pass is running. With a null item, all three views
        // are cleared to null.
        long itemFlags = dirtyFlags & 0x9L;
        Integer icon;
        String title;
        String description;

        if (itemFlags != 0 && item != null) {
            icon = item.getIcon();
            title = item.getTitle();
            description = item.getDescription();
        } else {
            description = null;
            icon = null;
            title = null;
        }
        if (itemFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            BindingAdapters.setImageResourceIfPositive(this.iconImage, icon);
            TextViewBindingAdapter.setText(this.subtitleText, description);
        }
        // Setup only: the click listener and the accessibility role are applied once per
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(this.backClickListener);
            BindingAdapters.setAccessibilityRole(this.rootLayout, null, 2131886108);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the setup bit. That bit is inside the 0x9 mask, so the next pass also
            // binds the item.
            this.dirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so there is never a change to report.
        return false;
    }

    /**
     * Accepts ids 19 (item), 12 (label) and 56 (choice view model). The label has no setter of its
     * own and is stored here directly.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (19 == variableId) {
            setItem((Banner) variable);
            return true;
        }
        if (12 == variableId) {
            this.label = (String) variable;
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x2;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
            return true;
        }
        if (56 == variableId) {
            setChoiceViewModel((LiveEventManager) variable);
            return true;
        }
        return false;
    }

}
