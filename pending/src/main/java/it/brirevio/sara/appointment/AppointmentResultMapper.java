/*
 * Picks one of twenty-one numbered conversions, or the default one, by the caseId fixed at
 * construction and applies it to the single argument of invoke. Only five branches return data.
 * Case 1 and case 11 hand the argument back. Case 4 digs the vehicle address out of a find-car
 * response. Case 6 returns a meteo notification's event type. Case 10 swaps a blank profile value
 * for a dash. Every other caseId, including negative ones and any value above 20, falls through to
 * the default branch, which expects a Date.
 */
package it.brirevio.sara.appointment;

import it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListFragment;
import it.brirevio.sara.findcar.FindCarViewModel;
import it.brirevio.sara.main.activity.MainActivity;
import it.brirevio.sara.meteo.MeteoNotificationViewModel;
import it.brirevio.sara.more.ChangeEmailOtpFragment;
import it.brirevio.sara.more.CloseAccountFragment;
import it.brirevio.sara.more.NotificationListFragment;
import it.brirevio.sara.more.ProfileViewModel;
import it.brirevio.sara.network.model.response.DatiVeicoloDTO;
import it.brirevio.sara.network.model.response.FindCarBody;
import it.brirevio.sara.network.model.response.FindCarResponse;
import it.brirevio.sara.network.model.response.MeteoNotificationDTO;
import it.brirevio.sara.operations.CaseDocumentsViewModel;
import it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordFragment;
import it.brirevio.sara.polizze.PolizzaDocumentsFragment;
import it.brirevio.sara.services.TopDocumentsFragment;
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotosFragment;
import it.brirevio.sara.sinistro.SinistroCaiFragment;
import it.brirevio.sara.sinistro.SinistroInjuredFragment;
import it.brirevio.sara.sinistro.SinistroWitnessFragment;
import it.brirevio.sara.sinistro.SinistroWitnessSummaryFragment;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationFragment;
import it.brirevio.sara.ui.TimePickerFragment;

import java.util.Date;
import java.util.List;

/**
 * Implements Kotlin's one-argument function type without type parameters, so invoke takes and
 * returns Object. Callers must pass the type their case casts to and cast the result themselves.
 */
public final class AppointmentResultMapper implements kotlin.jvm.functions.Function1 {
    /**
     * Set once per instance, so a given instance always runs the same branch of invoke.
     */
    public final int caseId;

    public AppointmentResultMapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        String address;
        FindCarBody body;
        // A null argument passes every cast, because casting null never throws. Case 6 then fails
        // with NullPointerException when it calls a method on it, while case 4 and case 10 turn
        // null into a result.
        switch (this.caseId) {
            case 0:
                // Most branches cast obj, read one static field and return kotlin.Unit.INSTANCE. The cast is
                // the only check of obj's type.
                String agency = (String) obj;
                String tag = AppointmentEditDateFragment.TAG;
                return kotlin.Unit.INSTANCE;
            case 1:
                String appuntamentoUnificato = (String) obj;
                String summaryTag = AppointmentSummaryViewModel.TAG;
                // Returns the same string it received; the static read above has no effect on the
                // result.
                return appuntamentoUnificato;
            case 2:
                kotlin.Unit whereHappenedUnit = (kotlin.Unit) obj;
                String[] locationPermissions = CarroattrezziRequestWhereHappenedFragment.LOCATION_PERMISSIONS;
                return kotlin.Unit.INSTANCE;
            case 3:
                kotlin.Unit drivingQuestionUnit = (kotlin.Unit) obj;
                int drivingQuestionValue = DistrazioneGuidaDrivingQuestionListFragment.Companion;
                return kotlin.Unit.INSTANCE;
            case 4:
                FindCarResponse findCarResponse = (FindCarResponse) obj;
                String findCarTag = FindCarViewModel.TAG;
                // The address is returned only when the response, its body and its vehicle data
                // are all non-null. For example, a response whose body is null yields null rather
                // than an empty string, and a non-null vehicle whose address is null also yields
                // null.
                if (findCarResponse != null && (body = findCarResponse.getBody()) != null) {
                    DatiVeicoloDTO datiVeicolo = body.getDatiVeicolo();
                    if (datiVeicolo != null) {
                        address = datiVeicolo.getAddress();
                        return address;
                    }
                }
                address = null;
                return address;
            case 5:
                kotlin.Unit mainUnit = (kotlin.Unit) obj;
                String mainTag = MainActivity.TAG;
                return kotlin.Unit.INSTANCE;
            case 6:
                MeteoNotificationDTO meteoNotification = (MeteoNotificationDTO) obj;
                int noId = MeteoNotificationViewModel.NO_ID;
                // Returns the event type as is; a null notification throws NullPointerException
                // here.
                return meteoNotification.getEventType();
            case 7:
                kotlin.Unit changeEmailUnit = (kotlin.Unit) obj;
                ChangeEmailOtpFragment.Companion changeEmailCompanion = ChangeEmailOtpFragment.Companion;
                return kotlin.Unit.INSTANCE;
            case 8:
                kotlin.Unit closeAccountUnit = (kotlin.Unit) obj;
                int closeAccountValue = CloseAccountFragment.Companion;
                return kotlin.Unit.INSTANCE;
            case 9:
                kotlin.Unit notificationListUnit = (kotlin.Unit) obj;
                int notificationListValue = NotificationListFragment.Companion;
                return kotlin.Unit.INSTANCE;
            case 10:
                String value = (String) obj;
                String profileTag = ProfileViewModel.TAG;
                if (value != null) {
                    // Null, or a value for which kotlin.text.StringsKt.isBlank returns true, becomes the placeholder
                    // "-". Any other string is returned as is, so "Rossi" yields "Rossi" when w
                    // rejects it.
                    if (!kotlin.text.StringsKt.isBlank(value)) {
                        return value;
                    }
                }
                return "-";
            case 11:
                List documentList = (List) obj;
                String caseDocumentsTag = CaseDocumentsViewModel.TAG;
                // Passes the same list object back, so the caller receives exactly what it passed
                // in.
                return documentList;
            case 12:
                kotlin.Unit passwordRecoveryUnit = (kotlin.Unit) obj;
                PasswordRecoveryPasswordFragment.Companion passwordRecoveryCompanion = PasswordRecoveryPasswordFragment.Companion;
                return kotlin.Unit.INSTANCE;
            case 13:
                // The Boolean argument is ignored here, as in cases 15 and 19, and only Unit comes
                // back.
                Boolean polizzaFlag = (Boolean) obj;
                PolizzaDocumentsFragment.Companion polizzaCompanion = PolizzaDocumentsFragment.Companion;
                return kotlin.Unit.INSTANCE;
            case 14:
                kotlin.Unit topDocumentsUnit = (kotlin.Unit) obj;
                int defaultIndex = TopDocumentsFragment.DEFAULT_INDEX;
                return kotlin.Unit.INSTANCE;
            case 15:
                Boolean photosFlag = (Boolean) obj;
                String photosTag = SinistroAccidentCircumstancePhotosFragment.TAG;
                return kotlin.Unit.INSTANCE;
            case 16:
                String caiValue = (String) obj;
                int caiInitial = SinistroCaiFragment.INITIAL;
                return kotlin.Unit.INSTANCE;
            case 17:
                String injuredValue = (String) obj;
                int injuredNoSelection = SinistroInjuredFragment.NO_SELECTION;
                return kotlin.Unit.INSTANCE;
            case 18:
                kotlin.Unit witnessSummaryUnit = (kotlin.Unit) obj;
                int witnessSummaryZero = SinistroWitnessSummaryFragment.ZERO;
                return kotlin.Unit.INSTANCE;
            case 19:
                Boolean witnessFlag = (Boolean) obj;
                int witnessDefault = SinistroWitnessFragment.DEFAULT_VALUE;
                return kotlin.Unit.INSTANCE;
            case 20:
                String location = (String) obj;
                TrafficOverVoiceFindLocationFragment.Companion findLocationCompanion = TrafficOverVoiceFindLocationFragment.Companion;
                return kotlin.Unit.INSTANCE;
            default:
                // Reached for any caseId outside 0 to 20, so the argument must be a Date or null,
                // or the cast throws ClassCastException.
                Date date = (Date) obj;
                int timePickerDefault = TimePickerFragment.DEFAULT_VALUE;
                return kotlin.Unit.INSTANCE;
        }
    }
}
