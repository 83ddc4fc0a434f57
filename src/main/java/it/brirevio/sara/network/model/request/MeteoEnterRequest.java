/*
 * Immutable request body holding one boolean, serialized by Gson under the key
 * sottoscrizioneAllertaMeteo, with equals, hashCode and toString based on that field alone.
 */
package it.brirevio.sara.network.model.request;

import com.google.gson.annotations.SerializedName;

public final class MeteoEnterRequest {
    @SerializedName("sottoscrizioneAllertaMeteo")
    private final boolean sottoscrizioneAllertaMeteo;

    public MeteoEnterRequest(boolean sottoscrizioneAllertaMeteo) {
        this.sottoscrizioneAllertaMeteo = sottoscrizioneAllertaMeteo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof MeteoEnterRequest)) {
            return false;
        }
        MeteoEnterRequest request = (MeteoEnterRequest) obj;
        return this.sottoscrizioneAllertaMeteo == request.sottoscrizioneAllertaMeteo;
    }

    @Override
    public final int hashCode() {
        // 1231 for true and 1237 for false are the values Boolean.hashCode gives, so equal
        // requests share a hash.
        return this.sottoscrizioneAllertaMeteo ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // For example, true renders as MeteoEnterRequest(sottoscrizioneAllertaMeteo=true).
        StringBuilder text = new StringBuilder("MeteoEnterRequest(sottoscrizioneAllertaMeteo=");
        text.append(this.sottoscrizioneAllertaMeteo);
        text.append(")");
        return text.toString();
    }
}
