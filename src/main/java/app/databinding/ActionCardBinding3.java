/*
 * Binds an action card. Six setters store an icon, two texts, a highlight flag, a footer and a
 * click handler, and each ORs its own bit into dirtyFlags and schedules a rebind. executeBindings
 * later reads and clears those bits and pushes only the affected values into the card's views. The
 * bits are 0x1 icon, 0x2 primary text, 0x4 secondary text, 0x8 highlighted, 0x10 footer and 0x20
 * click handler, and 0x40 is the full-refresh bit set by invalidateAll. The card's click listener
 * is installed once and calls onClick, which reads the current click handler at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ActionCardBinding3 extends ContentBinding implements ClickListener.ClickHandler {

    /**
     * Root card, taken from bindings slot 0. It receives the background color, the activated state
     * and the click listener.
     */
    public final MaterialCardView mboundView0;
    /**
     * Forwards card clicks to onClick with source id 1. It is created before invalidateAll, so it
     * exists by the time a pass attaches it.
     */
    public final ClickListener callback1;

    /**
     * Pending-change bits, read and written under this object's monitor everywhere in this class.
     * The -1 start value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public ActionCardBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns six view slots, 0 to 5, which the
        // private constructor casts and passes to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ActionCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each bound view, now that the views are
        // held in fields.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.positiveButton.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeButton.setTag(null);
        this.footerView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        this.callback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending individual bits. 0x40 alone is
                // enough because every mask checked in executeBindings includes 0x40.
                dirtyFlags = 0x40L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (21 == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else if (161 == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (167 == variableId) {
            setFooterText((java.lang.String) variable);
        }
        else if (106 == variableId) {
            setClickHandler((kotlin.jvm.functions.Function0) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            // Marks only the icon bit, so the next pass updates only the positive button's icon.
            // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
            // a pass rather than binding at once, so several setter calls share one pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public final void setPrimaryText(java.lang.String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public final void setSecondaryText(java.lang.String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public final void setHighlighted(java.lang.Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setFooterText(java.lang.String FooterText) {
        this.footerText = FooterText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public final void setClickHandler(kotlin.jvm.functions.Function0<kotlin.Unit> ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // executeBindings tests no mask containing 0x20. The click listener fetches
            // clickHandler when a click happens, so a new handler takes effect without any view
            // update.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is never a change to react to.
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // The handler is copied to a local so the null check and the call use the same reference
        // even if the setter runs in between. A null handler makes the click a no-op.
        kotlin.jvm.functions.Function0<kotlin.Unit> clickHandler = this.clickHandler;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        Drawable icon = this.icon;
        java.lang.String primaryText = this.primaryText;
        java.lang.String secondaryText = this.secondaryText;
        java.lang.Boolean highlighted = this.highlighted;
        java.lang.String footerText = this.footerText;
        boolean highlightedBooleanValue = false;
        int cardBackgroundColor = 0;
        // !highlighted
        boolean highlightedBooleanValueBooleanFalse = false;

        if ((dirtyFlags & 0x48L) != 0) {
            // safeUnbox maps a null Boolean to false. For example, a null highlighted flag yields
            // disabled views, the second color resource and an activated card.
            highlightedBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
            if ((dirtyFlags & 0x48L) != 0) {
                if (highlightedBooleanValue) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Picks one of two color resources by the highlight flag and resolves it against the
            // card's context.
            cardBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView0, highlightedBooleanValue ? 2131100789 : 2131100337);
            highlightedBooleanValueBooleanFalse = !highlightedBooleanValue;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, secondaryText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.titleView.setEnabled(highlightedBooleanValue);
            this.subtitleView.setEnabled(highlightedBooleanValue);
            this.positiveButton.setEnabled(highlightedBooleanValue);
            this.mboundView0.setCardBackgroundColor(cardBackgroundColor);
            // The card's activated state is the inverse of the highlight flag.
            BindingAdapters.setActivatedState(this.mboundView0, highlightedBooleanValueBooleanFalse);
            this.negativeButton.setEnabled(highlightedBooleanValue);
            this.footerView.setEnabled(highlightedBooleanValue);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, primaryText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.positiveButton.setIcon(icon);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed only on a full refresh, since the listener object never changes.
            this.mboundView0.setOnClickListener(callback1);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, footerText);
        }
    }
}
