/*
 * Returns whether the asset matching the policy number has its anomaly flag set to true. The
 * result is null if the list is null or nothing matches.
 */
package it.brirevio.sara.guidobene

import app.ui.model.Asset

class GuidoBeneActiveCheck : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val policyNo = first as String?
        val assets = second as List<Asset>?
        return assets?.firstOrNull { it.id == policyNo }
            ?.let { it.activeOptions?.octo?.anomalia == true }
    }
}
