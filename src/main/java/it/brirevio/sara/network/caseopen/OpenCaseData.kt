/*
 * Gathers what the user enters when opening a case: the action, the chosen asset, its name and
 * type, the policy name and number, a description and the photo paths. Equality, hashing and
 * printing use the eight constructor properties.
 */
package it.brirevio.sara.network.caseopen

import app.constants.AlertType
import app.ui.model.Asset
import app.ui.model.BeneType

class OpenCaseData(
    var action: AlertType? = null,
    var bene: Asset? = null,
    var nomeBene: String? = null,
    var tipoBene: BeneType? = null,
    var nomePolizza: String? = null,
    var numeroPolizza: String? = null,
    var description: String? = null,
    val pathList: MutableList<String> = mutableListOf()
) {
    /**
     * pathList is compared by content and order, so two lists with the same paths in the same
     * order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenCaseData) return false

        if (action != other.action) return false
        if (bene != other.bene) return false
        if (nomeBene != other.nomeBene) return false
        if (tipoBene != other.tipoBene) return false
        if (nomePolizza != other.nomePolizza) return false
        if (numeroPolizza != other.numeroPolizza) return false
        if (description != other.description) return false
        if (pathList != other.pathList) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next property's hash, with null adding 0. When the
     * seven nullable fields are null and pathList is empty, the result stays 0 through seven
     * steps, then becomes 31*0 + 1 = 1, since an empty list hashes to 1. Because pathList is
     * mutable and hashed by its content, adding a path changes the hash. An instance used as a
     * hash key should not have its list changed.
     */
    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (bene?.hashCode() ?: 0)
        result = 31 * result + (nomeBene?.hashCode() ?: 0)
        result = 31 * result + (tipoBene?.hashCode() ?: 0)
        result = 31 * result + (nomePolizza?.hashCode() ?: 0)
        result = 31 * result + (numeroPolizza?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + pathList.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenCaseData(action=$action, bene=$bene, nomeBene=$nomeBene, " +
                "tipoBene=$tipoBene, nomePolizza=$nomePolizza, numeroPolizza=$numeroPolizza, " +
                "description=$description, pathList=$pathList)"
    }

    /** The id of the chosen asset; not part of equals and hashCode. */
    var beneId: String? = null
    /** The Sara id of the chosen asset's policy; not part of equals and hashCode. */
    var idSara: String? = null
}
