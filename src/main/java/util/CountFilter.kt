package util

import app.ui.model.Asset

/**
 * Joins an asset id with the wallet's asset list for the pay-per-km detail: true when no asset of
 * the list has that id, so there is nothing to show. [kind] is the case the caller picks; 2, the
 * only one used, is this check.
 */
class CountFilter(private val kind: Int) : (String?, List<Asset>?) -> Boolean {
    override fun invoke(id: String?, assets: List<Asset>?): Boolean = assets.orEmpty().count { it.id == id } == 0
}
