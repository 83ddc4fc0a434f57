package it.brirevio.sara.main.activity

import androidx.lifecycle.viewModelScope
import it.brirevio.sara.network.customer.CustomerErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Mode 0 starts tow polling for a policy; any other value loads the consents for a selected item.
 */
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
        // The selection is stored even when the id has no matching item, in which case nothing
        // loads.
        model.selectedIdBene = idBene
        if (bene != null) {
          val polizza = bene.polizza
          if (polizza != null) {
            val numeroPolizza = polizza.idSara
            if (numeroPolizza != null) {
              // The loader is shown only when a policy number exists, and this code never hides
              // it.
              model.liveEventManager.loading.setValue(true)
              val repository = model.anagraficaRepository
              // The load runs on IO, and failures go to the customer error handler instead of
              // crashing the scope.
              model.viewModelScope.launch(
                  CustomerErrorHandler(CoroutineExceptionHandler, repository) + Dispatchers.IO) {
                    repository.loadConsensiComunicazioni(numeroPolizza)
                  }
            }
          }
        }
      }
    }
  }
}
