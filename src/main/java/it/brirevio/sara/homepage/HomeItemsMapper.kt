/*
 * Builds the list of home cards from the drawer entries held by NewFeaturesRepository, one card
 * per entry whose tipo is known, in the entries' order. For each entry, a when on tipo creates the
 * matching card subtype with its label and deep link. A shared block then copies the entry's
 * texts, id, tipo and categoria onto that card. The repository supplies the drawer list, the
 * Application used for string resources, and the promo, configuration, driving-distraction and
 * customer repositories the cards read. linksEnabled gates the driving-distraction and promo
 * links, and used is written into the weather-alert link.
 */
package it.brirevio.sara.homepage

import app.functions.Combiner6Function
import it.brirevio.sara.R
import it.brirevio.sara.utils.AppUtils
import okhttp3.internal.toImmutableList

/**
 * Turns the drawer configuration into home cards. NewFeaturesRepository uses it as the mapper for
 * menuItems, so it runs each time one of those six sources emits.
 */
class HomeItemsMapper(private val viewModel: NewFeaturesRepository) :
    Combiner6Function<Boolean, Boolean, Boolean, Boolean, String, Boolean, List<HomeFeatureCard>> {
    /**
     * Builds a fresh list on every call, reading drawerItems and the repositories as they are at
     * that moment, so a change to them shows only after the next call. Example: entries of tipo
     * promo, foo and sarapass give two cards, a PromoCard then a SaraPassCard, because foo matches
     * no case.
     */
    override fun buildItems(
        loading: Boolean?,
        linksEnabled: Boolean?,
        veicoli: Boolean?,
        promoLoading: Boolean?,
        promoDetail: String?,
        used: Boolean?
    ): List<HomeFeatureCard> {

        var counter = NewFeaturesRepository.initialValue

        val result: MutableList<HomeFeatureCard> = mutableListOf()

        // The Application resolves every label and every title embedded in a link, so they follow
        // the app's current resources.
        val context = viewModel.application
        viewModel.drawerItems.forEach { e ->
            var featureCard: HomeFeatureCard? = null
            // Matching is exact and case-sensitive; a tipo not listed here leaves featureCard
            // null, and the entry is dropped below.
            when (e.tipo) {
                "guid@sicura" -> {
                    featureCard = HomeFeatureCard.DrivingDistractionCard().apply {
                        this.label = context.getString(R.string.home_title_drivingdistraction)
                        // Comparing with true treats a null linksEnabled like false, so the card
                        // then has no deep link.
                        this.deepLink = when (linksEnabled == true) {
                            true -> viewModel.distrazioneGuidaRepository.distrazioneDto.navigationUrl
                            false -> null
                        }
                    }
                }

                "promo" -> {
                    featureCard = HomeFeatureCard.PromoCard().apply {
                        // A null categoria skips the lookup, so promo stays null and subtitle and
                        // description become empty strings.
                        val promo = e.categoria?.let { viewModel.promoRepository.findAvailablePromo(it) }
                        this.subtitle = promo?.titolo ?: ""
                        this.description = promo?.descrizione ?: ""
                        // A link needs both links enabled and a promo found; otherwise deepLink is
                        // null.
                        this.deepLink = when (linksEnabled == true && promo != null) {
                            true -> promo?.getDeepLink()
                            false -> null
                        }
                    }
                }

                "custom" -> {
                    featureCard = HomeFeatureCard.CustomFeatureCard().apply {
                        // Unlike the driving-distraction and promo cards, the web link is set
                        // whatever linksEnabled is, and it stays null if the entry has none.
                        this.deepLink = e.linkWeb
                    }
                }

                "allerta_meteo" -> {
                    //Pattern: saraconme://view/native/alertmeteo
                    featureCard = HomeFeatureCard.WeatherAlertCard().apply {
                        this.label = context.getString(R.string.home_title_weatheralert)
                        // used is written as used=true or used=false, and a null used gives false.
                        this.deepLink = "saraconme://view/native/alertmeteo?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&used=${used == true}"
                    }
                }

                "aci_radio" -> {
                    //Pattern: saraconme://view/native/radio
                    featureCard = HomeFeatureCard.AciRadioCard().apply {
                        this.label = context.getString(R.string.home_title_acitv)
                        this.deepLink = "saraconme://view/native/radio?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"
                    }
                }

                "traffic_over_voice" -> {
                    //Pattern: saraconme://view/native/tpa
                    featureCard = HomeFeatureCard.TrafficOverVoiceCard().apply {
                        this.label = context.getString(R.string.home_title_tpa)
                        // The page and back titles are read from string resources at build time
                        // and inserted into the query as they are.
                        this.deepLink = "saraconme://view/native/tpa?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&pageTitle=${context.getString(R.string.home_tpa_page_title)}&backTitle=${context.getString(R.string.home_back)}"
                    }
                }

                "registro_velocipedi" -> {
                    featureCard = HomeFeatureCard.BicycleRegistryCard().apply {
                        this.label = context.getString(R.string.home_title_registrovelocipedi)
                        // The link target comes from the loaded configuration and is null when the
                        // configuration itself is null; the title is a string resource.
                        this.deepLink = AppUtils.buildWebViewDeepLink(
                            viewModel.configurationRepository.configurationData.configuration?.linkRegistroVelocipedi,
                            context.getString(it.brirevio.sara.R.string.home_registro_velocipedi_title),
                            true)
                    }
                }

                "colonnine_elettriche" -> {
                    //Pattern: saraconme://view/native/evTrip
                    featureCard = HomeFeatureCard.EvChargingCard().apply {
                        this.label = context.getString(R.string.home_title_ev)
                        this.deepLink = "saraconme://view/native/evTrip?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"
                    }
                }

                "ruota_libera" -> {
                    //Pattern: saraconme://view/native/ruotalibera
                    featureCard = HomeFeatureCard.FreeWheelCard().apply {
                        this.label = context.getString(R.string.home_ruota_libera_title)
                        // Label and headline share the same string.
                        this.headline = context.getString(R.string.home_ruota_libera_title)
                        this.deepLink = "saraconme://view/native/ruotalibera?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"
                    }
                }

                "punteggio_alla_guida" -> {
                    //Pattern: saraconme://view/native/guidoBene
                    featureCard = HomeFeatureCard.DrivingScoreCard().apply {
                        this.label = context.getString(R.string.home_title_guidabene)
                        this.deepLink = "saraconme://view/native/guidoBene?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&page=0" + ""
                    }
                }

                "sarapass" -> {
                    //Pattern: saraconme://view/native/sarapass
                    featureCard = HomeFeatureCard.SaraPassCard().apply {
                        this.label = context.getString(R.string.home_title_sarapass)
                        this.deepLink = "saraconme://view/native/sarapass?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true" + ""
                    }
                }

                "gestisci_scadenze" -> {
                    //Pattern: saraconme://view/native/expirations
                    featureCard = HomeFeatureCard.DeadlinesCard().apply {
                        this.label = context.getString(R.string.home_title_scadenze)
                        this.deepLink = "saraconme://view/native/expirations?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"
                    }
                }

                "richiedi_carro_attrezzi" -> {
                    //Pattern: saraconme://view/native/carroattrezziRequest
                    featureCard = HomeFeatureCard.TowTruckRequestCard().apply {
                        this.label = context.getString(R.string.home_title_carroattrezzi)
                        // This card and the find-vehicle and car-tax cards ask for the bottom
                        // enter animation, while the other native links ask for the right one.
                        this.deepLink = "saraconme://view/native/carroattrezziRequest?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true" + ""
                    }
                }

                "trova_veicolo" -> {
                    //Pattern: saraconme://view/native/findCar
                    featureCard = HomeFeatureCard.FindVehicleCard().apply {
                        this.label = context.getString(R.string.home_title_trovaveicolo)
                        this.deepLink = "saraconme://view/native/findCar?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true" + ""
                    }
                }

                "pagamento_bollo" -> {
                    //Pattern: saraconme://view/native/bolloPayment
                    featureCard = HomeFeatureCard.CarTaxPaymentCard().apply {
                        this.label = context.getString(R.string.home_pagamento_bollo_title)
                        this.deepLink = "saraconme://view/native/bolloPayment?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true" + ""
                    }
                }

            }
            // Fields from the entry are applied after the subtype-specific ones, so they can fill
            // in or overwrite them.
            if (featureCard != null) {

                // Only custom entries carry a badge, the two flags and the customer's question and
                // answer; isNew and sponsored are true only when their source is exactly true.
                if (e.tipo == "custom") {
                    featureCard.subtitle = e.titolo ?: ""
                    featureCard.badge = e.immagineCustom
                    featureCard.isNew = e.aperturaLinkInApp == true
                    featureCard.sponsored = e.linkParameters == true
                    featureCard.question = viewModel.anagraficaRepository.questionText
                    featureCard.answer = viewModel.anagraficaRepository.answerText
                }
                // Promo cards keep the description taken from the promo; all the others use the
                // entry's, which is empty when null.
                if (e.tipo != "promo") {
                    featureCard.description = e.descrizione ?: ""
                }
                // The primary call-to-action title goes here and the secondary one goes to extra,
                // each empty when null. Example: a promo entry with no matching promo first gets
                // an empty subtitle and description. The description stays empty because promo
                // skips the copy above, while the subtitle falls back to the entry's titolo below.
                featureCard.detailText = e.titoloCtaPrincipale ?: ""
                // Only promotion and custom cards have a title of their own; the others show the entry's.
                if (featureCard.subtitle.isEmpty()) featureCard.subtitle = e.titolo ?: ""
                featureCard.extra = e.titoloCtaSecondaria ?: ""
                // title holds the entry id, not its text; featureKey and category keep tipo and
                // categoria.
                featureCard.title = e.id
                featureCard.featureKey = e.tipo
                featureCard.category = e.categoria
                result.add(featureCard)
            }
        }

        // Returned as a read-only list, so observers of the emitted value cannot change it.
        return result.toImmutableList()
    }
}
