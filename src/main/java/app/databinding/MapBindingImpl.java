/*
 * Binds an action card: the title and subtitle strings go into two labels, and taps on the card
 * body and on its icon call the primary and secondary Kotlin callbacks. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings clears the flags under the
 * lock, attaches the click listeners on a full rebind and rewrites only the labels whose bits are
 * set. onClick reads the callbacks at click time, so changing them needs no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;

import it.brirevio.sara.map.MapViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class MapBindingImpl extends ActionCardBinding implements ClickListener.ClickHandler {

    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public MapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots with no includes and no id-only views: the card at 0, the inner layout at 1,
        // the icon at 2 and the two labels at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private MapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , bindingComponent
            );
        this.iconView.setTag(null);
        this.primaryLabelView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.secondaryLabelView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x20 falls in the title mask 0x22 and the subtitle mask 0x28, so a full rebind
            // reattaches the listeners and rewrites both labels.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids 108, 167, 106 and 43 each go to their matching setter and return true.
        if (108 == variableId) {
            setOnSecondaryClick((kotlin.jvm.functions.Function0) variable);
            return true;
        }
        if (167 == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (106 == variableId) {
            setOnPrimaryClick((kotlin.jvm.functions.Function0) variable);
            return true;
        }
        if (43 == variableId) {
            setSubtitle((String) variable);
            return true;
        }
        if (173 == variableId) {
            MapViewModel viewModel = (MapViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
    @Override
    public final void setOnPrimaryClick(kotlin.jvm.functions.Function0<kotlin.Unit> OnPrimaryClick) {
        // The click setters set 0x4 and 0x1, bits that executeBindings does not test, because
        // onClick reads the current callback itself.
        this.onPrimaryClick = OnPrimaryClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }
    @Override
    public final void setOnSecondaryClick(kotlin.jvm.functions.Function0<kotlin.Unit> OnSecondaryClick) {
        this.onSecondaryClick = OnSecondaryClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        // Each mask pairs one variable bit with the static bit. Example: setTitle alone sets 0x2,
        // so 0x22 matches and only secondaryLabelView is rewritten.
        long titleFlags = 0x22L & dirtyFlags;
        long subtitleFlags = 0x28L & dirtyFlags;
        if ((dirtyFlags & 0x20L) != 0L) {
            this.iconView.setOnClickListener(mCallback2);
            BindingAdapters.setAccessibilityRole(this.iconView, null, 2131886108);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if (subtitleFlags != 0L) {
            // The subtitle goes to primaryLabelView and the title goes to secondaryLabelView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryLabelView, subtitle);
        }
        if (titleFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryLabelView, title);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // A null callback turns the tap into a no-op.
        switch(sourceId) {
            case 1: {
                kotlin.jvm.functions.Function0<kotlin.Unit> onPrimaryClick = this.onPrimaryClick;
                if (onPrimaryClick != null) {
                    onPrimaryClick.invoke();
                }
                break;
            }
            case 2: {
                kotlin.jvm.functions.Function0<kotlin.Unit> onSecondaryClick = this.onSecondaryClick;
                if (onSecondaryClick != null) {
                    onSecondaryClick.invoke();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 onSecondaryClick, 0x2 title, 0x4 onPrimaryClick, 0x8 subtitle, 0x20 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
