/*
 * Two-argument Kotlin function whose test depends on the constructor's integer: variant 0 checks
 * two response bodies, and any other variant checks two positions. Each branch casts its
 * arguments, so wrong types throw ClassCastException. The result is a boxed Boolean returned as
 * Object.
 */
package it.brirevio.sara.guidobene;

import it.brirevio.sara.network.model.response.GuidoBeneMovementDetailBody;
import it.brirevio.sara.network.model.response.GuidoBeneScoreBody;
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoicePosition;

import kotlin.jvm.functions.Function2;

public final class GuidoBeneNonNullPredicate implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction; only 0 is special, and all other values take the default branch.
     */
    public final int variant;

    public GuidoBeneNonNullPredicate(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    // True when at least one of the two bodies is present
                    GuidoBeneScoreBody guidoBeneScoreBody = (GuidoBeneScoreBody) o;
                    GuidoBeneMovementDetailBody guidoBeneMovementDetailBody = (GuidoBeneMovementDetailBody) o1;
                    return guidoBeneScoreBody != null || guidoBeneMovementDetailBody != null;
                }
            default:
                {
                    // True when both positions carry a value
                    TrafficOverVoicePosition first = (TrafficOverVoicePosition) o;
                    TrafficOverVoicePosition second = (TrafficOverVoicePosition) o1;
                    // A null position and a position with a null latitude-longitude both fail.
                    return (first != null ? first.getLatLng() : null) != null
                            && (second != null ? second.getLatLng() : null) != null;
                }
        }
    }
}
