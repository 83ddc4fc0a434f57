/*
 * Binds a MotionLayout screen with an icon, a text, a guideline and tabs to a PolizzeViewModel.
 * Three LiveData values, the title, an icon resource id and a visible flag, are observed in slots
 * 0 to 2. A change in one of them or a new view model sets a bit in dirtyFlags and requests a
 * rebind; executeBindings then rereads only the flagged values and applies them. Tapping the icon
 * sets a dismiss event on the model's LiveEventManager.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.more.PolizzeViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PolizzeBinding2 extends PolizzeBinding implements ClickListener.ClickHandler {
    
    /**
     * Seven views found by id in slots 5 to 11 of the 12-slot binding array; slot 11 is the one
     * handed to the superclass, as a plain View.
     */
    public static final SparseIntArray sViewsWithIds;

    
    public final ClickListener clickCallback;
    
    /**
     * Bits: 1 title, 2 icon resource id, 4 visible flag, 16 view model, 32 full invalidation; -1
     * until the constructor's invalidateAll sets 32.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362901, 5);
        sViewsWithIds.put(2131363283, 6);
        sViewsWithIds.put(2131363284, 7);
        sViewsWithIds.put(2131363285, 8);
        sViewsWithIds.put(2131362546, 9);
        sViewsWithIds.put(2131362903, 10);
        sViewsWithIds.put(2131363184, 11);
    }

    public PolizzeBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private PolizzeBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (Guideline) bindings[4], (MotionLayout) bindings[0], (View) bindings[11], (TabLayout) bindings[3]);
        // Clears the tags that mapBindings used to locate these views.
        this.icon.setTag(null);
        this.text.setTag(null);
        this.guideline.setTag(null);
        this.motionLayout.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(view);
        // The only callback; onClick does the same thing whatever id it receives.
        this.clickCallback = new ClickListener(this, 1);
        // Must stay last: the first rebind it requests attaches clickCallback to the icon.
        invalidateAll();
    }

    /**
     * Stores the model, marks bit 16 and notifies property 173, the id setVariable routes here;
     * the views change on the next executeBindings.
     */
    @Override
    public final void setPolizzeViewModel(PolizzeViewModel polizzeViewModel) {
        this.mPolizzeViewModel = polizzeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Handles slot 0, the title; field id 0 marks bit 1 and returns true so a rebind follows.
     */
    public final boolean onChangeTitleLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles slot 1, which executeBindings registers with getIconResId; bit 2 makes the guideline
     * be updated again.
     */
    public final boolean onChangeCountLiveData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void onClick(int callbackId) {
        // setValue must run on the main thread; with no model the tap does nothing.
        PolizzeViewModel polizzeViewModel = this.mPolizzeViewModel;
        if (polizzeViewModel != null) {
            polizzeViewModel.getLiveEventManager().dismissEvent.setValue(null);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during binding sets fresh bits for
            // the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PolizzeViewModel polizzeViewModel = this.mPolizzeViewModel;
        Boolean visible = null;
        String title = null;
        Integer iconResId;
        // 55 = 32 + 16 + 4 + 2 + 1, every bit in use; the inner masks 49, 50 and 52 each pair 32
        // and 16 with one slot bit.
        if ((55 & dirty) != 0) {
            if ((dirty & 49) != 0) {
                MutableLiveData<String> titleLiveData = polizzeViewModel != null ? polizzeViewModel.getTitle() : null;
                updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    title = titleLiveData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirty & 50) != 0) {
                MutableLiveData<Integer> iconResIdLiveData;
                if (polizzeViewModel != null) {
                    iconResIdLiveData = polizzeViewModel.getIconResId();
                } else {
                    iconResIdLiveData = null;
                }
                updateLiveDataRegistration(1, iconResIdLiveData);
                if (iconResIdLiveData != null) {
                    iconResId = iconResIdLiveData.getValue();
                } else {
                    iconResId = null;
                }
            } else {
                iconResId = null;
            }
            if ((dirty & 52) != 0) {
                MutableLiveData<Boolean> visibleLiveData;
                if (polizzeViewModel != null) {
                    visibleLiveData = polizzeViewModel.getVisible();
                } else {
                    visibleLiveData = null;
                }
                updateLiveDataRegistration(2, visibleLiveData);
                if (visibleLiveData != null) {
                    // A null LiveData leaves visible null, and that null goes to
                    // setMotionTransitionEnabled unchanged.
                    visible = visibleLiveData.getValue();
                }
            }
        } else {
            visible = null;
            iconResId = null;
        }
        // Only invalidateAll sets 32, so the click listener, inset padding and tab setup run on
        // the first bind and after each invalidateAll.
        if ((32 & dirty) != 0) {
            this.icon.setOnClickListener(this.clickCallback);
            BindingAdapters.applyWindowInsetsPadding(this.motionLayout, true, true);
            BindingAdapters.setupTabLayout(this.tabLayout);
        }
        if ((49 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.text, title);
        }
        if ((dirty & 50) != 0) {
            // The icon resource id value is what sets the guideline offset.
            BindingAdapters.setGuidelineOffset(this.guideline, iconResId);
        }
        if ((dirty & 52) != 0) {
            BindingAdapters.setMotionTransitionEnabled(this.motionLayout, visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // No included bindings, so only this binding's own flags count.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is in every mask, so the next pass reapplies all values.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            MutableLiveData titleLiveData = (MutableLiveData) object;
            return onChangeTitleLiveData(fieldId);
        }
        boolean handled = false;
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                return false;
            }
            MutableLiveData liveData = (MutableLiveData) object;
            if (fieldId != 0) {
                return handled;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        MutableLiveData countLiveData = (MutableLiveData) object;
        return onChangeCountLiveData(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (56 == variableId) {
            LiveEventManager liveEventManager = (LiveEventManager) variable;
            return true;
        } else if (173 != variableId) {
            return false;
        } else {
            setPolizzeViewModel((PolizzeViewModel) variable);
            return true;
        }
    }
}
