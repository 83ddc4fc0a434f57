/*
 * Finds the asset whose id equals vehicleId and builds its item through the view model's
 * repository, returning null when vehicles is null or nothing matches.
 */
package it.brirevio.sara.ruotalibera

import app.ui.model.Asset

class DetailItemFinder(private val viewModel: RuotaLiberaDetailViewModel) : (String?, List<Asset>?) -> RuotaLiberaItem? {
    override fun invoke(vehicleId: String?, vehicles: List<Asset>?): RuotaLiberaItem? =
        vehicles?.find { it.id == vehicleId }?.let { viewModel.ruotaLiberaRepository.buildBeneInfo(it) }
}
