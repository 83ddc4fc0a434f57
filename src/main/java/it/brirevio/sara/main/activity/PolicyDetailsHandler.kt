/*
 * Mode 0 passes a policy id to startTowPolling. Any other mode selects a wallet item by its id.
 * When that item has a polizza with an idSara number, it turns on loading and asks the anagrafica
 * repository to fetch consents for that number.
 */
package it.brirevio.sara.main.activity

import androidx.lifecycle.viewModelScope

class PolicyDetailsHandler(val activity: MainActivity, val mode: Int) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (mode) {
      0 -> {
        val policyId = it as String
        activity.viewModel.startTowPolling(policyId)
      }
      else -> {
        val idBene = it as String
        val model = activity.viewModel
        val bene = model.walletRepository.findBene(idBene)
        // The id is stored as selected before any check, so it changes even when no item, policy
        // or number is found.
        model.selectedIdBene = idBene
        if (bene != null) {
          val polizza = bene.polizza
          if (polizza != null) {
            val numeroPolizza = polizza.idSara
            if (numeroPolizza != null) {
              // Loading is turned on only when a number exists, and nothing in this branch turns
              // it off again.
              model.liveEventManager.loading.setValue(true)
              val repository = model.anagraficaRepository
              // The load runs on IO, and failures go to the repository's consent error handler
              // instead of crashing the scope.
              repository.fetchConsents(model.viewModelScope, numeroPolizza)
            }
          }
        }
      }
    }
  }
}
