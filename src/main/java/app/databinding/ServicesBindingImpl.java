/*
 * Binds a grid card with an included badge header. rowSpan drives the left icon, caption the
 * primary text, label the footer, and columnSpan both the header count and whether the card is
 * activated. Setters store the value, set one dirty bit and request a rebind. executeBindings
 * clears the flags under the lock, derives a has-count flag and a caption visibility from
 * columnSpan and caption, and updates only the views whose bits are set. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings are forwarded to the included header
 * binding.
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

import it.brirevio.sara.services.ServicesViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ServicesBindingImpl extends CardGridBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The layout in slot 1 includes layout_badge, stored in slot 7 and cast to
        // IconStateBinding as header.
        sIncludes.setIncludes(1, new String[] {"layout_badge"}, new int[] {7}, new int[] {it.brirevio.sara.R.layout.layout_badge});
    }
    // views
    public final MaterialCardView cardView;

    public ServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, with no views that have ids but no expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private ServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (IconStateBinding) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        ViewDataBinding header = this.header;
        if (header != null) {
            setContainedBinding(header);
        }
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 64 is the static bit 0x40, which every mask in executeBindings contains, so it
            // forces a full rebind; the header is invalidated as well.
            mDirtyFlags = 64L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids 69, 146, 167 and 102 route to the rowSpan, caption, label and columnSpan setters.
        if (69 == variableId) {
            setRowSpan((Integer) variable);
            return true;
        }
        if (146 == variableId) {
            setCaption((String) variable);
            return true;
        }
        if (167 == variableId) {
            setLabel((String) variable);
            return true;
        }
        if (102 == variableId) {
            setColumnSpan((Integer) variable);
            return true;
        }
        if (173 == variableId) {
            ServicesViewModel viewModel = (ServicesViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void setRowSpan(Integer RowSpan) {
        this.rowSpan = RowSpan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }
    @Override
    public final void setColumnSpan(Integer ColumnSpan) {
        this.columnSpan = ColumnSpan;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }
    @Override
    public final void setCaption(String Caption) {
        this.caption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        requestRebind();
    }
    @Override
    public final void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer rowSpan = this.rowSpan;
        String caption = this.caption;
        String label = this.label;
        Integer columnSpan = this.columnSpan;
        // 0x54 covers caption, columnSpan and the static bit, which are the inputs of the
        // visibility and badge decisions.
        long countFlags = dirtyFlags & 0x54L;
        int showCaption = 1;
        int captionVisibility = 0;
        boolean hasCount;
        String badgeText;
        // Because 0x54 includes the caption bit, a caption change alone still recomputes hasCount
        // from the stored columnSpan before the visibility is decided.
        if (countFlags != 0L) {
            // safeUnbox turns a null columnSpan into 0, so a null span and a non-positive span
            // both give hasCount false.
            if (ViewDataBinding.safeUnbox(columnSpan) > 0) {
                hasCount = true;
            } else {
                hasCount = false;
            }
            if (countFlags != 0L) {
                if (hasCount) {
                    // Bit 0x400 records hasCount in the local flags; the caption test below reads
                    // it back.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x50L) != 0L) {
                dirtyFlags |= hasCount ? 4096L : 2048L;
            }
            // The badge text is one of two string resources chosen by hasCount, computed only when
            // columnSpan or the static bit is dirty.
            badgeText = (dirtyFlags & 0x50L) != 0L
                    ? hasCount ? secondaryText.getResources().getString(2131887830) : secondaryText.getResources().getString(2131887831) : null;
        } else {
            badgeText = null;
            hasCount = false;
        }
        // the caption views are shown only with a positive count and a caption
        if ((0x400L & dirtyFlags) == 0L || caption == null) {
            showCaption = 0;
        }
        // Example: columnSpan 2 with a caption keeps showCaption at 1 and captionVisibility at 0
        // (View.VISIBLE). columnSpan 0 or a null caption gives 4 (View.INVISIBLE), so the views
        // keep their space in the layout.
        long visibilityFlags = dirtyFlags & 0x54L;
        if (visibilityFlags != 0L) {
            if (!hasCount) {
                showCaption = 0;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= showCaption != 0 ? 256L : 128L;
            }
            if (showCaption == 0) {
                captionVisibility = 4;
            }
        }
        // On a full rebind, the header is enabled with fixed start and end icons, and
        // secondaryText gets strike-through and an accessibility role; none of these depends on a
        // variable.
        if ((0x40L & dirtyFlags) != 0L) {
            IconStateBinding header = this.header;
            Boolean enabled = Boolean.TRUE;
            header.setEnabled(enabled);
            this.header.setEndIconRes(2131100751);
            this.header.setStartIconRes(2131100750);
            BindingAdapters.setStrikeThrough(this.secondaryText, enabled);
            BindingAdapters.setAccessibilityRole(this.secondaryText, null, 2131886109);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            // columnSpan is handed to the header as its count, and hasCount sets the card's
            // activated state.
            this.header.setCount(columnSpan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, badgeText);
            BindingAdapters.setActivatedState(this.cardView, hasCount);
        }
        if ((0x42L & dirtyFlags) != 0L) {
            // leftIcon is rebound when rowSpan (0x2) or the static bit changes.
            BindingAdapters.setImageResourceIfPositive(this.leftIcon, rowSpan);
        }
        if ((0x54L & dirtyFlags) != 0L) {
            this.rightIcon.setVisibility(captionVisibility);
            this.primaryText.setVisibility(captionVisibility);
        }
        if ((0x44L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, caption);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, label);
        }
        // The header's pending work runs last, after setCount and the icon setters above have
        // updated it.
        executeBindingsOn(this.header);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included header observe its LiveData with the same
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flags: 0x1 header, 0x2 rowSpan, 0x4 caption, 0x8 label, 0x10 columnSpan, 0x40 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
