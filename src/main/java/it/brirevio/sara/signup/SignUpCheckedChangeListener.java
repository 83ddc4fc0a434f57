/*
 * Turns one toggle change into view-model updates, choosing the branch by the kind fixed at
 * construction. Kind 0 sets the second consent value and updates continue state. Kind 1 posts the
 * flag to two live values. Any other kind stores the flag as the dismissed value and, only when
 * checked, starts loading and a profile update.
 */
package it.brirevio.sara.signup;

import android.widget.CompoundButton;

import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsViewModel;
import it.brirevio.sara.ui.AdvertisingCardViewModel;

// Checked-change listener shared by several view models; kind selects the target type.
public final class SignUpCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final androidx.lifecycle.AndroidViewModel target;

    /**
     * kind must match the target's class: 0 needs SignUpConsentsViewModel, 1 needs
     * TrafficOverVoiceNotificationsViewModel, and any other value needs AdvertisingCardViewModel,
     * or the cast in onCheckedChanged throws ClassCastException.
     */
    public SignUpCheckedChangeListener(androidx.lifecycle.AndroidViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
        case 0:
            SignUpConsentsViewModel t0 = (SignUpConsentsViewModel) target;
            t0.getConsent2Value().setValue(isChecked);
            t0.updateContinueState(isChecked);
            break;
        case 1:
            TrafficOverVoiceNotificationsViewModel t1 = (TrafficOverVoiceNotificationsViewModel) target;
            // postValue, unlike setValue in the other branches, queues both updates for the main
            // thread instead of applying them at once.
            t1.getPendingEvent().postValue(isChecked);
            t1.getReturnEnabled().postValue(isChecked);
            break;
        default:
            AdvertisingCardViewModel t2 = (AdvertisingCardViewModel) target;
            t2.isDismissed().setValue(isChecked);
            // Unchecking only records the flag; loading and the profile update run only for a
            // checked toggle.
            if (isChecked) {
                androidx.lifecycle.MutableLiveData loading = t2.getLiveEventManager().loading;
                Boolean checked = Boolean.TRUE;
                loading.postValue(checked);
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(t2);
                // Launched in the view model's own scope, so the work is tied to the view model's
                // lifetime; the flag goes in as the last argument.
                t2.getAnagraficaRepository().updateProfile(scope, null, null, checked);
            }
            break;
        }
    }
}
