/*
 * Connects a month-and-year picker prompt to its view model using only click handling and one-time
 * view setup. setViewModel stores the model, and it is read when a click arrives, never in
 * executeBindings. The icon click reports a null date and dismisses. The button click builds a
 * Date from the selected year and month, reports it, then dismisses. executeBindings acts only on
 * the full-rebind bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.ui.MonthYearPickerBottomPromptViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.Calendar;

public class MonthYearPickerBottomPromptBinding extends MonthYearPickerPromptBinding implements ClickListener.ClickHandler {

    /**
     * Maps ids of views without expressions to slots 4 to 10 of the 11-element bindings array;
     * slots 0 to 3 hold the root and the views passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacer, 4);
        sViewsWithIds.put(R.id.dismiss, 5);
        sViewsWithIds.put(R.id.pickerLayout, 6);
        sViewsWithIds.put(R.id.year_picker, 7);
        sViewsWithIds.put(R.id.month_picker, 8);
        sViewsWithIds.put(R.id.guideline_right, 9);
        sViewsWithIds.put(R.id.guideline_left, 10);
    }
    public final ConstraintLayout mboundView0;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public long mDirtyFlags = -1L;

    public MonthYearPickerBottomPromptBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private MonthYearPickerBottomPromptBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 8 (month_picker) is passed before slot 7 (year_picker), and slot 4 (spacer) goes in
        // as a plain View.
        super(component, root, (MaterialButton) bindings[3], (AppCompatImageView) bindings[2]
                , (View) bindings[4], (NumberPicker) bindings[8],
                (NumberPicker) bindings[7], (AppCompatTextView) bindings[1]);
        final AppCompatTextView bottomPromptTitle = (AppCompatTextView) bindings[5];
        final Guideline guideline2 = (Guideline) bindings[10];
        final Guideline guideline2_2 = (Guideline) bindings[9];
        final LinearLayout layout = (LinearLayout) bindings[6];
        this.button.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        // Starts with bit 0x2 so the first pass attaches both listeners and applies the view
        // setup.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits; only 0x2 matters to executeBindings, so nothing is
            // lost.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (173 == variableId) {
            this.setViewModel(((MonthYearPickerBottomPromptViewModel) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MonthYearPickerBottomPromptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never checks bit 0x1, so a new view model leads to a pass that
            // changes no view; the clicks simply read the newest mViewModel.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered here, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock so changes made during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs on the first pass and after invalidateAll, since no other method sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(this.mCallback2);
            this.icon.setOnClickListener(this.mCallback1);
            BindingAdapters.setAccessibilityRole(this.icon, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
            BindingAdapters.requestFocusDelayed(this.titleText, Boolean.TRUE);
        }
    }

    // 1: icon click, 2: button click
    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                MonthYearPickerBottomPromptViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Sends a null date before the dismiss event; the button branch sends a real
                    // Date in the same order.
                    viewModel.getDateSelectedEvent().setValue(null);
                    viewModel.getDismissEvent().setValue(null);
                }
                break;
            }
            case 2: {
                MonthYearPickerBottomPromptViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // first day (field 5) of the selected year (field 1) and month (field 2)
                    Calendar calendar = Calendar.getInstance();
                    Integer selectedYear = viewModel.getSelectedYear();
                    // A missing year becomes 0 instead of throwing, and a missing month becomes 0,
                    // which Calendar's zero-based months treat as January.
                    calendar.set(1, selectedYear != null ? selectedYear.intValue() : 0);
                    Integer selectedMonth = viewModel.getSelectedMonth();
                    calendar.set(2, selectedMonth != null ? selectedMonth.intValue() : 0);
                    calendar.set(5, 1);
                    // getTime is read only after all three fields are set, and the date event
                    // fires before the dismiss.
                    viewModel.getDateSelectedEvent().setValue(calendar.getTime());
                    viewModel.getDismissEvent().setValue(null);
                }
                break;
            }
        }
    }

}
