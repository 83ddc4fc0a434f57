/*
 * Acts as a no-argument factory that picks its behaviour from caseIndex: most indices cast the
 * held fragment to one concrete fragment type and return its required parent fragment, while index
 * 3 runs the home page's bottom-prompt check instead. That check reads the home view model's
 * session and new-features repositories, prefers a vehicle OCTO error drawer over a new-feature
 * drawer, and posts at most one of the two through LiveData. Afterwards it may emit a navigation
 * URL for biometric activation. caseIndex must match the fragment's real type, otherwise the cast
 * throws ClassCastException.
 */
package it.brirevio.sara.appointment

import androidx.lifecycle.viewModelScope
import android.app.Application
import android.util.Log
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import it.brirevio.sara.beni.BenePolizzeServiziFragment
import it.brirevio.sara.guidobene.GuidoBeneDiscountFragment
import it.brirevio.sara.homepage.HomeFeatureCard
import it.brirevio.sara.homepage.HomePageFragment
import it.brirevio.sara.homepage.HomePageViewModel
import it.brirevio.sara.meteo.MeteoBeniFragment
import it.brirevio.sara.more.TermsAndConditionsConsentFragment
import it.brirevio.sara.network.model.response.VeicoloDTO
import it.brirevio.sara.sinistro.SinistroContainerFragmentHost
import it.brirevio.sara.preferences.PreferencesRepository
import it.brirevio.sara.preferences.PreferenceStorage

/**
 * The same instance is meant for one fragment and one index; both are fixed at construction and
 * read on every invoke.
 */
class ParentFragmentProvider3(
    val fragment: Fragment,
    val caseIndex: Int
) : () -> Any {

    /**
     * Returns a Fragment for indices 0 to 2, 4, 5 and any other value, but Unit for index 3, so
     * callers must not assume a Fragment result.
     */
    override fun invoke(): Any {
        val fragment = this.fragment
        return when (caseIndex) {
            // requireParentFragment throws IllegalStateException when the fragment is not hosted
            // inside a parent fragment, so this must only run while it is attached.
            0 -> {
                (fragment as ConfirmAppointmentFragment).requireParentFragment()
            }
            1 -> {
                (fragment as BenePolizzeServiziFragment).requireParentFragment()
            }
            2 -> {
                (fragment as GuidoBeneDiscountFragment).requireParentFragment()
            }
            // Runs the home page prompt logic as a side effect; nothing here returns a fragment.
            3 -> {
                val homeFragment = fragment as HomePageFragment
                val model = homeFragment.homePageViewModel
                val session = model.octoRepository
                val newFeatures = model.newFeaturesRepository
                // Prompts are skipped when the OCTO session is already initialized or new features
                // are still pending; the biometric check further down still runs in either case.
                val skipPrompt = session.initialized || newFeatures.isPending
                val text = "bottomPromptCheck [$skipPrompt]"
                val logTag = HomePageViewModel.TAG
                Log.d(logTag, text)

                if (!skipPrompt) {
                    val scope = model.viewModelScope
                    var octoError: String? = null
                    // A loading state of true or null lets the scan proceed; only an explicit
                    // false skips it and leaves octoError null.
                    if (!session.initialized && session.authenticationRepository.loadingState.value != false) {
                        val vehicles = session.walletRepository.vehicles
                        // Collects vehicles whose OCTO option reports anomalia == false; a null
                        // anomalia satisfies neither this filter nor the error filter below, so
                        // such vehicles are ignored by both.
                        val pending = LinkedHashMap<String, VeicoloDTO>()
                        for (entry in vehicles) {
                            val vehicle = entry.value
                            val octo = vehicle.opzioniAttive?.octo
                            if (octo != null && octo.anomalia == false) {
                                pending[entry.key] = vehicle
                            }
                        }
                        val application = session.application
                        // Calls setOctoErrorShown with false for every vehicle without an anomaly,
                        // using the view model scope, before any error vehicle is looked at.
                        for (key in pending.keys) {
                            PreferencesRepository.setOctoErrorShown(scope, application, key, false)
                        }
                        // LinkedHashMap keeps the iteration order of vehicles, so "first" below
                        // means first in that order.
                        val errorVehicles = LinkedHashMap<String, VeicoloDTO>()
                        for (entry in vehicles) {
                            val vehicle = entry.value
                            val octo = vehicle.opzioniAttive?.octo
                            if (octo != null && octo.anomalia == true) {
                                errorVehicles[entry.key] = vehicle
                            }
                        }
                        val keysSet = errorVehicles.keys
                        if (keysSet.isNotEmpty()) {
                            // First vehicle whose OCTO error has not been shown yet
                            for (key in keysSet) {
                                // Worked example: vehicles A (anomalia false), B (anomalia true,
                                // OCTO_ERROR_SHOWN_B true) and C (anomalia true, flag false) give
                                // octoError = "C"; A is only reset above.
                                if (!PreferenceStorage.getBoolean2(application, "OCTO_ERROR_SHOWN_$key")) {
                                    octoError = key
                                    break
                                }
                            }
                        }
                    }
                    // An OCTO error takes priority: when one is found, the new-feature search is
                    // not run at all during this call.
                    if (octoError != null) {
                        Log.d(logTag, "bottomPromptCheck getOctoErrorForDrawer: $octoError")
                        model.octoErrorDrawer.postValue(octoError)
                    } else {
                        // Holds the card class simple name and the item's categoria, with ""
                        // standing in for a null categoria.
                        var newFeature: Pair<String, String>? = null
                        // As with the OCTO scan, a loading state of true or null allows the search
                        // and an explicit false skips it.
                        if (!newFeatures.isPending && newFeatures.authenticationRepository.loadingState.value != false) {
                            // Walks drawerItems in order and stops at the first item that has a
                            // recognised tipo, passes any extra gate, and has not yet been shown
                            // for its card class, item id and categoria.
                            for (item in newFeatures.drawerItems) {
                                val itemId = item.id
                                val tipo = item.tipo
                                // Items without a tipo are skipped instead of failing, as are
                                // unknown tipo values in the else branch below.
                                if (tipo == null) continue
                                val application = newFeatures.application
                                // Each recognised tipo maps to one HomeFeatureCard subclass; its
                                // simpleName is both the key passed to isNewFeatureShown and the
                                // first value of the posted pair.
                                when (tipo) {
                                    "allerta_meteo" -> {
                                        if (PreferencesRepository.isNewFeatureShown(
                                                application,
                                                HomeFeatureCard.WeatherAlertCard::class.simpleName,
                                                itemId,
                                                item.categoria
                                            )
                                        ) continue
                                        newFeature = Pair(
                                            HomeFeatureCard.WeatherAlertCard::class.simpleName ?: "",
                                            item.categoria ?: ""
                                        )
                                        // break ends the whole item loop, so later items are never
                                        // checked once one qualifies.
                                        break
                                    }
                                    "aci_radio" -> {
                                        if (PreferencesRepository.isNewFeatureShown(
                                                application,
                                                HomeFeatureCard.AciRadioCard::class.simpleName,
                                                itemId,
                                                item.categoria
                                            )
                                        ) continue
                                        newFeature = Pair(
                                            HomeFeatureCard.AciRadioCard::class.simpleName ?: "",
                                            item.categoria ?: ""
                                        )
                                        break
                                    }
                                    "traffic_over_voice" -> {
                                        if (PreferencesRepository.isNewFeatureShown(
                                                application,
                                                HomeFeatureCard.TrafficOverVoiceCard::class.simpleName,
                                                itemId,
                                                item.categoria
                                            )
                                        ) continue
                                        newFeature = Pair(
                                            HomeFeatureCard.TrafficOverVoiceCard::class.simpleName ?: "",
                                            item.categoria ?: ""
                                        )
                                        break
                                    }
                                    "promo" -> {
                                        // Promo items need a non-null categoria and an available
                                        // promo for it; without both, the item is skipped before
                                        // the shown check.
                                        val promoCategory = item.categoria
                                        // Example: a promo item with categoria "x" for which
                                        // findAvailablePromo returns null is passed over, and a
                                        // later unseen aci_radio item yields Pair("AciRadioCard",
                                        // its categoria or "").
                                        if (promoCategory != null && newFeatures.promoRepository.findAvailablePromo(promoCategory) != null) {
                                            if (PreferencesRepository.isNewFeatureShown(
                                                    application,
                                                    HomeFeatureCard.PromoCard::class.simpleName,
                                                    itemId,
                                                    item.categoria
                                                )
                                            ) continue
                                            newFeature = Pair(
                                                HomeFeatureCard.PromoCard::class.simpleName ?: "",
                                                item.categoria ?: ""
                                            )
                                            break
                                        } else continue
                                    }
                                    "gestisci_scadenze" -> {
                                        if (PreferencesRepository.isNewFeatureShown(
                                                application,
                                                HomeFeatureCard.DeadlinesCard::class.simpleName,
                                                itemId,
                                                item.categoria
                                            )
                                        ) continue
                                        newFeature = Pair(
                                            HomeFeatureCard.DeadlinesCard::class.simpleName ?: "",
                                            item.categoria ?: ""
                                        )
                                        break
                                    }
                                    "registro_velocipedi" -> {
                                        if (PreferencesRepository.isNewFeatureShown(
                                                application,
                                                HomeFeatureCard.BicycleRegistryCard::class.simpleName,
                                                itemId,
                                                item.categoria
                                            )
                                        ) continue
                                        newFeature = Pair(
                                            HomeFeatureCard.BicycleRegistryCard::class.simpleName ?: "",
                                            item.categoria ?: ""
                                        )
                                        break
                                    }
                                    "colonnine_elettriche" -> {
                                        if (PreferencesRepository.isNewFeatureShown(
                                                application,
                                                HomeFeatureCard.EvChargingCard::class.simpleName,
                                                itemId,
                                                item.categoria
                                            )
                                        ) continue
                                        newFeature = Pair(
                                            HomeFeatureCard.EvChargingCard::class.simpleName ?: "",
                                            item.categoria ?: ""
                                        )
                                        break
                                    }
                                    "ruota_libera" -> {
                                        // This card is offered only when the wallet reports the
                                        // ruota libera option.
                                        if (!newFeatures.walletRepository.hasRuotaLiberaOption()) continue
                                        if (PreferencesRepository.isNewFeatureShown(
                                                application,
                                                HomeFeatureCard.FreeWheelCard::class.simpleName,
                                                itemId,
                                                item.categoria
                                            )
                                        ) continue
                                        newFeature = Pair(
                                            HomeFeatureCard.FreeWheelCard::class.simpleName ?: "",
                                            item.categoria ?: ""
                                        )
                                        break
                                    }
                                    "punteggio_alla_guida" -> {
                                        if (PreferencesRepository.isNewFeatureShown(
                                                application,
                                                HomeFeatureCard.DrivingScoreCard::class.simpleName,
                                                itemId,
                                                item.categoria
                                            )
                                        ) continue
                                        newFeature = Pair(
                                            HomeFeatureCard.DrivingScoreCard::class.simpleName ?: "",
                                            item.categoria ?: ""
                                        )
                                        break
                                    }
                                    "trova_veicolo" -> {
                                        if (PreferencesRepository.isNewFeatureShown(
                                                application,
                                                HomeFeatureCard.FindVehicleCard::class.simpleName,
                                                itemId,
                                                item.categoria
                                            )
                                        ) continue
                                        newFeature = Pair(
                                            HomeFeatureCard.FindVehicleCard::class.simpleName ?: "",
                                            item.categoria ?: ""
                                        )
                                        break
                                    }
                                    "pagamento_bollo" -> {
                                        if (PreferencesRepository.isNewFeatureShown(
                                                application,
                                                HomeFeatureCard.CarTaxPaymentCard::class.simpleName,
                                                itemId,
                                                item.categoria
                                            )
                                        ) continue
                                        newFeature = Pair(
                                            HomeFeatureCard.CarTaxPaymentCard::class.simpleName ?: "",
                                            item.categoria ?: ""
                                        )
                                        break
                                    }
                                    "sarapass" -> {
                                        if (PreferencesRepository.isNewFeatureShown(
                                                application,
                                                HomeFeatureCard.SaraPassCard::class.simpleName,
                                                itemId,
                                                item.categoria
                                            )
                                        ) continue
                                        newFeature = Pair(
                                            HomeFeatureCard.SaraPassCard::class.simpleName ?: "",
                                            item.categoria ?: ""
                                        )
                                        break
                                    }
                                    "guid@sicura" -> {
                                        if (PreferencesRepository.isNewFeatureShown(
                                                application,
                                                HomeFeatureCard.DrivingDistractionCard::class.simpleName,
                                                itemId,
                                                item.categoria
                                            )
                                        ) continue
                                        newFeature = Pair(
                                            HomeFeatureCard.DrivingDistractionCard::class.simpleName ?: "",
                                            item.categoria ?: ""
                                        )
                                        break
                                    }
                                    "custom" -> {
                                        if (PreferencesRepository.isNewFeatureShown(
                                                application,
                                                HomeFeatureCard.CustomFeatureCard::class.simpleName,
                                                itemId,
                                                item.categoria
                                            )
                                        ) continue
                                        newFeature = Pair(
                                            HomeFeatureCard.CustomFeatureCard::class.simpleName ?: "",
                                            item.categoria ?: ""
                                        )
                                        break
                                    }
                                    "richiedi_carro_attrezzi" -> {
                                        if (PreferencesRepository.isNewFeatureShown(
                                                application,
                                                HomeFeatureCard.TowTruckRequestCard::class.simpleName,
                                                itemId,
                                                item.categoria
                                            )
                                        ) continue
                                        newFeature = Pair(
                                            HomeFeatureCard.TowTruckRequestCard::class.simpleName ?: "",
                                            item.categoria ?: ""
                                        )
                                        break
                                    }
                                    else -> continue
                                }
                            }
                        }
                        // When no item qualifies, no drawer value is posted for this call.
                        if (newFeature != null) {
                            Log.d(logTag, "bottomPromptCheck getNewFeatureForDrawer: [${newFeature.first}] [${newFeature.second}]")
                            model.newFeatureDrawer.postValue(newFeature)
                        }
                    }
                }
                // Runs on every index-3 call, whether or not a drawer was posted or the prompts
                // were skipped.
                val model1 = homeFragment.homePageViewModel
                // Needs isLoggedIn to be exactly true and the new-features authentication
                // repository to be initialized.
                if (model1.isLoggedIn.value == true && newFeatures.authenticationRepository.initialized) {
                    val application = model1.getApplication<Application>()
                    // 0 is BiometricManager.BIOMETRIC_SUCCESS, so the prompt is considered only
                    // when the device can authenticate biometrically right now.
                    if (BiometricManager.from(application).canAuthenticate() == 0) {
                        val application1 = model1.getApplication<Application>()
                        // Only a null stored biometric status leads to the activation screen; any
                        // stored value suppresses it.
                        if (PreferencesRepository.getBiometricStatus(application1) == null) {
                            // Unlike the postValue calls above, setValue delivers synchronously
                            // and, per the LiveData contract, must be called on the main thread.
                            model1.liveEventManager.navigationUrlEvent.setValue(
                                "saraconme://view/native/biometricActivation?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true"
                            )
                        }
                    }
                }
                // Index 3 yields Unit in place of a parent fragment.
                Unit
            }
            4 -> {
                (fragment as MeteoBeniFragment).requireParentFragment()
            }
            // The else branch catches every index other than 0 to 5, including negative values,
            // and treats the fragment as a SinistroContainerFragmentHost.
            5 -> {
                (fragment as TermsAndConditionsConsentFragment).requireParentFragment()
            }
            else -> {
                (fragment as SinistroContainerFragmentHost).requireParentFragment()
            }
        }
    }
}
