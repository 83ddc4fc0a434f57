/*
 * Turns three combined input values into one output, and the classId fixed at construction picks
 * the behaviour. With classId 0 it reads a password, a confirmation and a flag, and yields a
 * Boolean that is true only when all three pass their checks against the owning
 * ChangePasswordViewModel. With any other classId it treats the inputs as three nullable flags and
 * walks the keys of the owning WalletOverviewViewModel's pendingRequests. For each known service
 * that is marked visibile, it fills a ServiceType card with text from its ConfServizioDTO, a
 * deep-link URL and visibility rules drawn from the flags and from the wallet, configuration and
 * driving-distraction repositories. The cards are returned in key order as an immutable list.
 */
package it.brirevio.sara.more

import app.home.combine.getStringResource
import it.brirevio.sara.signup.FieldValidator as FormCombineHelper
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

/**
 * Combines three values: classId 0 validates the change password form,
 * any other classId builds the service cards of the wallet overview.
 */
class ServiceCardBuilder(@JvmField val owner: Any?, @JvmField val classId: Int) : Combiner3Function {

    /**
     * Called with the three latest values. owner must be the type each branch casts it to, or the
     * cast throws ClassCastException, and each argument must be null or the type its branch casts
     * it to. The result is a Boolean for classId 0 and a List of ServiceType items for every other
     * classId.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        return when (classId) {
            // Only the exact value 0 reaches the password branch; negative ids and every other id
            // fall through to the card builder.
            0 -> {
                // A non-String argument here fails the cast; null is accepted and handled by the
                // checks below.
                val password = obj as String?
                val confirmation = obj2 as String?
                val isScheduledChanged = obj3 as Boolean?
                val viewModel = owner as ChangePasswordViewModel
                // The checks short-circuit from left to right, so a null or blank password such as
                // "   " gives false without calling the validator. The confirmation is trimmed
                // first, so " abc " is validated as "abc", and a null confirmation is passed on as
                // null along with the localized invalid-field message. The last test needs the
                // flag to be exactly true, so a null flag counts as false.
                password != null && !password.isBlank() && FormCombineHelper.isFieldValid(if (confirmation != null) confirmation.trim().toString() else null, viewModel.getStringResource(R.string.generico_errore_campo_non_valido)) && Intrinsics.areEqual(isScheduledChanged, true)
            }
            else -> {
                // These are three nullable flags. Each rule below compares them with true through
                // Intrinsics.areEqual, so null behaves like false, except in the weather card's
                // isNew test, which needs an explicit false.
                val autoPay = obj as Boolean?
                val sarapassActive = obj2 as Boolean?
                val weatherAlertSwitchOn = obj3 as Boolean?
                val walletViewModel = owner as WalletOverviewViewModel
                // Cards are appended in the order their keys come out of pendingRequests, so that
                // map's iteration order decides the card order. Keys that match none of the
                // service names below are ignored.
                val arrayList = ArrayList<ServiceType>()
                // Each key is compared with every service name. Map keys are distinct and the
                // names differ, so a key adds at most one card, and each service appears at most
                // once per call.
                for (str in walletViewModel.pendingRequests.keys) {
                    if (Intrinsics.areEqual(str, "gestisci_scadenze")) {
                        // A card is built only when the entry's visibile is exactly true. A null
                        // DTO, or a null or false visibile, skips the service entirely. This is
                        // unlike isVisible, set later, which only marks a card that is already in
                        // the list.
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["gestisci_scadenze"] as ConfServizioDTO?)?.visibile, true)) {
                            // The card is taken from ServiceType rather than built here, and its
                            // fields are written in place. A field not assigned in this block
                            // keeps whatever value the item already held.
                            val expirationsServiceItem = ServiceType.ExpirationsServiceItem
                            val confServizioDTO = walletViewModel.pendingRequests["gestisci_scadenze"] as ConfServizioDTO?
                            val descrizione = confServizioDTO?.descrizione ?: ""
                            // A null descrizione becomes an empty string, so subtitle is never
                            // null. The description field uses the same fallback for
                            // titolo_cta_link_web.
                            expirationsServiceItem.subtitle = descrizione
                            // A fixed native deep link with no asset id; only the texts and flags
                            // come from the DTO.
                            expirationsServiceItem.url = "saraconme://view/native/expirations?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"
                            // badgeText takes link_web directly and may stay null, unlike subtitle
                            // and description.
                            val confServizioDTO2 = walletViewModel.pendingRequests["gestisci_scadenze"] as ConfServizioDTO?
                            expirationsServiceItem.badgeText = confServizioDTO2?.link_web
                            val confServizioDTO3 = walletViewModel.pendingRequests["gestisci_scadenze"] as ConfServizioDTO?
                            val titoloCtaLinkWeb = confServizioDTO3?.titolo_cta_link_web ?: ""
                            expirationsServiceItem.description = titoloCtaLinkWeb
                            // Shown only when the first flag is true. A null or false flag hides
                            // the card, but it is still added to the list.
                            expirationsServiceItem.isVisible = Intrinsics.areEqual(autoPay, true)
                            // The last three booleans map tag_novità_visible to isEnabled, in_home
                            // to isHighlighted and apertura_link_in_app to isLocked. Each is true
                            // only when the DTO field is exactly true, and every card below
                            // repeats this mapping.
                            val confServizioDTO4 = walletViewModel.pendingRequests["gestisci_scadenze"] as ConfServizioDTO?
                            expirationsServiceItem.isEnabled = Intrinsics.areEqual(confServizioDTO4?.tag_novità_visible, true)
                            val confServizioDTO5 = walletViewModel.pendingRequests["gestisci_scadenze"] as ConfServizioDTO?
                            expirationsServiceItem.isHighlighted = Intrinsics.areEqual(confServizioDTO5?.in_home, true)
                            val confServizioDTO6 = walletViewModel.pendingRequests["gestisci_scadenze"] as ConfServizioDTO?
                            expirationsServiceItem.isLocked = Intrinsics.areEqual(confServizioDTO6?.apertura_link_in_app, true)
                            arrayList.add(expirationsServiceItem)
                        }
                    }
                    // Driving-score card: it is built when its entry is visibile and shown only if
                    // some wallet asset carries the GuidoBene option.
                    if (Intrinsics.areEqual(str, "punteggio_alla_guida")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["punteggio_alla_guida"] as ConfServizioDTO?)?.visibile, true)) {
                            val guidoBeneServiceItem = ServiceType.GuidoBeneServiceItem
                            val confServizioDTO7 = walletViewModel.pendingRequests["punteggio_alla_guida"] as ConfServizioDTO?
                            val descrizione2 = confServizioDTO7?.descrizione ?: ""
                            guidoBeneServiceItem.subtitle = descrizione2
                            // Collects every asset in beni whose activeOptions is non-null and has
                            // isGuidoBene set, keeping beni's keys. LinkedHashMap keeps insertion
                            // order, so firstOrNull returns the first such asset met while
                            // iterating beni.
                            val linkedHashMap = LinkedHashMap<String, Asset>()
                            for ((key, value) in walletViewModel.walletRepository.beni) {
                                val activeOptions = value.activeOptions
                                if (activeOptions != null && activeOptions.isGuidoBene) {
                                    linkedHashMap[key] = value
                                }
                            }
                            // With no matching asset, id is null and the URL ends at page=0 with
                            // no id parameter. If the first match has id 42, the URL ends with
                            // "&page=0&id=42".
                            val asset = linkedHashMap.values.firstOrNull()
                            val id = asset?.id
                            guidoBeneServiceItem.url = "saraconme://view/native/guidoBene?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&page=0" + (if (id != null) "&id=" + id else "")
                            val confServizioDTO8 = walletViewModel.pendingRequests["punteggio_alla_guida"] as ConfServizioDTO?
                            guidoBeneServiceItem.badgeText = confServizioDTO8?.link_web
                            val confServizioDTO9 = walletViewModel.pendingRequests["punteggio_alla_guida"] as ConfServizioDTO?
                            val titoloCtaLinkWeb2 = confServizioDTO9?.titolo_cta_link_web ?: ""
                            guidoBeneServiceItem.description = titoloCtaLinkWeb2
                            // The same filter runs a second time, and its result decides
                            // visibility. The card is shown only when at least one asset has the
                            // GuidoBene option, whatever the three input flags are.
                            val linkedHashMap2 = LinkedHashMap<String, Asset>()
                            for ((key2, value2) in walletViewModel.walletRepository.beni) {
                                val activeOptions2 = value2.activeOptions
                                if (activeOptions2 != null && activeOptions2.isGuidoBene) {
                                    linkedHashMap2[key2] = value2
                                }
                            }
                            guidoBeneServiceItem.isVisible = !linkedHashMap2.isEmpty()
                            val confServizioDTO10 = walletViewModel.pendingRequests["punteggio_alla_guida"] as ConfServizioDTO?
                            guidoBeneServiceItem.isEnabled = Intrinsics.areEqual(confServizioDTO10?.tag_novità_visible, true)
                            val confServizioDTO11 = walletViewModel.pendingRequests["punteggio_alla_guida"] as ConfServizioDTO?
                            guidoBeneServiceItem.isHighlighted = Intrinsics.areEqual(confServizioDTO11?.in_home, true)
                            val confServizioDTO12 = walletViewModel.pendingRequests["punteggio_alla_guida"] as ConfServizioDTO?
                            guidoBeneServiceItem.isLocked = Intrinsics.areEqual(confServizioDTO12?.apertura_link_in_app, true)
                            arrayList.add(guidoBeneServiceItem)
                        }
                    }
                    // The key is matched exactly, including the @ character. This card also reads
                    // the driving-distraction repository, not just its DTO.
                    if (Intrinsics.areEqual(str, "guid@sicura")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["guid@sicura"] as ConfServizioDTO?)?.visibile, true)) {
                            val safeDrivingServiceItem = ServiceType.SafeDrivingServiceItem
                            val confServizioDTO13 = walletViewModel.pendingRequests["guid@sicura"] as ConfServizioDTO?
                            val descrizione3 = confServizioDTO13?.descrizione ?: ""
                            safeDrivingServiceItem.subtitle = descrizione3
                            // distrazioneDto is used without a null check. Its navigationUrl
                            // becomes the card URL as it stands, and its fullyActive flag feeds
                            // visibility.
                            val distrazioneAllaGuida = walletViewModel.distrazioneGuidaRepository.distrazioneDto
                            safeDrivingServiceItem.url = distrazioneAllaGuida.navigationUrl
                            val confServizioDTO14 = walletViewModel.pendingRequests["guid@sicura"] as ConfServizioDTO?
                            safeDrivingServiceItem.badgeText = confServizioDTO14?.link_web
                            val confServizioDTO15 = walletViewModel.pendingRequests["guid@sicura"] as ConfServizioDTO?
                            val titoloCtaLinkWeb3 = confServizioDTO15?.titolo_cta_link_web ?: ""
                            safeDrivingServiceItem.description = titoloCtaLinkWeb3
                            // All three conditions must hold: autoPay true, the distraction
                            // service fullyActive, and sarapassActive true. For example, autoPay
                            // true, fullyActive true and sarapassActive null hide the card.
                            safeDrivingServiceItem.isVisible = Intrinsics.areEqual(autoPay, true) && distrazioneAllaGuida.fullyActive && Intrinsics.areEqual(sarapassActive, true)
                            val confServizioDTO16 = walletViewModel.pendingRequests["guid@sicura"] as ConfServizioDTO?
                            safeDrivingServiceItem.isEnabled = Intrinsics.areEqual(confServizioDTO16?.tag_novità_visible, true)
                            val confServizioDTO17 = walletViewModel.pendingRequests["guid@sicura"] as ConfServizioDTO?
                            safeDrivingServiceItem.isHighlighted = Intrinsics.areEqual(confServizioDTO17?.in_home, true)
                            val confServizioDTO18 = walletViewModel.pendingRequests["guid@sicura"] as ConfServizioDTO?
                            safeDrivingServiceItem.isLocked = Intrinsics.areEqual(confServizioDTO18?.apertura_link_in_app, true)
                            // isPinned is set to true unconditionally here, and no other card in
                            // this method assigns it.
                            safeDrivingServiceItem.isPinned = true
                            arrayList.add(safeDrivingServiceItem)
                        }
                    }
                    // The Sarapass card takes its id from findFirstOpzioniK and its visibility
                    // from hasBeniWithTelepassCodes, two separate repository queries.
                    if (Intrinsics.areEqual(str, "sarapass")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["sarapass"] as ConfServizioDTO?)?.visibile, true)) {
                            val saraPassServiceItem = ServiceType.SaraPassServiceItem
                            val confServizioDTO19 = walletViewModel.pendingRequests["sarapass"] as ConfServizioDTO?
                            val descrizione4 = confServizioDTO19?.descrizione ?: ""
                            saraPassServiceItem.subtitle = descrizione4
                            // The id of the asset findFirstOpzioniK returns is appended as &id=. A
                            // null asset or a null id leaves the URL without that parameter.
                            val saraPassBene = walletViewModel.walletRepository.findFirstOpzioniK()
                            val id2 = saraPassBene?.id
                            saraPassServiceItem.url = "saraconme://view/native/sarapass?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true" + (if (id2 != null) "&id=" + id2 else "")
                            val confServizioDTO20 = walletViewModel.pendingRequests["sarapass"] as ConfServizioDTO?
                            saraPassServiceItem.badgeText = confServizioDTO20?.link_web
                            val confServizioDTO21 = walletViewModel.pendingRequests["sarapass"] as ConfServizioDTO?
                            val titoloCtaLinkWeb4 = confServizioDTO21?.titolo_cta_link_web ?: ""
                            saraPassServiceItem.description = titoloCtaLinkWeb4
                            // Visibility depends only on whether the wallet has assets with
                            // Telepass codes, not on any of the input flags.
                            saraPassServiceItem.isVisible = walletViewModel.walletRepository.hasBeniWithTelepassCodes()
                            val confServizioDTO22 = walletViewModel.pendingRequests["sarapass"] as ConfServizioDTO?
                            saraPassServiceItem.isEnabled = Intrinsics.areEqual(confServizioDTO22?.tag_novità_visible, true)
                            val confServizioDTO23 = walletViewModel.pendingRequests["sarapass"] as ConfServizioDTO?
                            saraPassServiceItem.isHighlighted = Intrinsics.areEqual(confServizioDTO23?.in_home, true)
                            val confServizioDTO24 = walletViewModel.pendingRequests["sarapass"] as ConfServizioDTO?
                            saraPassServiceItem.isLocked = Intrinsics.areEqual(confServizioDTO24?.apertura_link_in_app, true)
                            arrayList.add(saraPassServiceItem)
                        }
                    }
                    if (Intrinsics.areEqual(str, "pagamento_bollo")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["pagamento_bollo"] as ConfServizioDTO?)?.visibile, true)) {
                            val bolloPaymentServiceItem = ServiceType.BolloPaymentServiceItem
                            val confServizioDTO25 = walletViewModel.pendingRequests["pagamento_bollo"] as ConfServizioDTO?
                            val descrizione5 = confServizioDTO25?.descrizione ?: ""
                            bolloPaymentServiceItem.subtitle = descrizione5
                            // Filters beni down to assets of type VEICOLO, and the first one's id
                            // goes into the URL, following the same pattern as the GuidoBene card.
                            val linkedHashMap3 = LinkedHashMap<String, Asset>()
                            for ((key3, value3) in walletViewModel.walletRepository.beni) {
                                if (value3.type == BeneType.VEICOLO) {
                                    linkedHashMap3[key3] = value3
                                }
                            }
                            val asset2 = linkedHashMap3.values.firstOrNull()
                            val id3 = asset2?.id
                            // This link asks for a bottom enter animation, while most native links
                            // here use the right enter animation.
                            bolloPaymentServiceItem.url = "saraconme://view/native/bolloPayment?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true" + (if (id3 != null) "&id=" + id3 else "")
                            val confServizioDTO26 = walletViewModel.pendingRequests["pagamento_bollo"] as ConfServizioDTO?
                            bolloPaymentServiceItem.badgeText = confServizioDTO26?.link_web
                            val confServizioDTO27 = walletViewModel.pendingRequests["pagamento_bollo"] as ConfServizioDTO?
                            val titoloCtaLinkWeb5 = confServizioDTO27?.titolo_cta_link_web ?: ""
                            bolloPaymentServiceItem.description = titoloCtaLinkWeb5
                            // Visibility is read from the repository's veicoli collection, not
                            // from the filtered map built above. So the id in the URL and the
                            // visibility come from different sources.
                            bolloPaymentServiceItem.isVisible = !walletViewModel.walletRepository.veicoli.isEmpty()
                            val confServizioDTO28 = walletViewModel.pendingRequests["pagamento_bollo"] as ConfServizioDTO?
                            bolloPaymentServiceItem.isEnabled = Intrinsics.areEqual(confServizioDTO28?.tag_novità_visible, true)
                            val confServizioDTO29 = walletViewModel.pendingRequests["pagamento_bollo"] as ConfServizioDTO?
                            bolloPaymentServiceItem.isHighlighted = Intrinsics.areEqual(confServizioDTO29?.in_home, true)
                            val confServizioDTO30 = walletViewModel.pendingRequests["pagamento_bollo"] as ConfServizioDTO?
                            bolloPaymentServiceItem.isLocked = Intrinsics.areEqual(confServizioDTO30?.apertura_link_in_app, true)
                            arrayList.add(bolloPaymentServiceItem)
                        }
                    }
                    // Bicycle registry card: its URL is a web-view deep link built from
                    // configuration rather than a fixed native link.
                    if (Intrinsics.areEqual(str, "registro_velocipedi")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["registro_velocipedi"] as ConfServizioDTO?)?.visibile, true)) {
                            val bicycleRegistryServiceItem = ServiceType.BicycleRegistryServiceItem
                            val confServizioDTO31 = walletViewModel.pendingRequests["registro_velocipedi"] as ConfServizioDTO?
                            val descrizione6 = confServizioDTO31?.descrizione ?: ""
                            bicycleRegistryServiceItem.subtitle = descrizione6
                            // configuration may be null, in which case a null link is passed on.
                            // buildWebViewDeepLink receives the link together with the localized
                            // return URL and true.
                            val configuration = walletViewModel.configurationRepository.configurationData.configuration
                            bicycleRegistryServiceItem.url = AppUtils.buildWebViewDeepLink(configuration?.linkRegistroVelocipedi, walletViewModel.application.getString(R.string.url_panoramica_registrovelocipedi_torna), true)
                            val confServizioDTO32 = walletViewModel.pendingRequests["registro_velocipedi"] as ConfServizioDTO?
                            bicycleRegistryServiceItem.badgeText = confServizioDTO32?.link_web
                            val confServizioDTO33 = walletViewModel.pendingRequests["registro_velocipedi"] as ConfServizioDTO?
                            val titoloCtaLinkWeb6 = confServizioDTO33?.titolo_cta_link_web ?: ""
                            bicycleRegistryServiceItem.description = titoloCtaLinkWeb6
                            // registryVisible is true only when autoPay is true and the configured
                            // linkRegistroVelocipedi is neither null nor blank. A blank link such
                            // as " " hides the card even when autoPay is on.
                            val registryVisible: Boolean
                            if (Intrinsics.areEqual(autoPay, true)) {
                                // configurationData is read again for the visibility test instead
                                // of reusing the configuration value taken for the URL.
                                val configuration2 = walletViewModel.configurationRepository.configurationData.configuration
                                val linkRegistroVelocipedi = configuration2?.linkRegistroVelocipedi
                                registryVisible = linkRegistroVelocipedi != null && !linkRegistroVelocipedi.isBlank()
                            } else {
                                registryVisible = false
                            }
                            bicycleRegistryServiceItem.isVisible = registryVisible
                            val confServizioDTO34 = walletViewModel.pendingRequests["registro_velocipedi"] as ConfServizioDTO?
                            bicycleRegistryServiceItem.isEnabled = Intrinsics.areEqual(confServizioDTO34?.tag_novità_visible, true)
                            val confServizioDTO35 = walletViewModel.pendingRequests["registro_velocipedi"] as ConfServizioDTO?
                            bicycleRegistryServiceItem.isHighlighted = Intrinsics.areEqual(confServizioDTO35?.in_home, true)
                            val confServizioDTO36 = walletViewModel.pendingRequests["registro_velocipedi"] as ConfServizioDTO?
                            bicycleRegistryServiceItem.isLocked = Intrinsics.areEqual(confServizioDTO36?.apertura_link_in_app, true)
                            arrayList.add(bicycleRegistryServiceItem)
                        }
                    }
                    // The radio card has a fixed native link and no asset id.
                    if (Intrinsics.areEqual(str, "aci_radio")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["aci_radio"] as ConfServizioDTO?)?.visibile, true)) {
                            val radioServiceItem = ServiceType.RadioServiceItem
                            val confServizioDTO37 = walletViewModel.pendingRequests["aci_radio"] as ConfServizioDTO?
                            val descrizione7 = confServizioDTO37?.descrizione ?: ""
                            radioServiceItem.subtitle = descrizione7
                            radioServiceItem.url = "saraconme://view/native/radio?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"
                            val confServizioDTO38 = walletViewModel.pendingRequests["aci_radio"] as ConfServizioDTO?
                            radioServiceItem.badgeText = confServizioDTO38?.link_web
                            val confServizioDTO39 = walletViewModel.pendingRequests["aci_radio"] as ConfServizioDTO?
                            val titoloCtaLinkWeb7 = confServizioDTO39?.titolo_cta_link_web ?: ""
                            radioServiceItem.description = titoloCtaLinkWeb7
                            // The radio card's visibility depends on the first flag alone.
                            radioServiceItem.isVisible = Intrinsics.areEqual(autoPay, true)
                            val confServizioDTO40 = walletViewModel.pendingRequests["aci_radio"] as ConfServizioDTO?
                            radioServiceItem.isEnabled = Intrinsics.areEqual(confServizioDTO40?.tag_novità_visible, true)
                            val confServizioDTO41 = walletViewModel.pendingRequests["aci_radio"] as ConfServizioDTO?
                            radioServiceItem.isHighlighted = Intrinsics.areEqual(confServizioDTO41?.in_home, true)
                            val confServizioDTO42 = walletViewModel.pendingRequests["aci_radio"] as ConfServizioDTO?
                            radioServiceItem.isLocked = Intrinsics.areEqual(confServizioDTO42?.apertura_link_in_app, true)
                            arrayList.add(radioServiceItem)
                        }
                    }
                    if (Intrinsics.areEqual(str, "colonnine_elettriche")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["colonnine_elettriche"] as ConfServizioDTO?)?.visibile, true)) {
                            val evChargingServiceItem = ServiceType.EvChargingServiceItem
                            val confServizioDTO43 = walletViewModel.pendingRequests["colonnine_elettriche"] as ConfServizioDTO?
                            val descrizione8 = confServizioDTO43?.descrizione ?: ""
                            evChargingServiceItem.subtitle = descrizione8
                            // A fixed native link; visibility is decided below from the first flag
                            // and a wallet query.
                            evChargingServiceItem.url = "saraconme://view/native/evTrip?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"
                            val confServizioDTO44 = walletViewModel.pendingRequests["colonnine_elettriche"] as ConfServizioDTO?
                            evChargingServiceItem.badgeText = confServizioDTO44?.link_web
                            val confServizioDTO45 = walletViewModel.pendingRequests["colonnine_elettriche"] as ConfServizioDTO?
                            val titoloCtaLinkWeb8 = confServizioDTO45?.titolo_cta_link_web ?: ""
                            evChargingServiceItem.description = titoloCtaLinkWeb8
                            // Needs both autoPay true and hasOpzioniI from the wallet; if either
                            // is false the card is hidden.
                            evChargingServiceItem.isVisible = Intrinsics.areEqual(autoPay, true) && walletViewModel.walletRepository.hasOpzioniI()
                            val confServizioDTO46 = walletViewModel.pendingRequests["colonnine_elettriche"] as ConfServizioDTO?
                            evChargingServiceItem.isEnabled = Intrinsics.areEqual(confServizioDTO46?.tag_novità_visible, true)
                            val confServizioDTO47 = walletViewModel.pendingRequests["colonnine_elettriche"] as ConfServizioDTO?
                            evChargingServiceItem.isHighlighted = Intrinsics.areEqual(confServizioDTO47?.in_home, true)
                            val confServizioDTO48 = walletViewModel.pendingRequests["colonnine_elettriche"] as ConfServizioDTO?
                            evChargingServiceItem.isLocked = Intrinsics.areEqual(confServizioDTO48?.apertura_link_in_app, true)
                            arrayList.add(evChargingServiceItem)
                        }
                    }
                    if (Intrinsics.areEqual(str, "trova_veicolo")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["trova_veicolo"] as ConfServizioDTO?)?.visibile, true)) {
                            val findCarServiceItem = ServiceType.FindCarServiceItem
                            val confServizioDTO49 = walletViewModel.pendingRequests["trova_veicolo"] as ConfServizioDTO?
                            val descrizione9 = confServizioDTO49?.descrizione ?: ""
                            findCarServiceItem.subtitle = descrizione9
                            // The id comes from the asset findFirstFlagC returns. Visibility asks
                            // hasBeniWithFlagC separately below, so the two repository calls are
                            // independent.
                            val findCarBene = walletViewModel.walletRepository.findFirstFlagC()
                            val id4 = findCarBene?.id
                            findCarServiceItem.url = "saraconme://view/native/findCar?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true" + (if (id4 != null) "&id=" + id4 else "")
                            val confServizioDTO50 = walletViewModel.pendingRequests["trova_veicolo"] as ConfServizioDTO?
                            findCarServiceItem.badgeText = confServizioDTO50?.link_web
                            val confServizioDTO51 = walletViewModel.pendingRequests["trova_veicolo"] as ConfServizioDTO?
                            val titoloCtaLinkWeb9 = confServizioDTO51?.titolo_cta_link_web ?: ""
                            findCarServiceItem.description = titoloCtaLinkWeb9
                            // Shown when the wallet has assets with flag C, whatever the input
                            // flags are.
                            findCarServiceItem.isVisible = walletViewModel.walletRepository.hasBeniWithFlagC()
                            val confServizioDTO52 = walletViewModel.pendingRequests["trova_veicolo"] as ConfServizioDTO?
                            findCarServiceItem.isEnabled = Intrinsics.areEqual(confServizioDTO52?.tag_novità_visible, true)
                            val confServizioDTO53 = walletViewModel.pendingRequests["trova_veicolo"] as ConfServizioDTO?
                            findCarServiceItem.isHighlighted = Intrinsics.areEqual(confServizioDTO53?.in_home, true)
                            val confServizioDTO54 = walletViewModel.pendingRequests["trova_veicolo"] as ConfServizioDTO?
                            findCarServiceItem.isLocked = Intrinsics.areEqual(confServizioDTO54?.apertura_link_in_app, true)
                            arrayList.add(findCarServiceItem)
                        }
                    }
                    if (Intrinsics.areEqual(str, "richiedi_carro_attrezzi")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["richiedi_carro_attrezzi"] as ConfServizioDTO?)?.visibile, true)) {
                            val towTruckServiceItem = ServiceType.TowTruckServiceItem
                            val confServizioDTO55 = walletViewModel.pendingRequests["richiedi_carro_attrezzi"] as ConfServizioDTO?
                            val descrizione10 = confServizioDTO55?.descrizione ?: ""
                            towTruckServiceItem.subtitle = descrizione10
                            // No id is appended, and the trailing + "" leaves the string
                            // unchanged.
                            towTruckServiceItem.url = "saraconme://view/native/carroattrezziRequest?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true" + ""
                            val confServizioDTO56 = walletViewModel.pendingRequests["richiedi_carro_attrezzi"] as ConfServizioDTO?
                            towTruckServiceItem.badgeText = confServizioDTO56?.link_web
                            val confServizioDTO57 = walletViewModel.pendingRequests["richiedi_carro_attrezzi"] as ConfServizioDTO?
                            val titoloCtaLinkWeb10 = confServizioDTO57?.titolo_cta_link_web ?: ""
                            towTruckServiceItem.description = titoloCtaLinkWeb10
                            // Shown when the wallet has assets with flag B, whatever the input
                            // flags are.
                            towTruckServiceItem.isVisible = walletViewModel.walletRepository.hasBeniWithFlagB()
                            val confServizioDTO58 = walletViewModel.pendingRequests["richiedi_carro_attrezzi"] as ConfServizioDTO?
                            towTruckServiceItem.isEnabled = Intrinsics.areEqual(confServizioDTO58?.tag_novità_visible, true)
                            val confServizioDTO59 = walletViewModel.pendingRequests["richiedi_carro_attrezzi"] as ConfServizioDTO?
                            towTruckServiceItem.isHighlighted = Intrinsics.areEqual(confServizioDTO59?.in_home, true)
                            val confServizioDTO60 = walletViewModel.pendingRequests["richiedi_carro_attrezzi"] as ConfServizioDTO?
                            towTruckServiceItem.isLocked = Intrinsics.areEqual(confServizioDTO60?.apertura_link_in_app, true)
                            arrayList.add(towTruckServiceItem)
                        }
                    }
                    if (Intrinsics.areEqual(str, "traffic_over_voice")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["traffic_over_voice"] as ConfServizioDTO?)?.visibile, true)) {
                            val tpaServiceItem = ServiceType.TpaServiceItem
                            // badgeCount receives a string resource id, not a count of items. This
                            // is the only card in this method that sets it.
                            tpaServiceItem.badgeCount = R.string.auto_panoramica_comunicati_ultimo_mese
                            val confServizioDTO61 = walletViewModel.pendingRequests["traffic_over_voice"] as ConfServizioDTO?
                            val descrizione11 = confServizioDTO61?.descrizione ?: ""
                            tpaServiceItem.subtitle = descrizione11
                            // The page and back titles are localized strings appended to the query
                            // as they are; this code adds no encoding step.
                            tpaServiceItem.url = "saraconme://view/native/tpa?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&pageTitle=" + walletViewModel.application.getString(R.string.tpa_media_injury_claim_title) + "&backTitle=" + walletViewModel.application.getString(R.string.home_wallet_title)
                            val confServizioDTO62 = walletViewModel.pendingRequests["traffic_over_voice"] as ConfServizioDTO?
                            tpaServiceItem.badgeText = confServizioDTO62?.link_web
                            val confServizioDTO63 = walletViewModel.pendingRequests["traffic_over_voice"] as ConfServizioDTO?
                            val titoloCtaLinkWeb11 = confServizioDTO63?.titolo_cta_link_web ?: ""
                            tpaServiceItem.description = titoloCtaLinkWeb11
                            // The card is shown only when the first flag is true.
                            tpaServiceItem.isVisible = Intrinsics.areEqual(autoPay, true)
                            val confServizioDTO64 = walletViewModel.pendingRequests["traffic_over_voice"] as ConfServizioDTO?
                            tpaServiceItem.isEnabled = Intrinsics.areEqual(confServizioDTO64?.tag_novità_visible, true)
                            val confServizioDTO65 = walletViewModel.pendingRequests["traffic_over_voice"] as ConfServizioDTO?
                            tpaServiceItem.isHighlighted = Intrinsics.areEqual(confServizioDTO65?.in_home, true)
                            val confServizioDTO66 = walletViewModel.pendingRequests["traffic_over_voice"] as ConfServizioDTO?
                            tpaServiceItem.isLocked = Intrinsics.areEqual(confServizioDTO66?.apertura_link_in_app, true)
                            arrayList.add(tpaServiceItem)
                        }
                    }
                    // Weather alert card: the only card that uses the third flag, which appears in
                    // its URL and in both isVisible and isNew.
                    if (Intrinsics.areEqual(str, "allerta_meteo")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["allerta_meteo"] as ConfServizioDTO?)?.visibile, true)) {
                            val weatherAlertServiceItem = ServiceType.WeatherAlertServiceItem
                            val confServizioDTO67 = walletViewModel.pendingRequests["allerta_meteo"] as ConfServizioDTO?
                            val descrizione12 = confServizioDTO67?.descrizione ?: ""
                            weatherAlertServiceItem.subtitle = descrizione12
                            // The switch state is written into the query with null treated as
                            // false, giving used=true or used=false.
                            weatherAlertServiceItem.url = "saraconme://view/native/alertmeteo?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&used=" + (weatherAlertSwitchOn ?: false)
                            val confServizioDTO68 = walletViewModel.pendingRequests["allerta_meteo"] as ConfServizioDTO?
                            weatherAlertServiceItem.badgeText = confServizioDTO68?.link_web
                            val confServizioDTO69 = walletViewModel.pendingRequests["allerta_meteo"] as ConfServizioDTO?
                            val titoloCtaLinkWeb12 = confServizioDTO69?.titolo_cta_link_web ?: ""
                            weatherAlertServiceItem.description = titoloCtaLinkWeb12
                            // isVisible and isNew split on the switch. With autoPay true, switch
                            // true gives visible and not new, and switch false gives new and not
                            // visible. A null switch, or autoPay not true, gives neither.
                            weatherAlertServiceItem.isVisible = Intrinsics.areEqual(autoPay, true) && Intrinsics.areEqual(weatherAlertSwitchOn, true)
                            // isNew needs an explicit false, so a null switch leaves it false.
                            // Only this card assigns isNew in this method.
                            weatherAlertServiceItem.isNew = Intrinsics.areEqual(autoPay, true) && Intrinsics.areEqual(weatherAlertSwitchOn, false)
                            val confServizioDTO70 = walletViewModel.pendingRequests["allerta_meteo"] as ConfServizioDTO?
                            weatherAlertServiceItem.isEnabled = Intrinsics.areEqual(confServizioDTO70?.tag_novità_visible, true)
                            val confServizioDTO71 = walletViewModel.pendingRequests["allerta_meteo"] as ConfServizioDTO?
                            weatherAlertServiceItem.isHighlighted = Intrinsics.areEqual(confServizioDTO71?.in_home, true)
                            val confServizioDTO72 = walletViewModel.pendingRequests["allerta_meteo"] as ConfServizioDTO?
                            weatherAlertServiceItem.isLocked = Intrinsics.areEqual(confServizioDTO72?.apertura_link_in_app, true)
                            arrayList.add(weatherAlertServiceItem)
                        }
                    }
                    // Free-wheel card: a fixed native link with no asset id.
                    if (Intrinsics.areEqual(str, "ruota_libera")) {
                        if (Intrinsics.areEqual((walletViewModel.pendingRequests["ruota_libera"] as ConfServizioDTO?)?.visibile, true)) {
                            val freeWheelServiceItem = ServiceType.FreeWheelServiceItem
                            val confServizioDTO73 = walletViewModel.pendingRequests["ruota_libera"] as ConfServizioDTO?
                            val descrizione13 = confServizioDTO73?.descrizione ?: ""
                            freeWheelServiceItem.subtitle = descrizione13
                            freeWheelServiceItem.url = "saraconme://view/native/ruotalibera?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"
                            val confServizioDTO74 = walletViewModel.pendingRequests["ruota_libera"] as ConfServizioDTO?
                            freeWheelServiceItem.badgeText = confServizioDTO74?.link_web
                            val confServizioDTO75 = walletViewModel.pendingRequests["ruota_libera"] as ConfServizioDTO?
                            val titoloCtaLinkWeb13 = confServizioDTO75?.titolo_cta_link_web ?: ""
                            freeWheelServiceItem.description = titoloCtaLinkWeb13
                            // Visibility comes only from hasRuotaLiberaOption in the wallet
                            // repository.
                            freeWheelServiceItem.isVisible = walletViewModel.walletRepository.hasRuotaLiberaOption()
                            val confServizioDTO76 = walletViewModel.pendingRequests["ruota_libera"] as ConfServizioDTO?
                            freeWheelServiceItem.isEnabled = Intrinsics.areEqual(confServizioDTO76?.tag_novità_visible, true)
                            val confServizioDTO77 = walletViewModel.pendingRequests["ruota_libera"] as ConfServizioDTO?
                            freeWheelServiceItem.isHighlighted = Intrinsics.areEqual(confServizioDTO77?.in_home, true)
                            val confServizioDTO78 = walletViewModel.pendingRequests["ruota_libera"] as ConfServizioDTO?
                            freeWheelServiceItem.isLocked = Intrinsics.areEqual(confServizioDTO78?.apertura_link_in_app, true)
                            arrayList.add(freeWheelServiceItem)
                        }
                    }
                }
                // The collected cards are returned as an immutable list. When no key matches, or
                // no matching entry is visibile, the result is an empty list.
                arrayList.toImmutableList()
            }
        }
    }
}
