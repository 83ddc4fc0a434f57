/*
 * Turns the remote feature configuration into at most four home cards. invoke walks
 * repository.novitaConfig in its iteration order. For each entry whose key names a known feature
 * and whose config has visibile true, it builds the matching HomeFeatureCard subclass, fills it
 * from the config and from other repositories reached through repository, and appends it. Of the
 * combined inputs, visibile feeds enabled on every card. mostraCard also gates the link and the
 * enabled flag of the pinned driving-distraction and promo cards. haComandiVocali becomes a query
 * parameter of the weather-alert link. The first four cards are returned as a read-only list.
 */
package it.brirevio.sara.homepage

import app.functions.Combiner7Function
import it.brirevio.sara.preferences.PreferencesRepository
import it.brirevio.sara.utils.AppUtils
import okhttp3.internal.toImmutableList

/**
 * Every source a card needs is reached through repository: the feature config, the application
 * context, and the distraction, promo, configuration, wallet and anagrafica repositories.
 */
class FeatureListBuilder(
    val repository: NewFeaturesRepository
) : Combiner7Function {

    /**
     * Inputs arrive as Any?, so flags are tested with == true, and null, false or a non-Boolean
     * value all count as not set. For example, visibile = null still builds every card whose
     * config is visible, but each one ends up with enabled false.
     */
    override fun invoke(
        visibile: Any?,
        mostraCard: Any?,
        titolo: Any?,
        descrizione: Any?,
        chiaveGuidaSicura: Any?,
        haComandiVocali: Any?,
        pair: Any?,
    ): Any? {

        // Read once per call. The order of cards below follows this collection's iteration order,
        // and that order decides which four cards survive the final take.
        val feature = repository.novitaConfig
        val cards = mutableListOf<HomeFeatureCard>()
        // The application context serves both getString and the PreferencesRepository lookups that
        // tell whether a card's info page was already shown.
        val context = repository.application

        // Each entry's key is a pair whose first element names the feature, and the branches below
        // compare it with fixed strings one after another, so one entry adds at most one card. A
        // matched key with a null config throws at configDto!!. Unmatched keys never touch
        // configDto, because the key test short-circuits first.
        feature.forEach { (key_, configDto) ->

            key_.first.let { key ->

                //note custom
                if (key == "custom" && configDto!!.visibile == true) {

                    // The custom card is the only one given a featureKey and a category, and the
                    // only one whose subtitle comes from the config (titolo) rather than from
                    // getString.
                    val newsCard = HomeFeatureCard.CustomFeatureCard().apply {
                        featureKey = key
                        category = configDto.categoria
                        subtitle = configDto.titolo.orEmpty()
                        description = configDto.descrizione.orEmpty()
                        detailText = configDto.titoloCtaPrincipale.orEmpty()
                        deepLink = configDto.linkWeb
                        iconUrl = configDto.linkWeb
                        actionLabel = configDto.titoloCtaLinkWeb ?: ""
                        isNew = configDto.aperturaLinkInApp == true
                        // In resolveLink, sponsored together with a featureKey containing "custom"
                        // appends the question and answer set below as the q and a parameters.
                        sponsored = configDto.linkParameters == true
                        question = repository.anagraficaRepository.questionText
                        answer = repository.anagraficaRepository.answerText
                        badge = configDto.immagineCustom ?: ""
                        note = configDto.immagineCustomDescrizione ?: ""
                        // Custom cards keep one shown flag per category. A categoria of "auto"
                        // gives the preference key "CustomFeatureCard_auto", and a null categoria
                        // gives just "CustomFeatureCard".
                        val categoryTag = if (configDto.categoria == null) "" else "_${configDto.categoria}"
                        shown =
                            PreferencesRepository.isNewFeatureInfoShown(
                                context,
                                HomeFeatureCard.CustomFeatureCard::class.simpleName + categoryTag
                            )
                        // Custom cards are enabled by visibile alone; mostraCard plays no part
                        // here.
                        enabled = visibile == true
                    }
                    cards.add(newsCard)
                }
                //note guid@sicura
                if (key == "guid@sicura" && configDto!!.visibile == true) {

                    val guidaSicuraData = repository.distrazioneGuidaRepository.distrazioneDto
                    // When fullyActive is false, no card is added at all, even though the config
                    // is visible.
                    if (guidaSicuraData.fullyActive) {

                        val feature_guidaSicura = HomeFeatureCard.DrivingDistractionCard().apply {
                            subtitle = context.getString(2131887296)
                            // utilizzata picks the texts. A user who already used the feature gets
                            // descrizioneAttivo and titoloCtaPrincipale, and a first-time user
                            // gets descrizione and titoloCtaLinkWeb.
                            description = if (guidaSicuraData.utilizzata) {
                                // Se l'utente ha usato la guida sicura
                                configDto.descrizioneAttivo.orEmpty()
                            } else {
                                // Se l'utente non ha utilizzato ancora la guida sicura
                                configDto.descrizione.orEmpty()
                            }
                            detailText = if (guidaSicuraData.utilizzata) {
                                // Se l'utente ha utilizzato la guida sicura
                                configDto.titoloCtaPrincipale.orEmpty()
                            } else {
                                // Se l'utente non ha utilizzato ancora la guida sicura
                                configDto.titoloCtaLinkWeb.orEmpty()
                            }
                            // Unless mostraCard is true the card has no link, and resolveLink then
                            // returns null for it.
                            deepLink = if (mostraCard == true) guidaSicuraData.navigationUrl else null
                            iconUrl = configDto.linkWeb
                            actionLabel = configDto.titoloCtaLinkWeb ?: ""
                            isNew = configDto.aperturaLinkInApp == true
                            // pinned is set only on this card and the promo card, and
                            // FlagPredicate kind 0 requires a pinned card.
                            pinned = true
                            shown =
                                PreferencesRepository.isNewFeatureInfoShown(
                                    context,
                                    HomeFeatureCard.DrivingDistractionCard::class.simpleName
                                )
                            // Needs visibile and mostraCard both true; fullyActive already holds
                            // inside this branch.
                            enabled =
                                visibile == true && guidaSicuraData.fullyActive && mostraCard == true
                        }
                        cards.add(feature_guidaSicura)
                    }
                }
                //note promo
                if (key.equals("promo") && configDto!!.visibile == true) {

                    val promoRepository = repository.promoRepository
                    // The card exists only while findFirstUnused returns an item. Each field below
                    // calls it again, so they rely on it returning the same item as this check.
                    val promoItem = promoRepository.findFirstUnused()

                    if (promoItem != null) {

                        val feature_promo = HomeFeatureCard.PromoCard().apply {
                            subtitle = context.getString(2131887301)
                            headline = promoRepository.findFirstUnused()?.titolo.orEmpty()
                            description = promoRepository.findFirstUnused()?.descrizione.orEmpty()
                            detailText = configDto.titoloCtaPrincipale.orEmpty()
                            deepLink = if (mostraCard == true) promoRepository.findFirstUnused()?.getDeepLink() else null
                            iconUrl = configDto.linkWeb
                            actionLabel = configDto.titoloCtaLinkWeb ?: ""
                            isNew = configDto.aperturaLinkInApp == true
                            pinned = true
                            shown =
                                PreferencesRepository.isNewFeatureInfoShown(
                                    context,
                                    HomeFeatureCard.PromoCard::class.simpleName
                                )
                            // As with the distraction card, both the promo link and the enabled
                            // flag drop when mostraCard is not true.
                            enabled = visibile == true && mostraCard == true
                        }
                        cards.add(feature_promo)
                    }
                }

                //note bicycle registry
                if (key.equals("registro_velocipedi") && configDto!!.visibile == true) {

                    val configurationRepository = repository.configurationRepository
                    val configuration = configurationRepository.configurationData.configuration
                    // A null configuration or a null or blank linkRegistroVelocipedi adds no card
                    // for this key.
                    val bicycleRegistryUrl = configuration?.linkRegistroVelocipedi

                    if (!bicycleRegistryUrl.isNullOrBlank()) {

                        val feature_bicycleRegistry = HomeFeatureCard.BicycleRegistryCard().apply {
                            subtitle = context.getString(2131887305)
                            description = configDto.descrizione.orEmpty()
                            detailText = configDto.titoloCtaPrincipale.orEmpty()
                            // The registry URL is read again from the configuration and passed to
                            // AppUtils.buildWebViewDeepLink together with a resource string and
                            // true.
                            deepLink = AppUtils.buildWebViewDeepLink(configurationRepository.configurationData.configuration?.linkRegistroVelocipedi, context.getString(2131888137), true)
                            iconUrl = configDto.linkWeb
                            actionLabel = configDto.titoloCtaLinkWeb.orEmpty()
                            isNew = configDto.aperturaLinkInApp == true
                            shown =
                                PreferencesRepository.isNewFeatureInfoShown(
                                    context,
                                    HomeFeatureCard.BicycleRegistryCard::class.simpleName
                                )
                            // Because the branch already required a non-blank link, enabled here
                            // comes down to visibile.
                            enabled = visibile == true && !configurationRepository.configurationData.configuration?.linkRegistroVelocipedi.isNullOrBlank()
                        }
                        cards.add(feature_bicycleRegistry)
                    }
                }

                //note ev charging
                if (key.equals("colonnine_elettriche") && configDto!!.visibile == true) {

                    val beniRepository = repository.walletRepository

                    val feature_ev = HomeFeatureCard.EvChargingCard().apply {
                        subtitle = context.getString(2131887293)
                        // hasOpzioniI switches the texts like isUtilizzata above. The card
                        // is still added without the option, only disabled.
                        description = if (beniRepository.hasOpzioniI()) configDto.descrizioneAttivo.orEmpty() else configDto.descrizione.orEmpty()
                        detailText = if (beniRepository.hasOpzioniI()) configDto.titoloCtaPrincipale.orEmpty() else configDto.titoloCtaLinkWeb.orEmpty()
                        deepLink = "saraconme://view/native/evTrip?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"
                        iconUrl = configDto.linkWeb
                        actionLabel = configDto.titoloCtaLinkWeb ?: ""
                        isNew = configDto.aperturaLinkInApp == true
                        shown =
                            PreferencesRepository.isNewFeatureInfoShown(
                                context,
                                HomeFeatureCard.EvChargingCard::class.simpleName
                            )
                        enabled = visibile == true && beniRepository.hasOpzioniI()
                    }
                    cards.add(feature_ev)
                }

                //note aci radio
                if (key.equals("aci_radio") && configDto!!.visibile == true) {

                    val feature_aciRadio = HomeFeatureCard.AciRadioCard().apply {
                        subtitle = context.getString(2131887285)
                        description = configDto.descrizione.orEmpty()
                        detailText = configDto.titoloCtaPrincipale.orEmpty()
                        // The radio card has no option or repository check, so it is enabled
                        // whenever visibile is true.
                        deepLink =  "saraconme://view/native/radio?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"
                        iconUrl = configDto.linkWeb
                        actionLabel = configDto.titoloCtaLinkWeb.orEmpty()
                        isNew = configDto.aperturaLinkInApp == true
                        shown =
                            PreferencesRepository.isNewFeatureInfoShown(
                                context,
                                HomeFeatureCard.AciRadioCard::class.simpleName
                            )
                        enabled = visibile == true
                    }
                    cards.add(feature_aciRadio)
                }

                //note Alert Traffico
                if (key.equals("traffic_over_voice") && configDto!!.visibile == true) {

                    val feature_trafficOverVoice = HomeFeatureCard.TrafficOverVoiceCard().apply {
                        subtitle = context.getString(2131887300)
                        headline = context.getString(2131887299)
                        description = configDto.descrizione.orEmpty()
                        detailText = configDto.titoloCtaPrincipale.orEmpty()
                        // pageTitle and backTitle are filled from resource strings joined directly
                        // into the route.
                        deepLink = "saraconme://view/native/tpa?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true" +
                                "&pageTitle=" + context.getString(2131887380) +
                                "&backTitle=" + context.getString(2131887279)
                        iconUrl = configDto.linkWeb
                        actionLabel = configDto.titoloCtaLinkWeb ?: ""
                        isNew = configDto.aperturaLinkInApp == true
                        shown =
                            PreferencesRepository.isNewFeatureInfoShown(
                                context,
                                HomeFeatureCard.TrafficOverVoiceCard::class.simpleName
                            )
                        enabled = visibile == true
                    }
                    cards.add(feature_trafficOverVoice)
                }

                //note Allerta Meteo
                if (key.equals("allerta_meteo") && configDto!!.visibile == true) {

                    val feature_weatherAlert = HomeFeatureCard.WeatherAlertCard().apply {
                        subtitle = context.getString(2131887298)
                        description = configDto.descrizione.orEmpty()
                        detailText = configDto.titoloCtaPrincipale.orEmpty()
                        // haComandiVocali is turned into text after used=. Null gives used=false,
                        // true gives used=true, and any other value gives its toString.
                        deepLink = "saraconme://view/native/alertmeteo?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&used=" +
                                (haComandiVocali ?: false)
                        iconUrl = configDto.linkWeb
                        actionLabel = configDto.titoloCtaLinkWeb ?: ""
                        isNew = configDto.aperturaLinkInApp == true
                        shown =
                            PreferencesRepository.isNewFeatureInfoShown(
                                context,
                                HomeFeatureCard.WeatherAlertCard::class.simpleName
                            )
                        enabled = visibile == true
                    }
                    cards.add(feature_weatherAlert)
                }

                //note Ruota Libera
                if (key.equals("ruota_libera") && configDto!!.visibile == true
                    && repository.walletRepository.hasRuotaLiberaOption()) {

                    // The wallet option is part of this branch's test, so without
                    // hasRuotaLiberaOption no card is added at all. The headline and subtitle
                    // share one resource string.
                    val feature_freeWheel = HomeFeatureCard.FreeWheelCard().apply {
                        subtitle = context.getString(2131887302)
                        headline = context.getString(2131887302)
                        description = configDto.descrizione.orEmpty()
                        detailText = configDto.titoloCtaPrincipale.orEmpty()
                        deepLink = "saraconme://view/native/ruotalibera?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"
                        iconUrl = configDto.linkWeb
                        actionLabel = configDto.titoloCtaLinkWeb ?: ""
                        isNew = configDto.aperturaLinkInApp == true
                        shown =
                            PreferencesRepository.isNewFeatureInfoShown(
                                context,
                                HomeFeatureCard.FreeWheelCard::class.simpleName
                            )
                        enabled = visibile == true
                    }
                    cards.add(feature_freeWheel)
                }
            }
        }
        // Al massimo 4 elementi
        val featuredCard = cards.take(4)
        // Cards past the fourth are dropped in insertion order, so a feature that comes later in
        // novitaConfig is cut first, and the caller receives a read-only list.
        return featuredCard.toImmutableList()
    }
}
