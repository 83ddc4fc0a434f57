/*
 * Binds the CAI info bottom prompt. The constructor creates two ClickListener instances, and a
 * full rebind attaches them to the icon (id 1) and the button (id 2), sets the icon's
 * accessibility role and the window-inset padding, and asks for delayed focus on the title. Either
 * click sets the prompt view model's live event to null. The view model is read at click time, so
 * setting it only flags bit 1, which executeBindings does not act on. Nothing is observed, so
 * onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.sinistro.SinistroCaiInfoBottomPromptViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class SinistroCaiInfoBinding2 extends SinistroCaiInfoBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ClickListener confirmClickListener;
    public final ClickListener dismissClickListener;

    static {
        // These views have no expressions. Slot 4 is passed to the superclass as a plain View,
        // while slots 5 to 7 are looked up but not kept.
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.orLine1, 6);
        sViewsWithIds.put(R.id.orLine2, 7);
    }

    public SinistroCaiInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The views are looked up once and handed to the real constructor.
    private SinistroCaiInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[3],
                (AppCompatImageView) bindings[2],
                (View) bindings[4],
                (AppCompatTextView) bindings[1]);

        // Starts with all bits set; invalidateAll below resets the value to bit 2.
        this.dirtyFlags = -1;
        this.button.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);

        setRootTag(root);

        // Id 1 goes to the icon and id 2 to the button, as attached in executeBindings; both reach
        // onClick.
        this.confirmClickListener = new ClickListener(this, 1);
        this.dismissClickListener = new ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void setCaiInfoPromptViewModel(SinistroCaiInfoBottomPromptViewModel model) {
        this.caiInfoPromptViewModel = model;
        synchronized (this) {
            // No views depend on bit 1, so this only marks the binding as pending; clicks pick up
            // the new model when they happen.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Both ids do the same thing: with a view model set, they set its live event to null for
        // its observers; without one, the click is ignored.
        switch (sourceId) {
            case 1:
                SinistroCaiInfoBottomPromptViewModel model2 = this.caiInfoPromptViewModel;
                if (model2 != null) {
                    model2.getLiveEvent().setValue(null);
                    return;
                }
                return;
            case 2:
                SinistroCaiInfoBottomPromptViewModel model3 = this.caiInfoPromptViewModel;
                if (model3 != null) {
                    model3.getLiveEvent().setValue(null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2, so the listeners, accessibility role, padding and focus
        // are applied once per full rebind.
        if ((2 & dirtyFlags) != 0) {
            this.button.setOnClickListener(this.dismissClickListener);
            this.icon.setOnClickListener(this.confirmClickListener);
            BindingAdapters.setAccessibilityRole(this.icon, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            BindingAdapters.requestFocusDelayed(this.title, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Bit 2 alone gives a full rebind, because executeBindings checks no other bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so there is never a change to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 173 is rejected with false.
        if (173 != variableId) {
            return false;
        }
        setCaiInfoPromptViewModel((SinistroCaiInfoBottomPromptViewModel) variable);
        return true;
    }
}
