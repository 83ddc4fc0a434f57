/*
 * Listens to a NumberPicker and writes its new value into getAndataTimeLive() when isStart is
 * true, otherwise into getRitornoTimeLive(), always as a new NotificationTime.
 */
package it.brirevio.sara.trafficovervoice;

import android.widget.NumberPicker;

public final class SecondValuePickerListener implements NumberPicker.OnValueChangeListener {
    public final boolean isStart;
    public final TrafficOverVoiceNotificationsViewModel viewModel;

    public SecondValuePickerListener(boolean isStart, TrafficOverVoiceNotificationsViewModel viewModel) {
        this.isStart = isStart;
        this.viewModel = viewModel;
    }

    /**
     * Keeps the current minutes and puts newVal first: minutes 15 and newVal 8 give
     * NotificationTime(8, 15); with no value yet, minutes become 0. A value still pending from
     * postValue is not seen by getValue().
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (isStart) {
            TrafficOverVoiceNotificationsViewModel.NotificationTime current = viewModel.getAndataTimeLive().getValue();
            viewModel.getAndataTimeLive().postValue(
                    new TrafficOverVoiceNotificationsViewModel.NotificationTime(
                            newVal,
                            current != null ? current.getMinutes() : 0
                    )
            );
        } else {
            TrafficOverVoiceNotificationsViewModel.NotificationTime current = viewModel.getRitornoTimeLive().getValue();
            viewModel.getRitornoTimeLive().postValue(
                    new TrafficOverVoiceNotificationsViewModel.NotificationTime(
                            newVal,
                            current != null ? current.getMinutes() : 0
                    )
            );
        }
    }
}
