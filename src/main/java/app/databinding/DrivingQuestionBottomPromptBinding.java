/*
 * Binds a bottom prompt with three clickable views, named yes, no and barrier, to its question
 * view model. The only bound work is one-time setup on full invalidation: click listeners, an
 * accessibility role on barrier, inset padding and delayed focus. No LiveData is observed. Each
 * click comes back through onClick with id 1, 2 or 3 and reads the view model current at click
 * time, so a newly set model takes effect for clicks without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.callback.ClickListener;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionBottomPromptViewModel;
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.List;

public class DrivingQuestionBottomPromptBinding extends DistrazioneGuidaBottomPromptBinding2 implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    /**
     * The field names do not match the ids: mCallback2 carries id 1 (barrier), mCallback3 id 2
     * (no) and mCallback4 id 3 (yes).
     */
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;
    public final ClickListener mCallback2;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a newly set view model and bit 0x2 a full invalidation; both are guarded by
     * synchronized(this).
     */
    public long dirtyFlags;

    public DrivingQuestionBottomPromptBinding(DataBindingComponent bindingComponent, View view) {
        // Collects 9 slots; slots 5 to 8 are located through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, DrivingQuestionBottomPromptBinding.sViewsWithIds));
    }

    // Views are mapped once and handed over to the superclass constructor
    private DrivingQuestionBottomPromptBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (AppCompatImageView) bindings[2], (View) bindings[5], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.yes.setTag((Object)null);
        this.no.setTag((Object)null);
        this.barrier.setTag((Object)null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.line.setTag((Object)null);
        this.setRootTag(view);
        this.mCallback2 = new ClickListener(this, 1);
        this.mCallback4 = new ClickListener(this, 3);
        this.mCallback3 = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void setQuestionViewModel(final DistrazioneGuidaDrivingQuestionBottomPromptViewModel questionViewModel) {
        // Marks bit 0x1 and requests a rebind. executeBindings acts only on bit 0x2, so the new
        // model matters here through onClick, which reads the field on every click.
        this.questionViewModel = questionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    @Override
    public final void onClick(final int n) {
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    final DistrazioneGuidaDrivingQuestionBottomPromptViewModel questionViewModel = this.questionViewModel;
                    if (questionViewModel != null) {
                        questionViewModel.getDismissEvent().setValue(null);
                        return;
                    }
                }
            }
            else {
                final DistrazioneGuidaDrivingQuestionBottomPromptViewModel questionViewModel = this.questionViewModel;
                if (questionViewModel != null) {
                    // The dismiss event is set synchronously first; the two repository values
                    // below are posted and reach their observers later on the main thread.
                    questionViewModel.getDismissEvent().setValue(null);
                    final String answer = questionViewModel.getArgIdMovement();
                    final DistrazioneGuidaRepository repository = questionViewModel.getDistrazioneGuidaRepository();
                    // Each value is posted only if present, so a null id or a null list leaves the
                    // repository's previous value in place.
                    if (answer != null) {
                        repository.getStringLiveData().postValue(answer);
                    }
                    final List<String> answers = questionViewModel.getArgIdMovementList();
                    if (answers != null) {
                        repository.getJourneyListLiveData().postValue(answers);
                        return;
                    }
                }
            }
        }
        else {
            final DistrazioneGuidaDrivingQuestionBottomPromptViewModel questionViewModel = this.questionViewModel;
            if (questionViewModel != null) {
                questionViewModel.getDismissEvent().setValue(null);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.yes.setOnClickListener(this.mCallback4);
            this.no.setOnClickListener(this.mCallback3);
            this.barrier.setOnClickListener(this.mCallback2);
            BindingAdapters.setAccessibilityRole(this.barrier, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            BindingAdapters.requestFocusDelayed(this.line, Boolean.TRUE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full invalidation sets bit 0x2, the one bit that executeBindings tests.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable id 173 carries the question view model; other ids are refused.
        if (173 == n) {
            this.setQuestionViewModel((DistrazioneGuidaDrivingQuestionBottomPromptViewModel)o);
            return true;
        }
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362557, 5);
        // Slots 5 to 8 are found by id rather than by tag. Slot 5 is the plain View passed to the
        // superclass.
        DrivingQuestionBottomPromptBinding.sViewsWithIds.put(2131362305, 6);
        DrivingQuestionBottomPromptBinding.sViewsWithIds.put(2131362547, 7);
        DrivingQuestionBottomPromptBinding.sViewsWithIds.put(2131362543, 8);
    }
}
