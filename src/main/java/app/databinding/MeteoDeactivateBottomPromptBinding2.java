/*
 * Binds a bottom prompt with a close icon, a confirm button and a secondary text, and routes all
 * three taps to the view model. Construction maps the nine layout views, creates three
 * ClickListeners numbered 1 to 3 and calls invalidateAll. The first executeBindings then attaches
 * the listeners, accessibility roles, inset padding and delayed focus. onClick reads mViewModel at
 * tap time, so a view model set later still reaches the handlers without another binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.meteo.MeteoDeactivateBottomPromptViewModel;
import it.brirevio.sara.meteo.ParentFragmentProvider2;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class MeteoDeactivateBottomPromptBinding2 extends MeteoDeactivateBottomPromptBinding implements ClickListener.ClickHandler {

    /**
     * Gives slots 5 to 8 of the bindings array to views found by id; the remaining slots are
     * filled from the layout's binding tags during mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final ClickListener mCallback4;
    public final ClickListener mCallback5;
    public final ClickListener mCallback6;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; the -1 set in the constructor is
     * replaced by 2 as soon as invalidateAll runs.
     */
    public long mDirtyFlags;
    // The base's names for the close icon, the confirm button and the secondary (cancel) text.
    private final AppCompatImageView closeImage = iconView;
    private final MaterialButton primaryButton = confirmButton;
    private final AppCompatTextView secondaryText = titleText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.horizontalEndGuidelineRight, 5);
        sparseIntArray.put(R.id.titleText, 6);
        sparseIntArray.put(R.id.horizontalStartGuidelineLeft, 7);
        sparseIntArray.put(R.id.horizontalEndGuidelineLeft, 8);
    }

    public MeteoDeactivateBottomPromptBinding2(DataBindingComponent bindingComponent, View view) {
        // Walks the layout once into an array of nine views, then hands the array to the private
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private MeteoDeactivateBottomPromptBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The field initializers above run only after this call returns, so closeImage,
        // primaryButton and secondaryText are usable from the next statement on.
        super(view, (View) bindings[5], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1], bindingComponent, (MaterialButton) bindings[3]);
        this.mDirtyFlags = -1;
        AppCompatTextView titleText = (AppCompatTextView) bindings[6];
        Guideline endGuideline = (Guideline) bindings[8];
        Guideline startGuideline = (Guideline) bindings[7];
        // Clears the layout tags mapBindings used to find these views, leaving each view's tag
        // free for other use.
        this.secondaryText.setTag(null);
        this.primaryButton.setTag(null);
        this.closeImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        // The number given to each ClickListener is the id onClick receives: 1 for the close icon,
        // 2 for the primary button and 3 for the secondary text, matching the wiring in
        // executeBindings.
        this.mCallback6 = new ClickListener(this, 3);
        this.mCallback4 = new ClickListener(this, 1);
        this.mCallback5 = new ClickListener(this, 2);
        // Sets the flags to 2 and schedules the first pass; without it no click listener would
        // ever be attached.
        invalidateAll();
    }

    @Override
    public final void setViewModel(MeteoDeactivateBottomPromptViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // change made during a pass is kept for the next one.
            this.mDirtyFlags |= 1;
        }
        // 173 is the variable id that setVariable also accepts.
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        // The close icon and the secondary text only clear the live event. The confirm button also
        // queues a delayed action. With a null view model every tap does nothing.
        if (i == 1) {
            MeteoDeactivateBottomPromptViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.getLiveEvent().setValue(null);
            }
        } else if (i == 2) {
            MeteoDeactivateBottomPromptViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.getLiveEvent().setValue(null);
                // postValue delivers the pair on the main thread after the setValue above has
                // already taken effect; the pair holds 200L and a ParentFragmentProvider2 built on
                // this view model.
                viewModel.getLiveEventManager().delayedAction.postValue((kotlin.Pair) new kotlin.Pair<>(200L, new ParentFragmentProvider2(viewModel, 0)));
            }
        } else if (i == 3) {
            MeteoDeactivateBottomPromptViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.getLiveEvent().setValue(null);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reads and clears the flags atomically, then works on the local copy outside the
            // lock.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // bit 2 is set by invalidateAll: one-time setup of listeners and adapters
        if ((j & 2) != 0) {
            // A pass triggered only by setViewModel (bit 1) skips this block, since the view model
            // is read only inside onClick.
            BindingAdapters.setStrikeThrough(this.secondaryText, Boolean.TRUE);
            this.secondaryText.setOnClickListener(this.mCallback6);
            // The resource ids passed here set accessibility roles on the tappable text and on the
            // icon; the primary button gets no role call.
            BindingAdapters.setAccessibilityRole(this.secondaryText, null, 2131886109);
            this.primaryButton.setOnClickListener(this.mCallback5);
            this.closeImage.setOnClickListener(this.mCallback4);
            BindingAdapters.setAccessibilityRole(this.closeImage, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
            BindingAdapters.requestFocusDelayed(this.messageText, Boolean.TRUE);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, dropping any pending bit 1, which executeBindings ignores
            // anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example right after construction (2) or after
            // setViewModel (1).
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observables, so it reports every change as not handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 173 is recognized; any other id returns false to tell the caller the
        // variable is not part of this layout.
        if (173 != i) {
            return false;
        }
        setViewModel((MeteoDeactivateBottomPromptViewModel) obj);
        return true;
    }
}
