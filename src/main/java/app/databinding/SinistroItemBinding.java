/*
 * Binds a settings-style row made of an icon, a label, a separator and a clickable container. Its
 * seven variables are held in the SettingsBinding base. Each setter stores its value, sets its own
 * bit in mDirtyFlags, notifies its id and requests a rebind. executeBindings then updates only the
 * views whose inputs changed, turning nulls into defaults. Taps on the container reach the current
 * click event through callback and onClick.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SinistroItemBinding extends SettingsBinding implements ClickListener.ClickHandler {

    /**
     * The bits are 0x1 visible, 0x2 label resource, 0x4 icon resource, 0x8 enabled, 0x10 subtitle,
     * 0x20 click event, 0x40 order and 0x80 full rebind. invalidateAll replaces the all-ones start
     * value with 0x80.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View separator;
    public final ClickListener callback;

    public SinistroItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: 0 the container, 1 the icon, 2 the label and 3 the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SinistroItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the icon and the label. Their tags are cleared afterwards through the
        // inherited fields.
        super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], bindingComponent);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separator = (View) bindings[3];
        this.separator.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // A single listener with id 1. onClick ignores the id.
        this.callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setIconRes(@Nullable Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public final void setLabelRes(@Nullable Integer LabelRes) {
        this.mLabelRes = LabelRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public final void setClickEvent(@Nullable Function0<Unit> ClickEvent) {
        this.mClickEvent = ClickEvent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    public final void setOrder(@Nullable Integer Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0) {
        // A null event makes the tap do nothing, and the Unit result is discarded.
        Function0<Unit> clickEvent = mClickEvent;
        boolean clickEventJavaLangObjectNull = false;
        clickEventJavaLangObjectNull = (clickEvent) != (null);
        if (clickEventJavaLangObjectNull) {
            Unit callback0Call = clickEvent.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = mVisible;
        Integer labelRes = mLabelRes;
        Integer iconRes = mIconRes;
        Boolean enabled = mEnabled;
        String subtitle = mSubtitle;
        Integer order = mOrder;

        int visibleViewVISIBLEViewGONE = 0;
        boolean labelResNotNull = false;
        boolean enabledNotNull = false;
        boolean orderNotNull = false;

        // Mask 0x81 means visible or a full rebind. A null Visible unboxes to false, so the
        // separator goes GONE. For example, setVisible(true) alone sets 0x1, and only the
        // separator block below runs.
        if ((dirtyFlags & 0x81L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x81L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxVisible) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            visibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Branch bits such as 0x8000 and 0x4000 are set only on the local copy and mark which null
        // case was taken.
        if ((dirtyFlags & 0x82L) != 0) {
            labelResNotNull = (labelRes) != (null);
            if ((dirtyFlags & 0x82L) != 0) {
                if (labelResNotNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            enabledNotNull = (enabled) != (null);
            if ((dirtyFlags & 0x88L) != 0) {
                if (enabledNotNull) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            orderNotNull = (order) != (null);
            if ((dirtyFlags & 0xc0L) != 0) {
                if (orderNotNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // a missing order falls back to the default text colour resource
        Integer tintColorStateInt = (dirtyFlags & 0xc0L) != 0
                ? Integer.valueOf(orderNotNull ? order.intValue() : 2131099742) : null;
        // a missing enabled flag counts as enabled
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = (dirtyFlags & 0x88L) != 0
                ? (enabledNotNull ? enabled.booleanValue() : true) : false;
        // The icon's tint comes from the label resource rather than from a colour variable, and a
        // null labelRes becomes 0. For example, setLabelRes(null) sets 0x2, and the tint adapter
        // receives 0.
        Integer androidxDatabindingViewDataBindingSafeUnboxLabelRes1 = (dirtyFlags & 0x82L) != 0
                ? Integer.valueOf(labelResNotNull ? labelRes.intValue() : 0) : null;

        if ((dirtyFlags & 0x84L) != 0) {
            // The icon resource is passed to the adapter exactly as stored, including null.
            BindingAdapters.setImageResourceIfPositive(this.icon, iconRes);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            BindingAdapters.setTintColor(this.icon, androidxDatabindingViewDataBindingSafeUnboxLabelRes1);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The container always gets callback, and the enabled value is passed as the clickable
            // flag.
            ViewBindingAdapter.setOnClick(this.rootLayout, callback, androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.separator.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The label's text comes from the subtitle, not from the label resource.
            TextViewBindingAdapter.setText(this.label, subtitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The label's colour comes from order.
            BindingAdapters.setTextColorRes(this.label, tintColorStateInt);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks only this binding's flags, since no included bindings exist.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so a full rebind applies every
            // view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or LiveData are registered, so there is no change to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is sent to its setter after a cast, and an unknown id returns false.
        boolean variableSet = true;
        if (158 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (72 == variableId) {
            setLabelRes((Integer) variable);
        }
        else if (69 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (36 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (167 == variableId) {
            setSubtitle((String) variable);
        }
        else if (106 == variableId) {
            setClickEvent((Function0<Unit>) variable);
        }
        else if (168 == variableId) {
            setOrder((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
