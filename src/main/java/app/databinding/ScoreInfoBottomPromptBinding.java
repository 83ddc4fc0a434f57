/*
 * Binds a score-info bottom prompt to a DistrazioneGuidaScoreInfoBottomPromptViewModel. The view
 * model is never pushed into the views: setting it only marks bit 0x1 and requests a rebind. The
 * two ClickListeners read the view model when a click arrives and, for either the close button or
 * the icon, set its events to null. All view setup, meaning the listeners, accessibility role,
 * inset padding and delayed focus on the message, happens in executeBindings only on a full
 * refresh (bit 0x2).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreInfoBottomPromptViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ScoreInfoBottomPromptBinding extends ScoreInfoPromptBinding implements ClickListener.ClickHandler {
    /**
     * Gives mapBindings slots 4 to 7 for four views that carry ids but no bound values. In the
     * eight-slot array, indices 0 to 3 are the root and the three bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362557, 4);
        sViewsWithIds.put(2131362305, 5);
        sViewsWithIds.put(2131362547, 6);
        sViewsWithIds.put(2131362543, 7);
    }

    @NonNull
    public final ClickListener mboundView1;
    @NonNull
    public final ClickListener mboundView2;
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ScoreInfoBottomPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ScoreInfoBottomPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[3], (AppCompatImageView) bindings[2], (View) bindings[4], (AppCompatTextView) bindings[1]);
        this.closeButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // listeners
        this.mboundView1 = new ClickListener(this, 2);
        this.mboundView2 = new ClickListener(this, 1);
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (173 == variableId) {
            setScoreInfoViewModel((DistrazioneGuidaScoreInfoBottomPromptViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setScoreInfoViewModel(@Nullable DistrazioneGuidaScoreInfoBottomPromptViewModel ScoreInfoViewModel) {
        this.scoreInfoViewModel = ScoreInfoViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0) {
        // localize variables for thread safety
        DistrazioneGuidaScoreInfoBottomPromptViewModel scoreInfoViewModel = this.scoreInfoViewModel;
        // Both ids lead to the same action. A click before a view model is set, or after it is set
        // to null, is ignored.
        switch (callbackArg_0) {
            case 1: {
                if (scoreInfoViewModel != null) {
                    scoreInfoViewModel.getEvents().setValue(null);
                }
                break;
            }
            case 2: {
                if (scoreInfoViewModel != null) {
                    scoreInfoViewModel.getEvents().setValue(null);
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
        // Only invalidateAll sets 0x2, so a new view model (0x1) leaves the views untouched and
        // the pass just clears the bit. Example: the constructor leaves 0x2, so all five setup
        // calls run once on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(this.mboundView1);
            this.iconView.setOnClickListener(this.mboundView2);
            BindingAdapters.setAccessibilityRole(this.iconView, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            BindingAdapters.requestFocusDelayed(this.messageView, Boolean.TRUE);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending view model bit; the 0x2 pass does not
            // read that bit.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
