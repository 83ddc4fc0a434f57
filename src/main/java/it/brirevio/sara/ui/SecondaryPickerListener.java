/*
 * NumberPicker listener that pushes each new value into the shared view model as the selected
 * year.
 */
package it.brirevio.sara.ui;

import android.widget.NumberPicker;

public final class SecondaryPickerListener implements NumberPicker.OnValueChangeListener {
    public final MonthYearPickerBottomPromptViewModel viewModel;
    public SecondaryPickerListener(MonthYearPickerBottomPromptViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The picker and previous value are ignored; newVal goes through as is, bounded only by
        // the picker's range.
        viewModel.setSelectedYear(newVal);
    }
}
