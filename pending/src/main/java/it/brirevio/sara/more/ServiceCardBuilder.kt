package it.brirevio.sara.more

import app.home.combine.AppUtilsKt
import forms.FormCombineHelper
import app.functions.Combiner3Function
import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.ConfServizioDTO
import it.brirevio.sara.services.ServiceType
import it.brirevio.sara.services.WalletOverviewViewModel
import it.brirevio.sara.utils.AppUtils
import kotlin.jvm.internal.Intrinsics
import app.ui.model.Asset
import app.ui.model.BeneType
import okhttp3.internal.toImmutableList
import text.StringUtils

/**
 * Combines three values: classId 0 validates the change password form,
 * any other classId builds the service cards of the wallet overview.
 */
class ServiceCardBuilder(@JvmField val owner: Any?, @JvmField val classId: Int) : Combiner3Function {

    /**
     * classId picks the branch once per call. Branch 0 returns a Boolean, and every other value
     * returns a read-only List of ServiceType cards.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        return when (classId) {
            0 -> {
                // In this branch the owner must be a ChangePasswordViewModel and the three values
                // must be String?, String? and Boolean?. Any other type throws ClassCastException.
                val password = obj as String?
                val confirmation = obj2 as String?
                val isScheduledChanged = obj3 as Boolean?
                val viewModel = owner as ChangePasswordViewModel
                // Areequal(x, true) treats null as false, so a null scheduled flag fails the
                // check. The confirmation is trimmed before validation, while the password is only
                // tested for null or blank. The validation message is resolved from the change
                // password view model's resources.
                password != null && !StringUtils.isBlank(password) && FormCombineHelper.isFieldValid(if (confirmation != null) StringUtils.trim(confirmation).toString() else null, AppUtilsKt.getStringResource(viewModel, R.string.generico_errore_campo_non_valido)) && Intrinsics.areEqual(isScheduledChanged, true)
            }
            else -> {
                // All three inputs may be null, and each comparison with true or false treats null
                // as not matching. A bad type for any input, or an owner that is not a
                // WalletOverviewViewModel, throws ClassCastException before any card is built.
                val autoPay = obj as Boolean?
                val sarapassActive = obj2 as Boolean?
                val weatherAlertSwitchOn = obj3 as Boolean?
                val walletViewModel = owner as WalletOverviewViewModel
                val arrayList = ArrayList<ServiceType>()
                // Cards come out in the key order of pendingRequests, not in the order of the
                // blocks below. Each key matches at most one block, keys with no matching block
                // are skipped, and an empty map gives an empty list. Each value is cast to
                // ConfServizioDTO?, so any other value type throws ClassCastException.
                for (str in walletViewModel.pendingRequests.keys) {
                    if (Intrinsics.areEqual(str, "gestisci_scadenze")) {
                        // Whether a card is created depends only on this config flag. The card's
                        // own visible field is computed separately below, so the list can contain
                        // cards whose visible is false. A key whose value is null, or whose
                        // visibile is null or false, adds no card.
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["gestisci_scadenze"] as ConfServizioDTO?)?.visibile, true)) {
                            val expirationsServiceItem = ServiceType.ExpirationsServiceItem()
                            val confServizioDTO = walletViewModel.pendingRequests["gestisci_scadenze"] as ConfServizioDTO?
                            val descrizione = confServizioDTO?.descrizione ?: ""
                            expirationsServiceItem.subtitle = descrizione
                            expirationsServiceItem.url = "saraconme://view/native/expirations?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"
                            val confServizioDTO2 = walletViewModel.pendingRequests["gestisci_scadenze"] as ConfServizioDTO?
                            expirationsServiceItem.badgeText = confServizioDTO2?.linkWeb
                            val confServizioDTO3 = walletViewModel.pendingRequests["gestisci_scadenze"] as ConfServizioDTO?
                            val titoloCtaLinkWeb = confServizioDTO3?.titoloCtaLinkWeb ?: ""
                            expirationsServiceItem.description = titoloCtaLinkWeb
                            // A null autoPay counts as false, so the card is built but not
                            // visible. The expirations, radio and traffic over voice cards use
                            // autoPay alone for visibility.
                            expirationsServiceItem.visible = Intrinsics.areEqual(autoPay, true)
                            val confServizioDTO4 = walletViewModel.pendingRequests["gestisci_scadenze"] as ConfServizioDTO?
                            expirationsServiceItem.enabled = Intrinsics.areEqual(confServizioDTO4?.tagNovitaVisible, true)
                            val confServizioDTO5 = walletViewModel.pendingRequests["gestisci_scadenze"] as ConfServizioDTO?
                            expirationsServiceItem.highlighted = Intrinsics.areEqual(confServizioDTO5?.inHome, true)
                            val confServizioDTO6 = walletViewModel.pendingRequests["gestisci_scadenze"] as ConfServizioDTO?
                            expirationsServiceItem.locked = Intrinsics.areEqual(confServizioDTO6?.aperturaLinkInApp, true)
                            arrayList.add(expirationsServiceItem)
                        }
                    }
                    // Each block matches a literal key. A config key spelled differently,
                    // including case, never produces its card.
                    if (Intrinsics.areEqual(str, "punteggio_alla_guida")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["punteggio_alla_guida"] as ConfServizioDTO?)?.visibile, true)) {
                            val guidoBeneServiceItem = ServiceType.GuidoBeneServiceItem()
                            val confServizioDTO7 = walletViewModel.pendingRequests["punteggio_alla_guida"] as ConfServizioDTO?
                            val descrizione2 = confServizioDTO7?.descrizione ?: ""
                            guidoBeneServiceItem.subtitle = descrizione2
                            val linkedHashMap = LinkedHashMap<String, Asset>()
                            for ((key, value) in walletViewModel.walletRepository.beni) {
                                val activeOptions = value.activeOptions
                                if (activeOptions != null && activeOptions.isGuidoBene()) {
                                    linkedHashMap[key] = value
                                }
                            }
                            // The first asset in beni iteration order whose active options pass
                            // isGuidoBene supplies the id. Assets with null activeOptions are
                            // skipped. For an id of 42 the URL ends "&page=0&id=42"; with no such
                            // asset it ends "&page=0".
                            val asset = linkedHashMap.values.firstOrNull()
                            val id = asset?.id
                            guidoBeneServiceItem.url = "saraconme://view/native/guidoBene?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&page=0" + (if (id != null) "&id=" + id else "")
                            val confServizioDTO8 = walletViewModel.pendingRequests["punteggio_alla_guida"] as ConfServizioDTO?
                            guidoBeneServiceItem.badgeText = confServizioDTO8?.linkWeb
                            val confServizioDTO9 = walletViewModel.pendingRequests["punteggio_alla_guida"] as ConfServizioDTO?
                            val titoloCtaLinkWeb2 = confServizioDTO9?.titoloCtaLinkWeb ?: ""
                            guidoBeneServiceItem.description = titoloCtaLinkWeb2
                            val linkedHashMap2 = LinkedHashMap<String, Asset>()
                            for ((key2, value2) in walletViewModel.walletRepository.beni) {
                                val activeOptions2 = value2.activeOptions
                                if (activeOptions2 != null && activeOptions2.isGuidoBene()) {
                                    linkedHashMap2[key2] = value2
                                }
                            }
                            // The asset filter is rebuilt here, so visibility is true exactly when
                            // at least one asset in beni has GuidoBene active options. The URL can
                            // therefore lack an id only when the card is also not visible.
                            guidoBeneServiceItem.visible = !linkedHashMap2.isEmpty()
                            val confServizioDTO10 = walletViewModel.pendingRequests["punteggio_alla_guida"] as ConfServizioDTO?
                            guidoBeneServiceItem.enabled = Intrinsics.areEqual(confServizioDTO10?.tagNovitaVisible, true)
                            val confServizioDTO11 = walletViewModel.pendingRequests["punteggio_alla_guida"] as ConfServizioDTO?
                            guidoBeneServiceItem.highlighted = Intrinsics.areEqual(confServizioDTO11?.inHome, true)
                            val confServizioDTO12 = walletViewModel.pendingRequests["punteggio_alla_guida"] as ConfServizioDTO?
                            guidoBeneServiceItem.locked = Intrinsics.areEqual(confServizioDTO12?.aperturaLinkInApp, true)
                            arrayList.add(guidoBeneServiceItem)
                        }
                    }
                    // The key contains "@" and must match the config key character for character.
                    if (Intrinsics.areEqual(str, "guid@sicura")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["guid@sicura"] as ConfServizioDTO?)?.visibile, true)) {
                            val safeDrivingServiceItem = ServiceType.SafeDrivingServiceItem()
                            val confServizioDTO13 = walletViewModel.pendingRequests["guid@sicura"] as ConfServizioDTO?
                            val descrizione3 = confServizioDTO13?.descrizione ?: ""
                            safeDrivingServiceItem.subtitle = descrizione3
                            val distrazioneAllaGuida = walletViewModel.distrazioneGuidaRepository.distrazioneAllaGuida
                            // Unlike the other cards, the URL is not a fixed deep link. It is
                            // whatever navigationUrl distrazioneAllaGuida holds at the time of
                            // this call.
                            safeDrivingServiceItem.url = distrazioneAllaGuida.navigationUrl
                            val confServizioDTO14 = walletViewModel.pendingRequests["guid@sicura"] as ConfServizioDTO?
                            safeDrivingServiceItem.badgeText = confServizioDTO14?.linkWeb
                            val confServizioDTO15 = walletViewModel.pendingRequests["guid@sicura"] as ConfServizioDTO?
                            val titoloCtaLinkWeb3 = confServizioDTO15?.titoloCtaLinkWeb ?: ""
                            safeDrivingServiceItem.description = titoloCtaLinkWeb3
                            // This is the only card that needs all three inputs. autoPay and
                            // sarapassActive must each be exactly true, and distrazioneAllaGuida
                            // must report itself fully active. sarapassActive is read nowhere
                            // else.
                            safeDrivingServiceItem.visible = Intrinsics.areEqual(autoPay, true) && distrazioneAllaGuida.isFullyActive() && Intrinsics.areEqual(sarapassActive, true)
                            val confServizioDTO16 = walletViewModel.pendingRequests["guid@sicura"] as ConfServizioDTO?
                            safeDrivingServiceItem.enabled = Intrinsics.areEqual(confServizioDTO16?.tagNovitaVisible, true)
                            val confServizioDTO17 = walletViewModel.pendingRequests["guid@sicura"] as ConfServizioDTO?
                            safeDrivingServiceItem.highlighted = Intrinsics.areEqual(confServizioDTO17?.inHome, true)
                            val confServizioDTO18 = walletViewModel.pendingRequests["guid@sicura"] as ConfServizioDTO?
                            safeDrivingServiceItem.locked = Intrinsics.areEqual(confServizioDTO18?.aperturaLinkInApp, true)
                            // Pinned is set only on this card and left at its default on every
                            // other card.
                            safeDrivingServiceItem.pinned = true
                            arrayList.add(safeDrivingServiceItem)
                        }
                    }
                    if (Intrinsics.areEqual(str, "sarapass")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["sarapass"] as ConfServizioDTO?)?.visibile, true)) {
                            val saraPassServiceItem = ServiceType.SaraPassServiceItem()
                            val confServizioDTO19 = walletViewModel.pendingRequests["sarapass"] as ConfServizioDTO?
                            val descrizione4 = confServizioDTO19?.descrizione ?: ""
                            saraPassServiceItem.subtitle = descrizione4
                            val saraPassBene = walletViewModel.walletRepository.getSaraPassBene()
                            val id2 = saraPassBene?.id
                            // The id of the SaraPass asset is appended when getSaraPassBene()
                            // returns one. Otherwise the URL carries no id parameter.
                            saraPassServiceItem.url = "saraconme://view/native/sarapass?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true" + (if (id2 != null) "&id=" + id2 else "")
                            val confServizioDTO20 = walletViewModel.pendingRequests["sarapass"] as ConfServizioDTO?
                            saraPassServiceItem.badgeText = confServizioDTO20?.linkWeb
                            val confServizioDTO21 = walletViewModel.pendingRequests["sarapass"] as ConfServizioDTO?
                            val titoloCtaLinkWeb4 = confServizioDTO21?.titoloCtaLinkWeb ?: ""
                            saraPassServiceItem.description = titoloCtaLinkWeb4
                            // Visibility here ignores autoPay and depends only on hasOpzioniK().
                            // The same holds for findCar, the tow truck and ruota libera, which
                            // use their own repository checks.
                            saraPassServiceItem.visible = walletViewModel.walletRepository.hasOpzioniK()
                            val confServizioDTO22 = walletViewModel.pendingRequests["sarapass"] as ConfServizioDTO?
                            saraPassServiceItem.enabled = Intrinsics.areEqual(confServizioDTO22?.tagNovitaVisible, true)
                            val confServizioDTO23 = walletViewModel.pendingRequests["sarapass"] as ConfServizioDTO?
                            saraPassServiceItem.highlighted = Intrinsics.areEqual(confServizioDTO23?.inHome, true)
                            val confServizioDTO24 = walletViewModel.pendingRequests["sarapass"] as ConfServizioDTO?
                            saraPassServiceItem.locked = Intrinsics.areEqual(confServizioDTO24?.aperturaLinkInApp, true)
                            arrayList.add(saraPassServiceItem)
                        }
                    }
                    if (Intrinsics.areEqual(str, "pagamento_bollo")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["pagamento_bollo"] as ConfServizioDTO?)?.visibile, true)) {
                            val bolloPaymentServiceItem = ServiceType.BolloPaymentServiceItem()
                            val confServizioDTO25 = walletViewModel.pendingRequests["pagamento_bollo"] as ConfServizioDTO?
                            val descrizione5 = confServizioDTO25?.descrizione ?: ""
                            bolloPaymentServiceItem.subtitle = descrizione5
                            val linkedHashMap3 = LinkedHashMap<String, Asset>()
                            for ((key3, value3) in walletViewModel.walletRepository.beni) {
                                if (value3.type == BeneType.VEICOLO) {
                                    linkedHashMap3[key3] = value3
                                }
                            }
                            // Only assets of type VEICOLO are considered, and the first one in
                            // beni order gives the id. The bottom enter animation used here and
                            // for findCar and the tow truck differs from the right enter animation
                            // of the other cards.
                            val asset2 = linkedHashMap3.values.firstOrNull()
                            val id3 = asset2?.id
                            bolloPaymentServiceItem.url = "saraconme://view/native/bolloPayment?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true" + (if (id3 != null) "&id=" + id3 else "")
                            val confServizioDTO26 = walletViewModel.pendingRequests["pagamento_bollo"] as ConfServizioDTO?
                            bolloPaymentServiceItem.badgeText = confServizioDTO26?.linkWeb
                            val confServizioDTO27 = walletViewModel.pendingRequests["pagamento_bollo"] as ConfServizioDTO?
                            val titoloCtaLinkWeb5 = confServizioDTO27?.titoloCtaLinkWeb ?: ""
                            bolloPaymentServiceItem.description = titoloCtaLinkWeb5
                            // Visibility comes from getVeicoli(), not from the VEICOLO filter
                            // above. The URL id and the visible flag come from two separate
                            // sources.
                            bolloPaymentServiceItem.visible = !walletViewModel.walletRepository.getVeicoli().isEmpty()
                            val confServizioDTO28 = walletViewModel.pendingRequests["pagamento_bollo"] as ConfServizioDTO?
                            bolloPaymentServiceItem.enabled = Intrinsics.areEqual(confServizioDTO28?.tagNovitaVisible, true)
                            val confServizioDTO29 = walletViewModel.pendingRequests["pagamento_bollo"] as ConfServizioDTO?
                            bolloPaymentServiceItem.highlighted = Intrinsics.areEqual(confServizioDTO29?.inHome, true)
                            val confServizioDTO30 = walletViewModel.pendingRequests["pagamento_bollo"] as ConfServizioDTO?
                            bolloPaymentServiceItem.locked = Intrinsics.areEqual(confServizioDTO30?.aperturaLinkInApp, true)
                            arrayList.add(bolloPaymentServiceItem)
                        }
                    }
                    if (Intrinsics.areEqual(str, "registro_velocipedi")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["registro_velocipedi"] as ConfServizioDTO?)?.visibile, true)) {
                            val bicycleRegistryServiceItem = ServiceType.BicycleRegistryServiceItem()
                            val confServizioDTO31 = walletViewModel.pendingRequests["registro_velocipedi"] as ConfServizioDTO?
                            val descrizione6 = confServizioDTO31?.descrizione ?: ""
                            bicycleRegistryServiceItem.subtitle = descrizione6
                            val configuration = walletViewModel.configurationRepository.configurationData.configuration
                            // Configuration may be null, in which case a null link is passed to
                            // buildWebViewDeepLink. The return label comes from a string resource,
                            // so it follows the context's locale.
                            bicycleRegistryServiceItem.url = AppUtils.buildWebViewDeepLink(configuration?.linkRegistroVelocipedi, walletViewModel.context.getString(R.string.url_panoramica_registrovelocipedi_torna), true)
                            val confServizioDTO32 = walletViewModel.pendingRequests["registro_velocipedi"] as ConfServizioDTO?
                            bicycleRegistryServiceItem.badgeText = confServizioDTO32?.linkWeb
                            val confServizioDTO33 = walletViewModel.pendingRequests["registro_velocipedi"] as ConfServizioDTO?
                            val titoloCtaLinkWeb6 = confServizioDTO33?.titoloCtaLinkWeb ?: ""
                            bicycleRegistryServiceItem.description = titoloCtaLinkWeb6
                            val registryVisible: Boolean
                            if (Intrinsics.areEqual(autoPay, true)) {
                                val configuration2 = walletViewModel.configurationRepository.configurationData.configuration
                                val linkRegistroVelocipedi = configuration2?.linkRegistroVelocipedi
                                // The bicycle registry is visible only when autoPay is exactly
                                // true and the configured link is non-null and not blank. The
                                // configuration is read again here instead of reusing the value
                                // from the URL step.
                                registryVisible = linkRegistroVelocipedi != null && !StringUtils.isBlank(linkRegistroVelocipedi)
                            } else {
                                registryVisible = false
                            }
                            bicycleRegistryServiceItem.visible = registryVisible
                            val confServizioDTO34 = walletViewModel.pendingRequests["registro_velocipedi"] as ConfServizioDTO?
                            bicycleRegistryServiceItem.enabled = Intrinsics.areEqual(confServizioDTO34?.tagNovitaVisible, true)
                            val confServizioDTO35 = walletViewModel.pendingRequests["registro_velocipedi"] as ConfServizioDTO?
                            bicycleRegistryServiceItem.highlighted = Intrinsics.areEqual(confServizioDTO35?.inHome, true)
                            val confServizioDTO36 = walletViewModel.pendingRequests["registro_velocipedi"] as ConfServizioDTO?
                            bicycleRegistryServiceItem.locked = Intrinsics.areEqual(confServizioDTO36?.aperturaLinkInApp, true)
                            arrayList.add(bicycleRegistryServiceItem)
                        }
                    }
                    if (Intrinsics.areEqual(str, "aci_radio")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["aci_radio"] as ConfServizioDTO?)?.visibile, true)) {
                            val radioServiceItem = ServiceType.RadioServiceItem()
                            val confServizioDTO37 = walletViewModel.pendingRequests["aci_radio"] as ConfServizioDTO?
                            val descrizione7 = confServizioDTO37?.descrizione ?: ""
                            radioServiceItem.subtitle = descrizione7
                            radioServiceItem.url = "saraconme://view/native/radio?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"
                            val confServizioDTO38 = walletViewModel.pendingRequests["aci_radio"] as ConfServizioDTO?
                            radioServiceItem.badgeText = confServizioDTO38?.linkWeb
                            val confServizioDTO39 = walletViewModel.pendingRequests["aci_radio"] as ConfServizioDTO?
                            val titoloCtaLinkWeb7 = confServizioDTO39?.titoloCtaLinkWeb ?: ""
                            radioServiceItem.description = titoloCtaLinkWeb7
                            radioServiceItem.visible = Intrinsics.areEqual(autoPay, true)
                            val confServizioDTO40 = walletViewModel.pendingRequests["aci_radio"] as ConfServizioDTO?
                            radioServiceItem.enabled = Intrinsics.areEqual(confServizioDTO40?.tagNovitaVisible, true)
                            val confServizioDTO41 = walletViewModel.pendingRequests["aci_radio"] as ConfServizioDTO?
                            radioServiceItem.highlighted = Intrinsics.areEqual(confServizioDTO41?.inHome, true)
                            val confServizioDTO42 = walletViewModel.pendingRequests["aci_radio"] as ConfServizioDTO?
                            radioServiceItem.locked = Intrinsics.areEqual(confServizioDTO42?.aperturaLinkInApp, true)
                            arrayList.add(radioServiceItem)
                        }
                    }
                    if (Intrinsics.areEqual(str, "colonnine_elettriche")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["colonnine_elettriche"] as ConfServizioDTO?)?.visibile, true)) {
                            val evChargingServiceItem = ServiceType.EvChargingServiceItem()
                            val confServizioDTO43 = walletViewModel.pendingRequests["colonnine_elettriche"] as ConfServizioDTO?
                            val descrizione8 = confServizioDTO43?.descrizione ?: ""
                            evChargingServiceItem.subtitle = descrizione8
                            evChargingServiceItem.url = "saraconme://view/native/evTrip?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"
                            val confServizioDTO44 = walletViewModel.pendingRequests["colonnine_elettriche"] as ConfServizioDTO?
                            evChargingServiceItem.badgeText = confServizioDTO44?.linkWeb
                            val confServizioDTO45 = walletViewModel.pendingRequests["colonnine_elettriche"] as ConfServizioDTO?
                            val titoloCtaLinkWeb8 = confServizioDTO45?.titoloCtaLinkWeb ?: ""
                            evChargingServiceItem.description = titoloCtaLinkWeb8
                            // Both autoPay must be exactly true and hasOpzioniI() must hold.
                            evChargingServiceItem.visible = Intrinsics.areEqual(autoPay, true) && walletViewModel.walletRepository.hasOpzioniI()
                            val confServizioDTO46 = walletViewModel.pendingRequests["colonnine_elettriche"] as ConfServizioDTO?
                            evChargingServiceItem.enabled = Intrinsics.areEqual(confServizioDTO46?.tagNovitaVisible, true)
                            val confServizioDTO47 = walletViewModel.pendingRequests["colonnine_elettriche"] as ConfServizioDTO?
                            evChargingServiceItem.highlighted = Intrinsics.areEqual(confServizioDTO47?.inHome, true)
                            val confServizioDTO48 = walletViewModel.pendingRequests["colonnine_elettriche"] as ConfServizioDTO?
                            evChargingServiceItem.locked = Intrinsics.areEqual(confServizioDTO48?.aperturaLinkInApp, true)
                            arrayList.add(evChargingServiceItem)
                        }
                    }
                    if (Intrinsics.areEqual(str, "trova_veicolo")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["trova_veicolo"] as ConfServizioDTO?)?.visibile, true)) {
                            val findCarServiceItem = ServiceType.FindCarServiceItem()
                            val confServizioDTO49 = walletViewModel.pendingRequests["trova_veicolo"] as ConfServizioDTO?
                            val descrizione9 = confServizioDTO49?.descrizione ?: ""
                            findCarServiceItem.subtitle = descrizione9
                            val findCarBene = walletViewModel.walletRepository.getFindCarBene()
                            val id4 = findCarBene?.id
                            // The id comes from getFindCarBene(), and visibility is decided
                            // separately by hasBeniWithFlagC() below.
                            findCarServiceItem.url = "saraconme://view/native/findCar?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true" + (if (id4 != null) "&id=" + id4 else "")
                            val confServizioDTO50 = walletViewModel.pendingRequests["trova_veicolo"] as ConfServizioDTO?
                            findCarServiceItem.badgeText = confServizioDTO50?.linkWeb
                            val confServizioDTO51 = walletViewModel.pendingRequests["trova_veicolo"] as ConfServizioDTO?
                            val titoloCtaLinkWeb9 = confServizioDTO51?.titoloCtaLinkWeb ?: ""
                            findCarServiceItem.description = titoloCtaLinkWeb9
                            findCarServiceItem.visible = walletViewModel.walletRepository.hasBeniWithFlagC()
                            val confServizioDTO52 = walletViewModel.pendingRequests["trova_veicolo"] as ConfServizioDTO?
                            findCarServiceItem.enabled = Intrinsics.areEqual(confServizioDTO52?.tagNovitaVisible, true)
                            val confServizioDTO53 = walletViewModel.pendingRequests["trova_veicolo"] as ConfServizioDTO?
                            findCarServiceItem.highlighted = Intrinsics.areEqual(confServizioDTO53?.inHome, true)
                            val confServizioDTO54 = walletViewModel.pendingRequests["trova_veicolo"] as ConfServizioDTO?
                            findCarServiceItem.locked = Intrinsics.areEqual(confServizioDTO54?.aperturaLinkInApp, true)
                            arrayList.add(findCarServiceItem)
                        }
                    }
                    if (Intrinsics.areEqual(str, "richiedi_carro_attrezzi")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["richiedi_carro_attrezzi"] as ConfServizioDTO?)?.visibile, true)) {
                            val towTruckServiceItem = ServiceType.TowTruckServiceItem()
                            val confServizioDTO55 = walletViewModel.pendingRequests["richiedi_carro_attrezzi"] as ConfServizioDTO?
                            val descrizione10 = confServizioDTO55?.descrizione ?: ""
                            towTruckServiceItem.subtitle = descrizione10
                            // No id is appended, so this URL is the same on every call.
                            towTruckServiceItem.url = "saraconme://view/native/carroattrezziRequest?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true" + ""
                            val confServizioDTO56 = walletViewModel.pendingRequests["richiedi_carro_attrezzi"] as ConfServizioDTO?
                            towTruckServiceItem.badgeText = confServizioDTO56?.linkWeb
                            val confServizioDTO57 = walletViewModel.pendingRequests["richiedi_carro_attrezzi"] as ConfServizioDTO?
                            val titoloCtaLinkWeb10 = confServizioDTO57?.titoloCtaLinkWeb ?: ""
                            towTruckServiceItem.description = titoloCtaLinkWeb10
                            // Visibility depends only on hasBeniWithFlagB(), whatever the value of
                            // autoPay.
                            towTruckServiceItem.visible = walletViewModel.walletRepository.hasBeniWithFlagB()
                            val confServizioDTO58 = walletViewModel.pendingRequests["richiedi_carro_attrezzi"] as ConfServizioDTO?
                            towTruckServiceItem.enabled = Intrinsics.areEqual(confServizioDTO58?.tagNovitaVisible, true)
                            val confServizioDTO59 = walletViewModel.pendingRequests["richiedi_carro_attrezzi"] as ConfServizioDTO?
                            towTruckServiceItem.highlighted = Intrinsics.areEqual(confServizioDTO59?.inHome, true)
                            val confServizioDTO60 = walletViewModel.pendingRequests["richiedi_carro_attrezzi"] as ConfServizioDTO?
                            towTruckServiceItem.locked = Intrinsics.areEqual(confServizioDTO60?.aperturaLinkInApp, true)
                            arrayList.add(towTruckServiceItem)
                        }
                    }
                    if (Intrinsics.areEqual(str, "traffic_over_voice")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["traffic_over_voice"] as ConfServizioDTO?)?.visibile, true)) {
                            val tpaServiceItem = ServiceType.TpaServiceItem()
                            tpaServiceItem.badgeCount = R.string.auto_panoramica_comunicati_ultimo_mese
                            val confServizioDTO61 = walletViewModel.pendingRequests["traffic_over_voice"] as ConfServizioDTO?
                            val descrizione11 = confServizioDTO61?.descrizione ?: ""
                            tpaServiceItem.subtitle = descrizione11
                            // Page and back titles are read from string resources on every call
                            // and inserted as they are, so the query text follows the context's
                            // locale.
                            tpaServiceItem.url = "saraconme://view/native/tpa?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&pageTitle=" + walletViewModel.context.getString(R.string.tpa_media_injury_claim_title) + "&backTitle=" + walletViewModel.context.getString(R.string.home_wallet_title)
                            val confServizioDTO62 = walletViewModel.pendingRequests["traffic_over_voice"] as ConfServizioDTO?
                            tpaServiceItem.badgeText = confServizioDTO62?.linkWeb
                            val confServizioDTO63 = walletViewModel.pendingRequests["traffic_over_voice"] as ConfServizioDTO?
                            val titoloCtaLinkWeb11 = confServizioDTO63?.titoloCtaLinkWeb ?: ""
                            tpaServiceItem.description = titoloCtaLinkWeb11
                            tpaServiceItem.visible = Intrinsics.areEqual(autoPay, true)
                            val confServizioDTO64 = walletViewModel.pendingRequests["traffic_over_voice"] as ConfServizioDTO?
                            tpaServiceItem.enabled = Intrinsics.areEqual(confServizioDTO64?.tagNovitaVisible, true)
                            val confServizioDTO65 = walletViewModel.pendingRequests["traffic_over_voice"] as ConfServizioDTO?
                            tpaServiceItem.highlighted = Intrinsics.areEqual(confServizioDTO65?.inHome, true)
                            val confServizioDTO66 = walletViewModel.pendingRequests["traffic_over_voice"] as ConfServizioDTO?
                            tpaServiceItem.locked = Intrinsics.areEqual(confServizioDTO66?.aperturaLinkInApp, true)
                            arrayList.add(tpaServiceItem)
                        }
                    }
                    if (Intrinsics.areEqual(str, "allerta_meteo")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["allerta_meteo"] as ConfServizioDTO?)?.visibile, true)) {
                            val weatherAlertServiceItem = ServiceType.WeatherAlertServiceItem()
                            val confServizioDTO67 = walletViewModel.pendingRequests["allerta_meteo"] as ConfServizioDTO?
                            val descrizione12 = confServizioDTO67?.descrizione ?: ""
                            weatherAlertServiceItem.subtitle = descrizione12
                            // A null switch is written as false, so the query always ends in
                            // "&used=true" or "&used=false" and never in "&used=null".
                            weatherAlertServiceItem.url = "saraconme://view/native/alertmeteo?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&used=" + (weatherAlertSwitchOn ?: false)
                            val confServizioDTO68 = walletViewModel.pendingRequests["allerta_meteo"] as ConfServizioDTO?
                            weatherAlertServiceItem.badgeText = confServizioDTO68?.linkWeb
                            val confServizioDTO69 = walletViewModel.pendingRequests["allerta_meteo"] as ConfServizioDTO?
                            val titoloCtaLinkWeb12 = confServizioDTO69?.titoloCtaLinkWeb ?: ""
                            weatherAlertServiceItem.description = titoloCtaLinkWeb12
                            weatherAlertServiceItem.visible = Intrinsics.areEqual(autoPay, true) && Intrinsics.areEqual(weatherAlertSwitchOn, true)
                            // With autoPay true, a switch value of true gives visible=true and
                            // isNew=false, and false gives visible=false and isNew=true. A null
                            // switch makes both false, because areEqual(null, false) is false.
                            // With autoPay not true, both are false.
                            weatherAlertServiceItem.isNew = Intrinsics.areEqual(autoPay, true) && Intrinsics.areEqual(weatherAlertSwitchOn, false)
                            val confServizioDTO70 = walletViewModel.pendingRequests["allerta_meteo"] as ConfServizioDTO?
                            weatherAlertServiceItem.enabled = Intrinsics.areEqual(confServizioDTO70?.tagNovitaVisible, true)
                            val confServizioDTO71 = walletViewModel.pendingRequests["allerta_meteo"] as ConfServizioDTO?
                            weatherAlertServiceItem.highlighted = Intrinsics.areEqual(confServizioDTO71?.inHome, true)
                            val confServizioDTO72 = walletViewModel.pendingRequests["allerta_meteo"] as ConfServizioDTO?
                            weatherAlertServiceItem.locked = Intrinsics.areEqual(confServizioDTO72?.aperturaLinkInApp, true)
                            arrayList.add(weatherAlertServiceItem)
                        }
                    }
                    if (Intrinsics.areEqual(str, "ruota_libera")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["ruota_libera"] as ConfServizioDTO?)?.visibile, true)) {
                            val freeWheelServiceItem = ServiceType.FreeWheelServiceItem()
                            val confServizioDTO73 = walletViewModel.pendingRequests["ruota_libera"] as ConfServizioDTO?
                            val descrizione13 = confServizioDTO73?.descrizione ?: ""
                            freeWheelServiceItem.subtitle = descrizione13
                            freeWheelServiceItem.url = "saraconme://view/native/ruotalibera?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"
                            val confServizioDTO74 = walletViewModel.pendingRequests["ruota_libera"] as ConfServizioDTO?
                            freeWheelServiceItem.badgeText = confServizioDTO74?.linkWeb
                            val confServizioDTO75 = walletViewModel.pendingRequests["ruota_libera"] as ConfServizioDTO?
                            val titoloCtaLinkWeb13 = confServizioDTO75?.titoloCtaLinkWeb ?: ""
                            freeWheelServiceItem.description = titoloCtaLinkWeb13
                            // Visibility of ruota libera depends only on hasOpzioniJ().
                            freeWheelServiceItem.visible = walletViewModel.walletRepository.hasOpzioniJ()
                            val confServizioDTO76 = walletViewModel.pendingRequests["ruota_libera"] as ConfServizioDTO?
                            freeWheelServiceItem.enabled = Intrinsics.areEqual(confServizioDTO76?.tagNovitaVisible, true)
                            val confServizioDTO77 = walletViewModel.pendingRequests["ruota_libera"] as ConfServizioDTO?
                            freeWheelServiceItem.highlighted = Intrinsics.areEqual(confServizioDTO77?.inHome, true)
                            val confServizioDTO78 = walletViewModel.pendingRequests["ruota_libera"] as ConfServizioDTO?
                            freeWheelServiceItem.locked = Intrinsics.areEqual(confServizioDTO78?.aperturaLinkInApp, true)
                            arrayList.add(freeWheelServiceItem)
                        }
                    }
                }
                // The mutable list is returned as a read-only copy, so callers cannot add or
                // remove cards after it is built.
                arrayList.toImmutableList()
            }
        }
    }
}
