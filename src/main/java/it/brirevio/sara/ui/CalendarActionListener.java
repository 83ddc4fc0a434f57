/*
 * Callback contract of three no-argument void hooks for calendar actions.
 */
package it.brirevio.sara.ui;

public interface CalendarActionListener {
    void onConfirm();
    void onCancel();
    void onReset();
}
