/*
 * NumberPicker listener that pushes each new value into the shared view model as the selected
 * month.
 */
package it.brirevio.sara.ui;

import android.widget.NumberPicker;

public final class PrimaryPickerListener implements NumberPicker.OnValueChangeListener {
    public final MonthYearPickerBottomPromptViewModel viewModel;
    public PrimaryPickerListener(MonthYearPickerBottomPromptViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The value passes through unchanged, so its range is whatever the picker's min and max
        // allow.
        viewModel.setSelectedMonth(newVal);
    }
}
