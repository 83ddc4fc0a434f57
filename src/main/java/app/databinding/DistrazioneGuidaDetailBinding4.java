/*
 * Binds a detail screen built on a MotionLayout that holds back and close icons, a title, a
 * subtitle and a tab layout. The title text comes from the view model's back-title LiveData, which
 * executeBindings observes as local field 0 (bit 0x1). Click listeners, inset padding, delayed
 * focus and tab setup run only on the full 0x8 pass. This binding is also the ClickHandler for two
 * ClickListeners, and onClick turns their source ids into view-model events.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDetailViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class DistrazioneGuidaDetailBinding4 extends DistrazioneGuidaDetailBinding3 implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views are found only by id, in slots 6 to 10. Slot 10 is also handed to the base
        // class.
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.ivLogo, 9);
        sViewsWithIds.put(R.id.tabBack, 10);
    }

    public long mDirtyFlags = -1;
    public final ClickListener mboundView2;
    public final ClickListener mboundView5;

    public DistrazioneGuidaDetailBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are mapped, and no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DistrazioneGuidaDetailBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull  View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
             );
        this.backIcon.setTag(null);
        this.titleView.setTag(null);
        this.closeIcon.setTag(null);
        this.motionLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Each ClickListener carries a source id that it passes back to onClick. executeBindings
        // puts id 2 on the close icon and id 1 on the back icon.
        mboundView2 = new ClickListener(this, 2);
        mboundView5 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 marks every binding as dirty
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 56 is accepted and returns true, id 173 sets the view model, and any other id
            // returns false.
            if (56 == variableId) {
                // the handler variable is accepted but not bound in this layout
        }
        else if (173 == variableId) {
                setViewModel((DistrazioneGuidaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable DistrazioneGuidaDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 records a replaced view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the back-title LiveData, is handled. A change with fieldId 0 sets
        // bit 0x1 and returns true so a rebind is scheduled.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBackTitleValue = null;
        DistrazioneGuidaDetailViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBackTitle = null;

        // 0xd is 0x8, 0x4 and 0x1 combined, so the title is re-read on the full pass, on a new
        // view model, or when the back title changes. For example, posting a new title sets 0x1,
        // and 0x1 & 0xd is nonzero, so the text is updated while the 0x8 setup is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBackTitle()
                    viewModelBackTitle = viewModel.getBackTitle();
                }
                // Registering the current LiveData, or null, replaces any earlier observation, so
                // a replaced view model stops driving the title. With a null view model the title
                // is then set to null.
                this.updateLiveDataRegistration(0, viewModelBackTitle);

                if (viewModelBackTitle != null) {
                    viewModelBackTitleValue = viewModelBackTitle.getValue();
                }
        }
        // Listeners and adapters are attached once, on the full pass. They do not depend on the
        // view model because onClick reads the view model at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backIcon.setOnClickListener(mboundView5);
            this.closeIcon.setOnClickListener(mboundView2);
            BindingAdapters.applyWindowInsetsPadding(this.motionLayout, true, false);
            BindingAdapters.requestFocusDelayed(this.subtitleView, Boolean.TRUE);
            BindingAdapters.setupTabLayout(this.tabLayout);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelBackTitleValue);
        }
    }
    // source 1 is the back button, source 2 the close button
    @Override
    public final void onClick(int sourceId) {
        // An unknown source id, or a null view model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                DistrazioneGuidaDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The close button only raises the view model's alert event, and what follows
                    // is left to its observers.
                    viewModel.getAlertEvent().setValue(null);
                    return;
                }
            }
        } else {
            DistrazioneGuidaDetailViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // The back button fires the back event of the view model's LiveEventManager.
                viewModel.getLiveEventManager().backEvent.setValue(null);
            }
        }
    }

}
