package it.brirevio.sara.ruotalibera

import app.ui.model.Asset

class DetailItemFinder(private val viewModel: RuotaLiberaDetailViewModel) : (String?, List<Asset>?) -> ItemRuotaliberaBene? {
    /**
     * Returns null when either input is null or no asset id matches.
     */
    override fun invoke(vehicleId: String?, vehicles: List<Asset>?): ItemRuotaliberaBene? =
        vehicles?.find { it.id == vehicleId }?.let { viewModel.ruotaLiberaRepository.createItem(it) }
}
