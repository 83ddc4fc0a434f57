/*
 * Binds a ThemeOption to a clickable row with an icon and a title, and holds a LiveEventManager
 * that the row's click uses. setOption and setVariable store the inputs in inherited fields and
 * set dirty bits. executeBindings then resolves the option's icon and title resources and applies
 * them, attaching the click listener on a full rebind. A click posts the option's subtitle to the
 * event manager's navigationUrlEvent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cards.ThemeOption;
import app.callback.ClickListener;
import app.livedata.LiveEventManager;

import it.brirevio.sara.utils.binding.BindingAdapters;

public class AppointmentSlotBinding extends ImageTextBinding6 implements ClickListener.ClickHandler {

    /**
     * invalidateAll() replaces this with 0x4 during construction. Bits: 0x1 event manager, 0x2 option, 0x4
     * full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * The clickable container, taken from binding slot 1; it receives the click listener and the
     * accessibility role.
     */
    public final ConstraintLayout rootLayout;
    public final ClickListener clickListener;

    public AppointmentSlotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: 0 the outer FrameLayout, 1 the row layout, 2 the icon, 3 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AppointmentSlotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , 5
        );
        ((AppCompatImageView) this.image).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        ((AppCompatTextView) this.text).setTag(null);
        setRootTag(root);
        // The row is the only click source, so onClick ignores the id.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The option lives in the inherited mData. Bit 0x2 falls inside the 0x6 mask, so the icon,
     * role and text are recomputed.
     */
    public final void setOption(@Nullable ThemeOption Option) {
        this.mData = Option;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // mExtra is read at click time, so a manager set after binding is still used. If the
        // manager or the option is null, the click is dropped.
        LiveEventManager eventManager = (LiveEventManager) mExtra;
        ThemeOption option = (ThemeOption) mData;
        if (eventManager != null && option != null) {
            eventManager.navigationUrlEvent.setValue(option.getSubtitle());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ThemeOption option = (ThemeOption) mData;
        // 0x6 means the option changed or a full rebind was requested.
        long optionFlags = 0x6L & dirtyFlags;
        int optionTitleRes;
        int optionIconRes;
        // With a null option, both resource ids are 0, and those zeros are still passed to the
        // three adapters below.
        if (optionFlags != 0L && option != null) {
            optionTitleRes = option.getTitleRes();
            optionIconRes = option.getIconRes();
        } else {
            optionTitleRes = 0;
            optionIconRes = 0;
        }
        if (optionFlags != 0L) {
            BindingAdapters.setImageResourceIfPositive((AppCompatImageView) this.image, optionIconRes);
            BindingAdapters.setAccessibilityRole(this.rootLayout, optionTitleRes, 2131886108);
            BindingAdapters.setFormattedString((AppCompatTextView) this.text, optionTitleRes, null, true);
        }
        // The listener is attached only on a full rebind, which invalidateAll triggers in the
        // constructor.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x4 still refreshes the option views, since 0x4 is part of
            // their 0x6 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable is registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 56 stores the event manager and sets bit 0x1, which no apply mask includes; the
        // manager needs no view update because onClick reads it directly. Id 29 goes through
        // setOption, and other ids return false.
        if (56 == variableId) {
            this.mExtra = (LiveEventManager) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            requestRebind();
            return true;
        }
        if (29 == variableId) {
            setOption((ThemeOption) variable);
            return true;
        }
        return false;
    }
}
