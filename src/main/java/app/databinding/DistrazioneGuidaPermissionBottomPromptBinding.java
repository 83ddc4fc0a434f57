/*
 * Binds a bottom prompt layout to its view model. Two LiveData strings fill two text views, and
 * taps on the icon and the button are forwarded to events on the view model. Each change sets bits
 * in dirtyFlags under the object's lock and requests a rebind. executeBindings then takes and
 * clears those bits and re-reads only the expressions they select. One-time setup of listeners,
 * the accessibility role, inset padding and delayed focus runs only on the bit that invalidateAll
 * sets. Taps come back through onClick with the source id that each ClickListener was built with.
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

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionSettingsBottomPromptViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class DistrazioneGuidaPermissionBottomPromptBinding extends PermissionPromptBinding implements ClickListener.ClickHandler {

    // Views looked up by id, mapped to their slot in the bindings array
    public static final SparseIntArray viewIdMap;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362557, 5);
        viewIdMap.put(2131362547, 6);
        viewIdMap.put(2131362543, 7);
    }
    
    public final ConstraintLayout rootLayout;
    // Each bit marks a binding expression that has to be evaluated again
    public long dirtyFlags = -1L;
    public final ClickListener primaryClickListener;
    public final ClickListener secondaryClickListener;
    
    public DistrazioneGuidaPermissionBottomPromptBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private DistrazioneGuidaPermissionBottomPromptBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Each slot is cast by position to the view type the superclass constructor expects, so
        // the argument order must match that constructor.
        super(view, (View) os[5], (AppCompatImageView) os[2], (AppCompatTextView) os[3], (AppCompatTextView) os[1], bindingComponent, (MaterialButton) os[4]);
        // mapBindings has already read the binding tags, so each bound view's tag is cleared.
        this.button.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.rootLayout = ((ConstraintLayout) os[0]);
        this.rootLayout.setTag(null);
        this.message.setTag(null);
        setRootTag(view);
        // These source ids are what onClick switches on: 2 for the button and 1 for the icon, as
        // executeBindings attaches them.
        secondaryClickListener = new ClickListener(this, 2);
        primaryClickListener = new ClickListener(this, 1);
        // Schedules the first executeBindings pass with only the setup bit 8 set.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        String descrizione = null;
        String title = null;
        long dirtyFlags = 0L;
        androidx.lifecycle.MutableLiveData<String> liveData = null;
        
        // The flags are read and cleared under the lock. A change flagged during the pass then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        DistrazioneGuidaPermissionSettingsBottomPromptViewModel viewModel = this.viewModel;

        // 0xf covers bits 1, 2, 4 and 8. 0xd is the title bit plus the view-model and refresh
        // bits, and 0xe is the description bit plus the same two. Example: setViewModel alone
        // leaves flags at 4, and both 4 & 0xd and 4 & 0xe are nonzero, so both strings are
        // re-read.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null) {
                    liveData = viewModel.getTitle();
                } else {
                    liveData = null;
                }

                // Registering under local field id 0 routes later title changes to onFieldChange
                // with id 0. Passing null when there is no view model drops any earlier
                // observation.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    title = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                if (viewModel != null) {
                    liveData = viewModel.getDescription();
                } else {
                    liveData = null;
                }

                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    descrizione = liveData.getValue();
                }
            }
        }
        
        // Bit 8 is set only by invalidateAll, so this setup runs after construction and again
        // after any explicit invalidateAll.
        if ((8L & dirtyFlags) != 0L) {
            this.button.setOnClickListener(this.secondaryClickListener);
            this.icon.setOnClickListener(this.primaryClickListener);
            BindingAdapters.setAccessibilityRole(icon, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(rootLayout, false, true);
            BindingAdapters.requestFocusDelayed(message, true);
        }
        
        if ((0xeL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.title, descrizione);
        }
        
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.message, title);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns the flags rather than ORing them. Bit 8 lies in both the 0xd and 0xe
            // masks, so the two strings are re-read as well.
            dirtyFlags = 8L;
        }
        
        requestRebind();
    }
    
    @Override
    public final void setViewModel(DistrazioneGuidaPermissionSettingsBottomPromptViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 is in both text masks, so a new view model re-reads both strings and moves the
            // LiveData observations to the new instance.
            this.dirtyFlags |= 4L;
        }
        
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the ones passed to updateLiveDataRegistration in
        // executeBindings. A true return reports that a rebind is needed.
        switch(localFieldId) {
            case 0:
                return onChangeTitleFlag(fieldId);
            
            case 1:
                return onChangeDescriptionFlag(fieldId);
        }
        return false;
    }
    
    public final boolean onChangeTitleFlag(int fieldId) {
        // Only field id 0 sets the title bit; any other id returns false and has no effect.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            
            return true;
        }
        
        return false;
    }
    
    private boolean onChangeDescriptionFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            
            return true;
        }
        
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (173 == variableId) {
            setViewModel((DistrazioneGuidaPermissionSettingsBottomPromptViewModel) value);
            return true;
        }
        
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // Both sources clear the view model's event, and only the button (source 2) also sets the
        // shared dismiss event. While the view model is null, a tap does nothing.
        switch(sourceId) {
            case 1: {
                DistrazioneGuidaPermissionSettingsBottomPromptViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getEvent().setValue(null);
                }
                break;
            }
            
            case 2: {
                DistrazioneGuidaPermissionSettingsBottomPromptViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getEvent().setValue(null);
                    viewModel.getLiveEventManager().dismissEvent.setValue(null);
                }
                break;
            }
        }
    }
}
