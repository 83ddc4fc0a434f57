/*
 * Wraps the nullable document list of a JSON body and gives it value equality, a hash and a
 * readable text form.
 */
package it.brirevio.sara.network.model.response

import com.google.gson.annotations.SerializedName

class SarapassChargedBody(
    @SerializedName("documenti")
    val documenti: List<SarapassDocumentDTO>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SarapassChargedBody) return false

        if (documenti != other.documenti) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, and list equality is element by element, so the same documents
        // in another order make an unequal body.
        return documenti?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SarapassChargedBody(documenti=$documenti)"
    }
}
