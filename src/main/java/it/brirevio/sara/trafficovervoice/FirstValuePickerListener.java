/*
 * Listens to a NumberPicker and writes its new value into one of two NotificationTime LiveData
 * values of TrafficOverVoiceNotificationsViewModel, chosen by isStart: true updates
 * getAndataTimeLive(), false getRitornoTimeLive().
 */
package it.brirevio.sara.trafficovervoice;

import android.widget.NumberPicker;

public final class FirstValuePickerListener implements NumberPicker.OnValueChangeListener {
    public final boolean isStart;
    public final TrafficOverVoiceNotificationsViewModel viewModel;

    public FirstValuePickerListener(boolean isStart, TrafficOverVoiceNotificationsViewModel viewModel) {
        this.isStart = isStart;
        this.viewModel = viewModel;
    }

    /**
     * Keeps the current hours and puts newVal second: hours 7 and newVal 30 give
     * NotificationTime(7, 30); with no value yet, hours become 0. getValue() sees only applied
     * values, not ones still pending from postValue.
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (isStart) {
            TrafficOverVoiceNotificationsViewModel.NotificationTime current = viewModel.getAndataTimeLive().getValue();
            viewModel.getAndataTimeLive().postValue(
                    new TrafficOverVoiceNotificationsViewModel.NotificationTime(
                            current != null ? current.getHours() : 0,
                            newVal
                    )
            );
        } else {
            TrafficOverVoiceNotificationsViewModel.NotificationTime current = viewModel.getRitornoTimeLive().getValue();
            viewModel.getRitornoTimeLive().postValue(
                    new TrafficOverVoiceNotificationsViewModel.NotificationTime(
                            current != null ? current.getHours() : 0,
                            newVal
                    )
            );
        }
    }
}
