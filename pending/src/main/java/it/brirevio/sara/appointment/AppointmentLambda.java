/*
 * Maps one argument to a result through a switch on caseId. Every case, the default included,
 * reads a static member of a fragment or view model and discards it, and most then return
 * kotlin.Unit.INSTANCE. Case 2 tests whether an Asset is a vehicle, case 5 turns a HomeFeatureCard
 * subtitle into text, and the default branch takes the address from a TrafficOverVoicePosition.
 * Nothing changes after construction, so an instance behaves the same on every call.
 */
package it.brirevio.sara.appointment;

import it.brirevio.sara.beni.BeneDetailViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaEnterFragment;
import it.brirevio.sara.homepage.HomeFeatureCard;
import it.brirevio.sara.homepage.HomePageFragment;
import it.brirevio.sara.homepage.NewFeatureBottomPromptViewModel;
import it.brirevio.sara.login.LoginFragment;
import it.brirevio.sara.meteo.MeteoBeniFragment;
import it.brirevio.sara.more.ProfileFragment;
import it.brirevio.sara.more.TermsAndConditionsConsentFragment;
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoicePosition;
import it.brirevio.sara.sinistro.SinistroInfoDriverFragment;
import it.brirevio.sara.sinistro.SinistroLicenseFragment;
import it.brirevio.sara.sinistro.SinistroOtherVehiclesFragment;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceViewModel;
import it.brirevio.sara.utils.AppUtils;

import app.ui.model.Asset;
import app.ui.model.BeneType;

/** Several single-argument functions in one class, chosen by {@link #caseId}. */
public final class AppointmentLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction. Values 0 through 12 pick a numbered case, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int caseId;

    public AppointmentLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object p1) {
        // Null fallback shared by two cases. Case 2 compares it with VEICOLO when the asset is
        // null, and case 5 returns it unchanged when the card or its subtitle is null.
        Object result = null;
        switch (this.caseId) {
            case 0: {
                int stable = AppointmentPromptTypeFragment.$stable;
                // The branches that return kotlin.Unit.INSTANCE ignore p1 entirely, so any argument, including
                // null, is accepted.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String tag = ConfirmAppointmentFragment.TAG;
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // A non-null argument of another type throws ClassCastException here, while null
                // passes the cast.
                Asset asset = (Asset) p1;
                int stable = BeneDetailViewModel.$stable;
                // Boxed to Boolean. An asset of type VEICOLO gives true and any other type gives
                // false. A null asset compares null with VEICOLO and also gives false.
                return (asset != null ? asset.type : result) == BeneType.VEICOLO;
            }
            case 3: {
                String[] permissions = DistrazioneGuidaEnterFragment.locationPermissions;
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                String tag = HomePageFragment.TAG;
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                HomeFeatureCard homeFeatureCard = (HomeFeatureCard) p1;
                String tag = NewFeatureBottomPromptViewModel.TAG;
                if (homeFeatureCard != null) {
                    String subtitle = homeFeatureCard.subtitle;
                    if (subtitle != null) {
                        // The result is the subtitle after AppUtils.flattenNewlines has been
                        // applied to it.
                        result = AppUtils.flattenNewlines(subtitle);
                    }
                }
                return result;
            }
            case 6: {
                LoginFragment.Companion companion = LoginFragment.Companion;
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                MeteoBeniFragment.Companion companion = MeteoBeniFragment.Companion;
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                int stable = ProfileFragment.$stable;
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                TermsAndConditionsConsentFragment.Companion companion = TermsAndConditionsConsentFragment.Companion;
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                int stable = SinistroInfoDriverFragment.$stable;
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                int stable = SinistroLicenseFragment.$stable;
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                int stable = SinistroOtherVehiclesFragment.$stable;
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Reached for every caseId outside 0 to 12, so such an instance needs a
                // TrafficOverVoicePosition or null as its argument.
                TrafficOverVoicePosition position = (TrafficOverVoicePosition) p1;
                int stable = TrafficOverVoiceViewModel.$stable;
                if (position != null) {
                    String address = position.address;
                    if (address != null) {
                        return address;
                    }
                }
                // A null position and a null address both give an empty string, so this branch
                // never returns null.
                return "";
            }
        }
    }
}
