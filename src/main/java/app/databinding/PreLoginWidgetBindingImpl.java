/*
 * Binds a pre-login widget, with title, subtitle, start icon and end icon, to four LiveData taken
 * from a PreLoginWidgetViewModel. Each LiveData has its own dirty bit and observer slot, so a
 * change to one re-reads and re-applies only that value. Setting a new view model or a full
 * invalidation refreshes all four and moves every observer onto the new view model's LiveData.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;


import it.brirevio.sara.prelogin.PreLoginWidgetViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PreLoginWidgetBindingImpl extends PreLoginWidgetBinding  {

    /**
     * Two views without expressions go into slots 5 and 6 of the mapped array.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Bits: 0x1 title, 0x2 subtitle, 0x4 end icon, 0x8 start icon, 0x10 view model, 0x20 full
     * invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(2131362547, 5);
        VIEW_ID_MAP.put(2131362543, 6);
    }

    public PreLoginWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: five bound views plus the two from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    // The views are mapped before the super constructor receives them
    private PreLoginWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is passed on as the container view. The other bound
        // views go in the order the superclass constructor expects.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);

        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20, which every mask in executeBindings includes.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observer slots 0 to 3 match the updateLiveDataRegistration indexes: title, subtitle, end
        // icon and start icon, in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(fieldId);
            case 1 :
                return onChangeViewModelSubtitle(fieldId);
            case 2 :
                return onChangeViewModelEndIcon(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized (this) {
                            dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEndIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model variable is accepted. Any other id returns false.
        if (173 == variableId) {
            setViewModel((PreLoginWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(PreLoginWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGetValue = null;
        LiveData viewModelTitle = null;
        LiveData viewModelSubtitle = null;
        java.lang.Integer viewModelStartIconGetValue = null;
        java.lang.Integer viewModelEndIconGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        LiveData viewModelStartIcon = null;
        LiveData viewModelEndIcon = null;
        PreLoginWidgetViewModel viewModel = this.mViewModel;

        // 63 is all six bits; with none set nothing is read or applied.
        if ((dirtyFlags & 63L) != 0) {

            // Mask 0x31 is the title bit plus the view model and full bits. Example: a
            // subtitle-only change (0x2) skips this block and reaches only the subtitle read and
            // the subtitle apply.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Registers even a null LiveData, which removes the observer left on a previous
                // view model.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // A LiveData holding null leaves the text null.
                    viewModelTitleGetValue = (String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(1, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = (String) viewModelSubtitle.getValue();
                }
            }
            // End icon and start icon have their own masks (0x34, 0x38), so an icon change
            // re-reads only that icon.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelEndIcon = viewModel.getEndIcon();
                }
                updateLiveDataRegistration(2, viewModelEndIcon);

                if (viewModelEndIcon != null) {
                    viewModelEndIconGetValue = (Integer) viewModelEndIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelStartIcon = viewModel.getStartIcon();
                }
                updateLiveDataRegistration(3, viewModelStartIcon);

                if (viewModelStartIcon != null) {
                    viewModelStartIconGetValue = (Integer) viewModelStartIcon.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The icon value is passed boxed and can be null when the view model or its value is
            // missing.
            BindingAdapters.setImageResourceIfPositive(this.iconStart, viewModelStartIconGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setImageResourceIfPositive(this.iconEnd, viewModelEndIconGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGetValue);
        }
    }
}
