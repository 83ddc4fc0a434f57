/*
 * Binds a detail screen header to a header view model. Seven LiveData values drive the title, the
 * subtitle, a guideline offset, a motion transition, and the icon, text, visibility and click
 * action of an included status row. Each LiveData is registered under its own local field id, and
 * a change to it sets one dirty bit. executeBindings takes the bits and re-reads only the values
 * whose masks match; every mask also contains the view-model bit 0x100 and the refresh bit 0x400.
 * Taps on the logo post a back event, and taps on the icon copy the current detail value into the
 * detail event.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.polizze.PolizzaDetailViewModel;
import it.brirevio.sara.polizze.PolizzaHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PolizzaDetailBinding extends PolizzaHeaderBinding implements ClickListener.ClickHandler {
    
    // The header status row is an included layout
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    // Views looked up by id, mapped to their slot in the bindings array
    public static final SparseIntArray viewIdMap;
    
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(0, new String[] {"layout_header_status"}, new int[] {8}, new int[] {2131558974});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363283, 9);
        viewIdMap.put(2131363284, 10);
        viewIdMap.put(2131363285, 11);
        viewIdMap.put(2131363286, 12);
        viewIdMap.put(2131363287, 13);
        viewIdMap.put(2131362546, 14);
        viewIdMap.put(2131362903, 15);
        viewIdMap.put(2131363184, 16);
    }
    
    public final LinearLayout contentLayout;
    /**
     * This is the included status row. executeBindings ends by running its bindings, and
     * invalidation, pending checks and the lifecycle owner are all passed on to it.
     */
    public final IconTextBinding3 headerStatusBinding;
    // Each bit marks a binding expression that has to be evaluated again
    public long dirtyFlags = -1L;

    /**
     * A cached action handed to the status row; it is reused across passes, with its viewModel
     * field refreshed each time.
     */
    public HeaderCloseAction toggleAction;
    public final ClickListener detailClickListener;
    public final ClickListener refreshClickListener;
    
    public PolizzaDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    private PolizzaDetailBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // Array slots are cast by position into the header views that the superclass constructor
        // takes, so the order must match its parameters.
        super(bindingComponent, root, (AppCompatImageView) os[2], (AppCompatTextView) os[3], (Guideline) os[7], (AppCompatImageView) os[4], (MotionLayout) os[1], (AppCompatTextView) os[5], (View) os[16], (TabLayout) os[6]);
        this.logo.setTag(null);
        this.title.setTag(null);
        this.guideline.setTag(null);
        this.headerStatusBinding = ((IconTextBinding3) os[8]);
        if (this.headerStatusBinding != null) {
            setContainedBinding(this.headerStatusBinding);
        }
        
        this.contentLayout = ((LinearLayout) os[0]);
        this.contentLayout.setTag(null);
        this.icon.setTag(null);
        this.motionLayout.setTag(null);
        this.subtitle.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is attached to the logo and source id 2 to the icon, and these are the two
        // cases onClick handles.
        refreshClickListener = new ClickListener(this, 1);
        detailClickListener = new ClickListener(this, 2);
        invalidateAll();
    }
    
    @Override
    public final void setViewModel(PolizzaHeaderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x100 is in every value mask, so a new view model re-reads all seven LiveData values
            // and moves their observations to the new instance.
            this.dirtyFlags |= 0x100L;
        }
        
        // 65 is also the variable id that setVariable routes to this method.
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Source 2 copies the view model's current detail value into its detail event, and source
        // 1 posts null to the shared back event. Without a view model, a tap does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PolizzaHeaderViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    Object detail = viewModel.getDetail().getValue();
                    ((androidx.lifecycle.MutableLiveData) viewModel.getDetailEvent()).setValue(detail);
                    return;
                }
            }
        } else {
            PolizzaHeaderViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // postValue hands the value over to the main thread to be delivered later, unlike
                // the setValue used for the detail event.
                viewModel.getLiveEventManager().backEvent.postValue(null);
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        PolizzaHeaderViewModel viewModel = this.viewModel;
        String statusText = null;
        Integer iconRes;
        Boolean visible;
        Drawable icon;
        HeaderCloseAction headerCloseAction;
        String titleText;
        String subtitleText;
        int statusVisibility;
        
        // 0x57f is the union of every mask below: 0x7f for the seven field bits, plus 0x100 and
        // 0x400. If none of these bits is set, every local takes its default in the else branch.
        if ((0x57fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x501L) != 0L) {
                androidx.lifecycle.LiveData subtitleData;
                if (viewModel != null) {
                    subtitleData = viewModel.getSubtitle();
                } else {
                    subtitleData = null;
                }

                // Local field id 0 ties subtitle changes to onChangeSubtitleFlag; a null LiveData
                // drops the earlier registration.
                updateLiveDataRegistration(0, subtitleData);
                if (subtitleData != null) {
                    subtitleText = (String) subtitleData.getValue();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            
            if ((dirtyFlags & 0x502L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                } else {
                    titleData = null;
                }

                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    titleText = titleData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            
            if ((dirtyFlags & 0x504L) != 0L) {
                androidx.lifecycle.MutableLiveData<Integer> iconResData;
                if (viewModel != null) {
                    iconResData = viewModel.getIconRes();
                } else {
                    iconResData = null;
                }

                updateLiveDataRegistration(2, iconResData);
                if (iconResData != null) {
                    iconRes = iconResData.getValue();
                } else {
                    iconRes = null;
                }
            } else {
                iconRes = null;
            }
            
            if ((dirtyFlags & 0x508L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> visibleData;
                if (viewModel != null) {
                    visibleData = viewModel.getVisible();
                } else {
                    visibleData = null;
                }

                updateLiveDataRegistration(3, visibleData);
                if (visibleData != null) {
                    visible = visibleData.getValue();
                } else {
                    visible = null;
                }
            } else {
                visible = null;
            }
            
            if ((dirtyFlags & 0x510L) != 0L) {
                androidx.lifecycle.LiveData iconData;
                if (viewModel != null) {
                    iconData = viewModel.getIcon();
                } else {
                    iconData = null;
                }

                updateLiveDataRegistration(4, iconData);
                if (iconData != null) {
                    icon = (Drawable) iconData.getValue();
                } else {
                    icon = null;
                }
            } else {
                icon = null;
            }
            
            // The action is created only with a non-null view model, which
            // HeaderCloseAction.invoke relies on; otherwise the status row receives a null click
            // action.
            if (((dirtyFlags & 0x500L) != 0L) && viewModel != null) {
                if (this.toggleAction == null) {
                    headerCloseAction = new HeaderCloseAction();
                    this.toggleAction = headerCloseAction;
                } else {
                    headerCloseAction = this.toggleAction;
                }

                headerCloseAction.viewModel = viewModel;
            } else {
                headerCloseAction = null;
            }
            
            long statusFlags = dirtyFlags & 0x520L;
            if (statusFlags != 0L) {
                androidx.lifecycle.LiveData<Boolean> statusVisibleData;
                if (viewModel != null) {
                    statusVisibleData = viewModel.getStatusVisible();
                } else {
                    statusVisibleData = null;
                }

                updateLiveDataRegistration(5, statusVisibleData);
                // safeUnbox turns a null value into false, so the row stays hidden until the
                // LiveData holds true. Example: a null value gives false and statusVisibility 8
                // (View.GONE), while TRUE gives 0 (View.VISIBLE).
                boolean statusVisible = ViewDataBinding.safeUnbox(statusVisibleData != null ? statusVisibleData.getValue() : null);
                if (statusFlags != 0L) {
                    dirtyFlags |= statusVisible ? 4096L : 2048L;
                }

                if (!statusVisible) {
                    statusVisibility = 8;
                } else {
                    statusVisibility = 0;
                }
            } else {
                statusVisibility = 0;
            }
            
            if ((dirtyFlags & 0x540L) != 0L) {
                androidx.lifecycle.LiveData statusTextData;
                if (viewModel != null) {
                    statusTextData = viewModel.getStatusText();
                } else {
                    statusTextData = null;
                }

                updateLiveDataRegistration(6, statusTextData);
                if (statusTextData != null) {
                    statusText = (String) statusTextData.getValue();
                }
            }
        } else {
            titleText = null;
            statusText = null;
            iconRes = null;
            visible = null;
            icon = null;
            headerCloseAction = null;
            subtitleText = null;
            statusVisibility = 0;
        }
        
        // Only invalidateAll sets this bit, so the listeners, inset padding and tab setup are
        // applied after construction and after any explicit invalidateAll.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.logo.setOnClickListener(this.refreshClickListener);
            BindingAdapters.applyWindowInsetsPadding(contentLayout, true, true);
            this.icon.setOnClickListener(this.detailClickListener);
            BindingAdapters.setupTabLayout(tabLayout);
        }
        
        if ((dirtyFlags & 0x502L) != 0L) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        
        if ((dirtyFlags & 0x504L) != 0L) {
            BindingAdapters.setGuidelineOffset(guideline, iconRes);
        }
        
        // Each view update below uses the same mask as its read above, so a view is touched only
        // when its source value was re-read in this pass.
        if ((dirtyFlags & 0x520L) != 0L) {
            headerStatusBinding.getRoot().setVisibility(statusVisibility);
        }
        
        if ((dirtyFlags & 0x540L) != 0L) {
            headerStatusBinding.setText(statusText);
        }
        
        if ((dirtyFlags & 0x510L) != 0L) {
            headerStatusBinding.setIcon(icon);
        }
        
        if ((dirtyFlags & 0x500L) != 0L) {
            headerStatusBinding.setOnClick(headerCloseAction);
        }
        
        if ((dirtyFlags & 0x508L) != 0L) {
            BindingAdapters.setMotionTransitionEnabled(this.motionLayout, visible);
        }
        
        if ((dirtyFlags & 0x501L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
        
        // Runs the status row's bindings now, so the text, icon, visibility and click action set
        // above take effect in this pass.
        executeBindingsOn(headerStatusBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        
        // Bindings are pending while this binding or the included status row still has work.
        if (this.headerStatusBinding.hasPendingBindings()) {
            return true;
        }
        
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so only the setup bit is set; that bit lies in every
            // mask, so all seven values are also re-read.
            this.dirtyFlags = 0x400L;
        }
        
        this.headerStatusBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the registration order in executeBindings: 0 subtitle, 1 title, 2
        // icon resource, 3 visible, 4 icon, 5 status visible, 6 status text.
        switch(localFieldId) {
            case 0:
                return onChangeSubtitleFlag(fieldId);
            
            case 1:
                return onChangeTitleFlag(fieldId);
            
            case 2:
                return onChangeIconResFlag(fieldId);
            
            case 3:
                return onChangeVisibleFlag(fieldId);
            
            case 4:
                return onChangeIconFlag(fieldId);
            
            case 5:
                return onChangeStatusVisibleFlag(fieldId);
            
            case 6:
                return onChangeStatusTextFlag(fieldId);
        }
        return false;
    }
    
    public final boolean onChangeSubtitleFlag(int fieldId) {
        // Only field id 0 counts as a change. It sets bit 1 and returns true, so the binding
        // schedules a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            
            return true;
        }
        
        return false;
    }
    
    public final boolean onChangeTitleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            
            return true;
        }
        
        return false;
    }
    
    public final boolean onChangeIconResFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            
            return true;
        }
        
        return false;
    }
    
    public final boolean onChangeVisibleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            
            return true;
        }
        
        return false;
    }
    
    public final boolean onChangeIconFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }
            
            return true;
        }
        
        return false;
    }
    
    public final boolean onChangeStatusVisibleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x20 feeds the status visibility mask 0x520.
                this.dirtyFlags |= 32L;
            }
            
            return true;
        }
        
        return false;
    }
    
    private boolean onChangeStatusTextFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
            }
            
            return true;
        }
        
        return false;
    }
    
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row gets the same owner, so its LiveData observations follow this binding's
        // lifecycle.
        this.headerStatusBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 56, 65 and 173 return true, and a value of the wrong type fails with
        // ClassCastException at its cast.
        if (56 == variableId) {
            LiveEventManager liveEventManager = (LiveEventManager) value;
            return true;
        }
        
        // This id changes the binding's state by going through setViewModel.
        if (65 == variableId) {
            setViewModel((PolizzaHeaderViewModel) value);
            return true;
        }
        
        if (173 == variableId) {
            PolizzaDetailViewModel detailViewModel = (PolizzaDetailViewModel) value;
            return true;
        }
        
        // Any other id returns false and changes nothing.
        return false;
    }

    /**
     * Click action for the status row: it posts TRUE to the view model's loading LiveData, which
     * postValue hands to the main thread.
     */
    public static class HeaderCloseAction implements kotlin.jvm.functions.Function0 {

        public PolizzaHeaderViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.getLoading().postValue(Boolean.TRUE);
            return null;
        }
    }
}
