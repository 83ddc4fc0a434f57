/*
 * Handles navigation and policy actions for the main activity. The renewal branch looks up the
 * asset by id in the wallet repository and requests a renewal only when the asset has a policy in
 * active expiry state. Otherwise it shows a modal saying renewal is not available. The last branch
 * clears the stored biometric data first and then posts a login URL on navigationUrlEvent.
 */
package it.brirevio.sara.main.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.polizze.PolizzaRenewalNotAvailableFragment
import app.deeplink.NavigationEvent
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import app.deeplink.navigateTo

// mode 0 performs a navigation, mode 1 starts a policy renewal, any other mode returns to login without biometrics
class MainActivityPolicyHandler(val activity: MainActivity, val mode: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val navigationEvent = o as NavigationEvent
                navigateTo(activity.supportFragmentManager, navigationEvent)
            }
            1 -> {
                val idBene = o as String
                val viewModel = activity.viewModel
                val bene = viewModel.walletRepository.findBene(idBene)
                val liveEventManager = viewModel.liveEventManager
                val polizza = bene?.polizza
                // A missing asset, a missing policy, or a policy not in active expiry state all
                // lead to the not-available modal, which receives the original id.
                if (bene != null && polizza != null && polizza.isStatoScadenzaAttivo()) {
                    val policyNumber = polizza.idSara
                    // When the policy has no idSara, nothing happens at all: no loading, no
                    // request and no modal.
                    if (policyNumber != null) {
                        val polizzaRepository = viewModel.polizzaRepository
                        // Any previous renewal result is cleared before the new request, and
                        // renewingBeneId records which asset the coming result belongs to.
                        polizzaRepository.renewalResult.postValue(null)
                        liveEventManager.loading.postValue(true)
                        viewModel.renewingBeneId = bene.id
                        polizzaRepository.requestRenewal(
                            policyNumber,
                            polizza.codicePolizza,
                            polizza.numeroContratto,
                            viewModel.viewModelScope
                        )
                    }
                } else {
                    val fragment: Fragment = PolizzaRenewalNotAvailableFragment()
                    fragment.arguments = Bundle().apply {
                        putSerializable("argIdBene", idBene)
                    }
                    liveEventManager.navigationEvent.setValue(
                        createNavigationBundle(fragment, NavigationType.NAVIGATION_MODAL)
                    )
                }
            }
            else -> {
                val viewModel = activity.viewModel
                viewModel.clearBiometricData()
                // Unlike the startup login URL, this one ends with biometricDisable=false. The
                // concatenation produces a single query parameter with that name.
                viewModel.liveEventManager.navigationUrlEvent.setValue(
                    "saraconme://view/native/login?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true&biometricDisable" + "=false"
                )
            }
        }
        return Unit
    }
}
