/*
 * Implements a two-argument function whose behaviour depends on functionId: 0 compares a contract
 * email with a registration email, 1 checks a radio playback state together with a label, and any
 * other id reports whether either of two dates is set. Each branch casts its arguments without
 * checks, so a caller must pass the types that branch expects or get a ClassCastException.
 */
package it.brirevio.sara.more;

import android.util.Log;

import it.brirevio.sara.radio.AciRadioViewModel;

import java.util.Date;

import functions.BinaryFunction;
import strings.EnumHashHelper;
import text.StringUtils;

public final class SelectedLabelMapper implements BinaryFunction {
    /**
     * Fixed at construction, so one instance always runs the same branch of invoke.
     */
    public final int functionId;

    public SelectedLabelMapper(int functionId) {
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean result = true;
        if (this.functionId != 0) {
            if (this.functionId != 1) {
                // true when at least one of the two dates is set
                Date firstDate = (Date) p1;
                Date secondDate = (Date) p2;
                return Boolean.valueOf(firstDate != null || secondDate != null);
            }
            // true only while the radio is playing or paused and the value is present
            AciRadioViewModel.RadioState.PlaybackState playbackState = (AciRadioViewModel.RadioState.PlaybackState) p1;
            String label = (String) p2;
            boolean active = (playbackState == AciRadioViewModel.RadioState.PlaybackState.PLAYING
                    || playbackState == AciRadioViewModel.RadioState.PlaybackState.PAUSED) && label != null;
            return Boolean.valueOf(active);
        }
        String emailContract = (String) p1;
        String emailRegistrazione = (String) p2;
        Log.d(ConsentEmailBottomPromptViewModel.TAG, EnumHashHelper.concat("emailContract: ", emailContract, " emailRegistrazione: ", emailRegistrazione));
        // True only for a contract email that is non-null, not blank by StringUtils.isBlank and
        // different from the registration email; for example "abc" against null gives true and
        // "abc" against "abc" gives false.
        if (emailContract != null && !StringUtils.isBlank(emailContract) && !emailContract.equals(emailRegistrazione)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
