/*
 * Packs many small functions into one class, with kind choosing which one invoke applies. The
 * class serves as a Kotlin Function1 and as a LiveData Observer; in the observer role, onChanged
 * passes the value to invoke and discards the result. Kinds 2, 3, 9 and 10 compute a Boolean or a
 * String, kinds 0 and 15 return their input, and the rest cast their input and return Unit. A null
 * input passes every cast, while a value of the wrong type throws ClassCastException.
 */
package it.brirevio.sara.appointment;

import app.ui.model.BeneType;
import it.brirevio.sara.network.model.response.CarroattrezziStatus;
import it.brirevio.sara.network.model.response.PolizzaDTO;
import it.brirevio.sara.network.model.response.PosizioneCarroattrezziDTO;
import it.brirevio.sara.network.model.response.StatoCarroattrezziDTO;
import it.brirevio.sara.radio.AciRadioViewModel;

public final class ResultHandlerFunction implements kotlin.jvm.functions.Function1, androidx.lifecycle.Observer<Object> {
    public final int kind;

    public ResultHandlerFunction(int kind) {
        this.kind = kind;
    }

    /** As an observer, each value goes to {@link #invoke}. */
    @Override
    public void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Identity for Booleans, so null stays null; kind 15 does the same.
                return bool;
            case 1:
                String str2 = (String) obj;
                // Cases that only consume their input return kotlin.Unit.INSTANCE.
                return kotlin.Unit.INSTANCE;
            case 2:
                BeneType type = (BeneType) obj;
                // True only for VEICOLO; null and every other type give false.
                return Boolean.valueOf(type == BeneType.VEICOLO);
            case 3:
                PosizioneCarroattrezziDTO posizione = (PosizioneCarroattrezziDTO) obj;
                StatoCarroattrezziDTO stato = posizione != null ? posizione.getStato() : null;
                // If the status is IN_TRANSITO and the estimate is "10 min", the result is "- 10
                // min"; a null estimate gives "- null". Any other status, or a null position or
                // stato, gives "".
                return (stato != null ? stato.getStatus() : null) == CarroattrezziStatus.IN_TRANSITO ? "- " + (posizione != null ? posizione.getTempoArrivoStimato() : null) : "";
            case 4:
                kotlin.Unit unit = (kotlin.Unit) obj;
                return kotlin.Unit.INSTANCE;
            case 5:
                kotlin.Unit unit2 = (kotlin.Unit) obj;
                return kotlin.Unit.INSTANCE;
            case 6:
                Boolean bool2 = (Boolean) obj;
                return kotlin.Unit.INSTANCE;
            case 7:
                // The profile's loading flag (addressAction), kept observed.
                Boolean loading = (Boolean) obj;
                return kotlin.Unit.INSTANCE;
            case 8:
                kotlin.Unit unit4 = (kotlin.Unit) obj;
                return kotlin.Unit.INSTANCE;
            case 9:
                PolizzaDTO polizzaDTO = (PolizzaDTO) obj;
                boolean result = false;
                // A null policy gives true; a suspended policy, or one for which isInScadenzaTwo()
                // is true, gives false.
                if ((polizzaDTO == null || !polizzaDTO.isSospeso()) && (polizzaDTO == null || !polizzaDTO.isInScadenzaTwo())) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 10:
                AciRadioViewModel.PlaybackStates.PlaybackState status = (AciRadioViewModel.PlaybackStates.PlaybackState) obj;
                // True only in the BUFFERING state, so null and every other state give false.
                return Boolean.valueOf(status == AciRadioViewModel.PlaybackStates.PlaybackState.BUFFERING);
            case 11:
                Boolean bool3 = (Boolean) obj;
                return kotlin.Unit.INSTANCE;
            case 12:
                Boolean bool4 = (Boolean) obj;
                return kotlin.Unit.INSTANCE;
            case 13:
                Boolean bool5 = (Boolean) obj;
                return kotlin.Unit.INSTANCE;
            case 14:
                Boolean bool6 = (Boolean) obj;
                return kotlin.Unit.INSTANCE;
            case 15:
                Boolean bool7 = (Boolean) obj;
                return bool7;
            case 16:
                String str3 = (String) obj;
                return kotlin.Unit.INSTANCE;
            // Any kind not listed, including a negative one, casts its input to Boolean and
            // returns Unit.
            default:
                Boolean bool8 = (Boolean) obj;
                return kotlin.Unit.INSTANCE;
        }
    }
}
