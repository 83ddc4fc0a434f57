/*
 * Injection contract for MonthYearPickerBottomPromptFragment; HiltBottomSheetFragment casts its
 * component to it.
 */
package it.brirevio.sara.ui;

public interface MonthYearPickerInjector {
    void injectPrompt(MonthYearPickerBottomPromptFragment fragment);
}
