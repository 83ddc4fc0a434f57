/*
 * Binds a home-page card that embeds an included header binding and shows an icon and a label.
 * Setters for the badge count, label and color mark bits 0x2, 0x4 and 0x8. invalidateAll marks
 * 0x20 and also invalidates the header. executeBindings sends the color to the header and to the
 * card's activated state, the badge count to the icon and the label to its text view, and always
 * finishes by running the header's own pending bindings. The lifecycle owner and pending-state
 * checks are passed through to the header so the two bind as one unit.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import it.brirevio.sara.homepage.HomePageViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class HomePageBadgeBinding extends CounterBinding  {

    /**
     * Declares that the view in slot 1 contains one include whose binding goes into slot 4 of a
     * five-slot bindings array. The constructor casts that binding to the header.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_badge"},
            new int[] {4},
            new int[] {2131558895});
    }
    public final MaterialCardView mboundView0;

    public long dirtyFlags = -1L;
    public HomePageBadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private HomePageBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (IconStateBinding) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // mark the included binding as contained by this one
        ViewDataBinding header = this.header;
        // Makes the header send its rebind requests to this binding, so header changes run as part
        // of this binding's pass.
        if (header != null) {
            setContainedBinding(header);
        }
        this.iconView.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        // The header is invalidated too, because its bindings run from this pass and a full
        // refresh must cover them.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending when only the header has unbound changes, since those run
        // through this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else if (167 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (102 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (173 == variableId) {
            HomePageViewModel vm = (HomePageViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBadgeCount(java.lang.Integer BadgeCount) {
        this.badgeCount = BadgeCount;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public final void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public final void setColor(java.lang.Integer Color) {
        this.color = Color;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes LiveData with the same owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                IconStateBinding changedHeader = (IconStateBinding) object;
                // Field id 0 from the header marks bit 0x1. A pass then runs and ends by running
                // the header's bindings.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer color = this.color;
        java.lang.String label = this.label;
        java.lang.Integer badgeCount = this.badgeCount;
        // color > 0
        boolean colorInt0 = false;

        // True only when a color change or full refresh is pending and the unboxed color is above
        // zero. safeUnbox turns null into 0, so null or 0 leave the card not activated and 5
        // activates it.
        if ((dirtyFlags & 0x28L) != 0 && ViewDataBinding.safeUnbox(color) > 0) {
            colorInt0 = true;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The header's fixed icons and disabled state are set once, on a full refresh.
            this.header.setEndIconRes(2131100750);
            this.header.setStartIconRes(2131100751);
            this.header.setEnabled(java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The boxed count goes to the header badge unchanged, null included.
            this.header.setCount(color);
            BindingAdapters.setActivatedState(this.mboundView0, colorInt0);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.setImageResourceIfPositive(this.iconView, badgeCount);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        // Runs the header's pending bindings last, after this pass has pushed its new values into
        // it.
        executeBindingsOn(this.header);
    }
}
