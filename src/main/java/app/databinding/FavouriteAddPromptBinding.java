/*
 * Binds a bottom prompt with a title, a subtitle and an add button to a
 * TrafficOverVoiceFavouriteAddBottomPromptViewModel. No LiveData is observed: executeBindings sets
 * fixed listeners and adapter settings once, and clicks read the view model when they happen.
 * Tapping the title fires the close event. Tapping the add button fires the close event and then
 * posts a fixed navigation URL through the live event manager.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteAddBottomPromptViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class FavouriteAddPromptBinding extends TrafficOverVoiceFavouriteAddBottomPromptBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362557, 4);
        sViewsWithIds.put(2131362305, 5);
        sViewsWithIds.put(it.brirevio.sara.R.id.guidelineEnd, 6);
        sViewsWithIds.put(it.brirevio.sara.R.id.guidelineStart, 7);
    }
    // State
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ClickListener callback1;
    @NonNull
    public final ClickListener callback2;

    public FavouriteAddPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 4 go to the base class, and 4 to 7 are found by view id
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FavouriteAddPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2, 4 and 1 go to the base constructor in its parameter order; slot 4 is found
        // by id, so its tag is not cleared below.
        super(bindingComponent, root, (AppCompatTextView) bindings[3]
                , (MaterialButton) bindings[2]
                , (View) bindings[4]
                , (AppCompatTextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.addButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new ClickListener(this, 1);
        // executeBindings puts id 2 on the title text and id 1 on the add button.
        callback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable TrafficOverVoiceFavouriteAddBottomPromptViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is set, but executeBindings acts only on 0x2, so a new view model changes no
            // view; the click handlers pick it up by reading the field.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 2: {
                TrafficOverVoiceFavouriteAddBottomPromptViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // setValue delivers synchronously and must run on the main thread, where click
                    // callbacks run.
                    viewModel.getCloseEvent().setValue(null);
                }
                break;
            }
            case 1: {
                TrafficOverVoiceFavouriteAddBottomPromptViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The close fires synchronously before the URL is posted, so closing is
                    // delivered first and the navigation follows on a later main-thread pass.
                    viewModel.getCloseEvent().setValue(null);
                    viewModel.liveEventManager.navigationUrlEvent.postValue("saraconme://view/native/tpaNotifications?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x2 is the initial-pass bit from invalidateAll; everything here is constant, so it runs
        // once per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            AppCompatTextView titleText = this.titleText;
            Boolean enabled = Boolean.TRUE;
            BindingAdapters.setStrikeThrough(titleText, enabled);
            this.titleText.setOnClickListener(callback2);
            BindingAdapters.setAccessibilityRole(this.titleText, null, 2131886109);
            this.addButton.setOnClickListener(callback1);
            BindingAdapters.applyWindowInsetsPadding(this.root, false, true);
            BindingAdapters.requestFocusDelayed(this.subtitleText, enabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (173 == variableId) {
            setViewModel((TrafficOverVoiceFavouriteAddBottomPromptViewModel) variable);
            return true;
        }
        return false;
    }
}
