/*
 * Binds a policy card whose inner ConstraintLayout holds two included layouts, layout_polizza and
 * layout_guido_bene, and routes clicks on that layout to an ItemActionListener. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings takes the bits, derives the
 * status icon id, display name, type and the visibility of the details layout, pushes them into
 * both included bindings, then runs those bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach both children, so they stay in step with the parent.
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
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import app.ui.model.Asset;
import app.ui.model.BeneType;
import it.brirevio.sara.network.model.response.OpzioniAttiveDTO;
import it.brirevio.sara.ui.ItemActionListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PolicyDetailBinding extends HeaderBinding implements ClickListener.ClickHandler {

    /**
     * Declares that the view in slot 1 includes layout_polizza in slot 4 and layout_guido_bene in
     * slot 5, so mapBindings returns the child bindings in those slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
            7);
        sIncludes.setIncludes(
            1, new String[]{"layout_polizza", "layout_guido_bene"},
            new int[]{4, 5},
            new int[]{2131558994,
                    2131558956});
        sViewsWithIds = new SparseIntArray();
        // Maps one view id to slot 6.
        sViewsWithIds.put(2131361944, 6);
    }
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView1;
    @androidx.annotation.NonNull
    public final ClickListener mCallback3;

    public PolicyDetailBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: 0 is the card root, 1 the inner layout, 2 and 3 the icon and name views, 4
        // and 5 the included bindings, and 6 a view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PolicyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ExtendedInfoBinding) bindings[5], (AppCompatImageView) bindings[2],
                (AbstractFormBinding) bindings[4], (AppCompatTextView) bindings[3]);
        AppCompatImageView actionIcon = (AppCompatImageView) bindings[6];
        // Marks the included binding as contained by this one, so its rebind requests go through
        // the parent.
        setContainedBinding(this.expandedLayout);
        this.iconView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.mboundView4);
        this.nameView.setTag(null);
        setRootTag(root);
        mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is the full-invalidate bit. The others are 0x1 and 0x2 for changes
                // inside the two included bindings, 0x4 listener, 0x8 title, 0x10 visibleA, 0x20
                // eventManager, 0x40 visibleB, 0x80 model and 0x100 subtitle. Bits from 0x400 up
                // are set only inside executeBindings.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated too, so a full pass also redraws the included layouts.
        mboundView4.invalidateAll();
        expandedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending for the parent, because executeBindings runs the
        // children.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (expandedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData expressions in the included layouts observe the same owner.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        expandedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to its typed setter. A value of the wrong type throws ClassCastException
        // from the cast, and unknown ids return false.
        if (28 == variableId) {
            setListener((ItemActionListener) variable);
        }
        else if (12 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (157 == variableId) {
            setVisibleA((java.lang.Boolean) variable);
        }
        else if (56 == variableId) {
            setEventManager((LiveEventManager) variable);
        }
        else if (67 == variableId) {
            setVisibleB((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setModel((Asset) variable);
        }
        else if (163 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setModel(@androidx.annotation.Nullable Asset Item) {
        this.mViewModel = Item;
        synchronized(this) {
            // Bit 0x80 belongs to the 0x280 and 0x2C0 masks, so a new model refreshes the name,
            // type, status icon and details visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setEventManager(@androidx.annotation.Nullable LiveEventManager EventManager) {
        this.mEventManager = EventManager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setListener(@androidx.annotation.Nullable ItemActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 falls under no mask in executeBindings, because onClick reads mListener when
            // the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setVisibleA(@androidx.annotation.Nullable java.lang.Boolean VisibleA) {
        this.mVisibleA = VisibleA;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setVisibleB(@androidx.annotation.Nullable java.lang.Boolean VisibleB) {
        this.mVisibleB = VisibleB;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@androidx.annotation.Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the details binding. Its change is handled by
                // expandedLayout(fieldId), which sets bit 0x1.
                ExtendedInfoBinding expanded = (ExtendedInfoBinding) object;
                return expandedLayout(fieldId);
            case 1 :
                // Local field 1 is the form binding. A false return for other field ids means the
                // framework schedules no rebind.
                AbstractFormBinding form = (AbstractFormBinding) object;
                // field id 0 reports a change of every property
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for field id 0. Other ids return false without touching
     * the flags.
     */
    public boolean expandedLayout(int fieldId) {
        // field id 0 reports a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(int flag) {
                // Both values are read at click time, so the listener receives whatever Asset is
                // current then, and that Asset is null if no model was set.
                final Asset item = mViewModel;
                // read the listener
                final ItemActionListener listener = mListener;

                // verify: listener != null
                final boolean listenerNotNull = (listener) != (null);



                // A null listener makes the click a no-op.
                if (listenerNotNull) {






                    listener.onSecondaryAction(item);
                }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset in one locked step, so a setter running meanwhile
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean visibleA = mVisibleA;
        LiveEventManager eventManager = mEventManager;
        java.lang.Boolean visibleB = mVisibleB;
        Asset value = mViewModel;
        java.lang.String subtitle = mSubtitle;
        int statusIcon = 0;
        BeneType valueType = null;
        java.lang.String displayName = null;
        boolean guidoBene = false;
        boolean guidoBeneVisible = true;
        int guidoBeneVisibility = 0;

        // Runs on a visibleA change or a full pass. safeUnbox treats null as false, so a null
        // visibleA picks the second of the two ids.
        if ((dirtyFlags & 0x210L) != 0) {
                // read visibleA
                boolean visibleAValue = safeUnbox(visibleA);
            if((dirtyFlags & 0x210L) != 0) {
                    if(visibleAValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
                statusIcon = ((visibleAValue) ? (2131231542) : (2131231544));
        }
        // Runs when visibleB or the model changes, or on a full pass. The name and type are read
        // only under the model or full bit with a non-null model, and otherwise stay null.
        if ((dirtyFlags & 0x2C0L) != 0) {
            if ((dirtyFlags & 0x280L) != 0 && value != null) {
                // read value.getDisplayName() and value.type
                displayName = value.getDisplayName();
                valueType = value.getType();
            }
            // read value.activeOptions.isGuidoBene()
            OpzioniAttiveDTO activeOptions = (value) != (null) ? value.activeOptions : null;
            // A null model or a null activeOptions gives guidoBene false.
            guidoBene = (activeOptions) != (null) ? activeOptions.isGuidoBene() : false;
            if ((dirtyFlags & 0x2C0L) != 0) {
                if(guidoBene) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // the guido bene layout is shown only when the active options include it and visibleB is false
        if ((dirtyFlags & 0x8000L) == 0 || safeUnbox(visibleB)) {
            guidoBeneVisible = false;
        }
        if ((dirtyFlags & 0x2C0L) != 0) {
            if (!guidoBene) {
                guidoBeneVisible = false;
            }
            if ((dirtyFlags & 0x2C0L) != 0) {
                if(guidoBeneVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // The values 0 and 8 are View.VISIBLE and View.GONE. Example: a model whose
                // activeOptions.isGuidoBene() is true, with visibleB null, sets bit 0x8000, and
                // safeUnbox(null) is false, so the value is 0. With visibleB true, or with a null
                // model, the value is 8.
                guidoBeneVisibility = ((guidoBeneVisible) ? (0) : (8));
        }

        // On a model change the same Asset goes to both included bindings, the type picks the
        // status icon, and the display name serves as both the name text and the inner layout's
        // content description.
        if ((dirtyFlags & 0x280L) != 0) {
            this.expandedLayout.setDetail(value);
            BindingAdapters.setStatusIcon(this.iconView, valueType);
            this.mboundView4.setModel(value);
            TextViewBindingAdapter.setText(this.nameView, displayName);
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(displayName);
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The event manager is handed to both children, as setItem on the details binding and
            // setHandler on the form.
            this.expandedLayout.setItem(eventManager);
            this.mboundView4.setHandler(eventManager);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // The same title reaches both children, through different setter names.
            this.expandedLayout.setTitle(title);
            this.mboundView4.setText(title);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The subtitle reaches only the details layout.
            this.expandedLayout.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x2C0L) != 0) {
            // Only the root visibility of the details layout changes here.
            this.expandedLayout.getRoot().setVisibility(guidoBeneVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Set only on the full pass, because the listener and the accessibility role do not
            // depend on any variable.
            this.mboundView1.setOnClickListener(mCallback3);
            BindingAdapters.setAccessibilityRole(this.mboundView1, null, 2131886108);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The form binding gets the chosen id through setCount, together with the raw
            // visibleA, which may still be null.
            this.mboundView4.setCount(statusIcon);
            this.mboundView4.setVisible(visibleA);
        }
        // The children run last, so they apply the values just set on them in this pass.
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.expandedLayout);
    }
    /**
     * This initializer is overwritten by invalidateAll before the constructor returns.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
