/*
 * Gathers many one-argument functions behind a single Function1. The variant fixed at construction
 * picks the branch invoke runs, so one instance always applies the same mapping. Branches cast
 * their argument to the type they read, so callers must pass that type or null, or a
 * ClassCastException follows. Results range from kotlin.Unit and pass-through values to Booleans,
 * a status, a payment, an int constant or a String.
 */
package it.brirevio.sara.appointment;

import android.util.Log;

import it.brirevio.sara.guidobene.GuidoBeneMovementDetailFullViewModel;
import it.brirevio.sara.homepage.HomeFeatureCard;
import it.brirevio.sara.network.model.response.CarroattrezziStatus;
import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody;
import it.brirevio.sara.network.model.response.PaymentDTO;
import it.brirevio.sara.network.model.response.PosizioneCarroattrezziDTO;
import it.brirevio.sara.network.model.response.StatoCarroattrezziDTO;
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoicePosition;
import it.brirevio.sara.prelogin.PreLoginState;
import it.brirevio.sara.prelogin.PreLoginWidgetViewModel;
import it.brirevio.sara.services.ServiceType;

import java.util.List;

public final class AppointmentMapperFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Values outside 0 to 19, negatives included, all run the default TrafficOverVoicePosition
     * branch.
     */
    public final int variant;

    public AppointmentMapperFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0:
                // Identity mapping
                return value;
            case 1:
                // Variants 1, 4, 7 to 10, 13 and 15 to 19 ignore their argument and return
                // kotlin.Unit.INSTANCE.
                return kotlin.Unit.INSTANCE;
            case 2: {
                // A null position, stato or status each fall through to UNKNOWN, so this branch
                // never returns null.
                PosizioneCarroattrezziDTO position = (PosizioneCarroattrezziDTO) value;
                if (position != null) {
                    StatoCarroattrezziDTO stato = position.getStato();
                    if (stato != null) {
                        CarroattrezziStatus status = stato.getStatus();
                        if (status != null) {
                            return status;
                        }
                    }
                }
                return CarroattrezziStatus.UNKNOWN;
            }
            case 3:
                // True for any non-null argument and false for null; the value's type is never
                // checked.
                return value != null;
            case 4:
                return kotlin.Unit.INSTANCE;
            case 5: {
                GuidoBeneMovementDetailBody body = (GuidoBeneMovementDetailBody) value;
                // String concatenation logs a null body as "response: null", and the body is
                // returned unchanged either way.
                Log.d(GuidoBeneMovementDetailFullViewModel.TAG, "response: " + body);
                return body;
            }
            case 6: {
                HomeFeatureCard card = (HomeFeatureCard) value;
                String text = card != null ? card.text : null;
                // True only when card and text are non-null and the text has a non-whitespace
                // character, so text "  " gives false.
                return !(text == null || kotlin.text.StringsKt.isBlank(text));
            }
            case 7:
                return kotlin.Unit.INSTANCE;
            case 8:
                return kotlin.Unit.INSTANCE;
            case 9:
                return kotlin.Unit.INSTANCE;
            case 10:
                return kotlin.Unit.INSTANCE;
            case 11: {
                // First payment that is not yet paid
                List list = (List) value;
                // A null list gives null. For payments [paid, unpaid A, unpaid B] the loop stops
                // at A and returns it.
                if (list != null) {
                    for (Object item : list) {
                        if (!((PaymentDTO) item).isPaid()) {
                            return item;
                        }
                    }
                }
                // Also the result for an empty list, or for one where every payment is paid.
                return null;
            }
            case 12: {
                PreLoginState state = (PreLoginState) value;
                int index;
                if (state == null) {
                    index = -1;
                } else {
                    // The ordinal indexes the table held in PreLoginWidgetViewModel.b_2. A null
                    // state gets -1, which only the default case matches.
                    index = PreLoginWidgetViewModel.b_2.$SwitchMap$it$brirevio$sara$prelogin$l_2[state.ordinal()];
                }
                // Indexes 1 to 4 return four different int constants; anything else returns null.
                switch (index) {
                    case 1:
                        return 2131231436;
                    case 2:
                        return 2131231434;
                    case 3:
                        return 2131231433;
                    case 4:
                        return 2131231435;
                    default:
                        return null;
                }
            }
            case 13:
                return kotlin.Unit.INSTANCE;
            case 14: {
                ServiceType serviceType = (ServiceType) value;
                String text = serviceType != null ? serviceType.text : null;
                // Same non-blank test as variant 6, here applied to ServiceType.text.
                return !(text == null || kotlin.text.StringsKt.isBlank(text));
            }
            case 15:
                return kotlin.Unit.INSTANCE;
            case 16:
                return kotlin.Unit.INSTANCE;
            case 17:
                return kotlin.Unit.INSTANCE;
            case 18:
                return kotlin.Unit.INSTANCE;
            case 19:
                return kotlin.Unit.INSTANCE;
            default: {
                // A null position or null text returns "" instead of null.
                TrafficOverVoicePosition position = (TrafficOverVoicePosition) value;
                if (position != null) {
                    String text = position.text;
                    if (text != null) {
                        return text;
                    }
                }
                return "";
            }
        }
    }
}
