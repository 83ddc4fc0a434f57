/*
 * Backs the services screen. At construction it reads the customer's assets from walletRepository
 * once and stores counts, the total number of documents and a renewal summary for each asset type
 * in LiveData. It also builds three banner cards and the featured product list at that time. The
 * other fields map or combine repository LiveData, so they follow the repositories as they emit.
 * The navigation methods only post deep-link URLs to liveEventManager.navigationUrlEvent, and the
 * @JvmField aliases at the end are the same LiveData instances under other names.
 */
package it.brirevio.sara.services

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import it.brirevio.sara.network.notifications.notificationsToReadCoroutine
import androidx.lifecycle.map
import app.home.combine.combineThree
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository
import it.brirevio.sara.network.model.response.ProductDTO
import it.brirevio.sara.network.notifications.NotificationsRepository
import it.brirevio.sara.network.promo.PromoRepository
import it.brirevio.sara.utils.NavigationUtils
import java.net.URLEncoder
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.ui.model.Banner
import app.ui.model.BeneType
import app.util.AppUtils

class ServicesViewModel
    @Inject
    constructor(
        application: Application,
        val liveEventManager: LiveEventManager,
        val authenticationRepository: AuthenticationRepository,
        val anagraficaRepository: CustomerRepository,
        val walletRepository: BeniRepository,
        val servicesRepository: WalletOverviewViewModel,
        val promoRepository: PromoRepository,
        val notificationsRepository: NotificationsRepository,
        val configurationRepository: ConfigurationRepository, freeUtilitiesRepository: FreeUtilitiesRepository,
    ) : AndroidViewModel(application) {
        companion object {
            /**
             * Starting value for the count fields. The init block replaces it during construction,
             * so observers that attach later see the real counts.
             */
            const val INITIAL_VALUE = 0
        }
    
        // `it == true` turns both null and false into false, so login counts only when
        // loadingState is exactly true.
        val loginState = authenticationRepository.loadingState.map { it == true }
    
        val totalCount = MutableLiveData(INITIAL_VALUE)
        val vehicleCount = MutableLiveData(INITIAL_VALUE)
        val homeCount = MutableLiveData(INITIAL_VALUE)
        val personCount = MutableLiveData(INITIAL_VALUE)
        val otherCount = MutableLiveData(INITIAL_VALUE)
    
        // Each summary stays null when no asset of that type has a pending renewal, so null means
        // there is nothing to show.
        val vehicleSummary = MutableLiveData<String?>()
        val homeSummary = MutableLiveData<String?>()
        val personSummary = MutableLiveData<String?>()
        val otherSummary = MutableLiveData<String?>()
        // The login flag is read once, from loadingState.value at construction, with false when it
        // is null. Nothing in this class rebuilds the card later.
        val utilityCard = MutableLiveData(
            AppUtils.buildAppointmentsItem(
                application,
                authenticationRepository.loadingState.value ?: false,
                getStringResource(R.string.services_title),
            ),
        )
        // The deep link clears the navigation stack and skips the back stack, unlike the links
        // built in navigateToCategory.
        val mapCard = MutableLiveData(
            Banner(
                application.getString(R.string.services_title_card_agency),
                application.getString(R.string.services_text_card_agency),
                R.drawable.img_shortcut_map,
                "saraconme://view/native/map?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true",
            ),
        )
        // linkPreventivatore is passed on as null when configuration is null. This code does not
        // check for it.
        val configCard = MutableLiveData(
            AppUtils.buildAgencyMapItem(
                application,
                NavigationUtils.buildLinkUrl(
                    4,
                    configurationRepository.configurationData.configuration?.linkPreventivatore,
                    getStringResource(R.string.services_title_card_quotation),
                ),
            ),
        )
    
        // Null when there is no utente or when its flagAzienda is null. promos passes this value
        // to AppUtils.checkFa as ruoloFa.
        val customerState = anagraficaRepository.utente.map {
            it?.flagAzienda
        }
    
        // True when the wallet list is empty.
        val servicesState = servicesRepository.walletItems.map {
            it.isEmpty()
        }
    
        // isNullOrEmpty treats a missing body or list as empty, so a null response gives false.
        // Only a non-empty notifiche list gives true.
        val notificationsState = notificationsRepository.notificationsToRead.map {
            !it?.body?.notifiche.isNullOrEmpty()
        }
    
        // Keeps only the promos that AppUtils.checkFa accepts for the current flagAzienda and send
        // result. Gives null when the response, its body or its promo list is null.
        val promos = combineThree(promoRepository.promoResponse, customerState, promoRepository.sendPromoResult) { promoResponse, ruoloFa, isSended ->
            promoResponse?.body?.promo?.filter {
                AppUtils.checkFa(it, ruoloFa, isSended)
            }
        }
    
        // Property initializers and init blocks run in declaration order. This block therefore
        // runs after the fields above but before beni and the aliases below, so it must not read
        // them. LiveData.setValue must be called on the main thread, so the view model has to be
        // created there.
        init {
            // Total number of documents over all the customer's assets
            totalCount.setValue(
                walletRepository.beni.keys.sumOf {
                    // A null document list counts as 0. For example, keys whose lists hold 3, null
                    // and 2 documents give a total of 5.
                    walletRepository.getDocumenti(it)?.size ?: 0
                },
            )
            // Each type is counted by walletRepository itself, separately from the document total
            // above.
            vehicleCount.setValue(walletRepository.countBeniOfType(BeneType.VEICOLO))
            homeCount.setValue(walletRepository.countBeniOfType(BeneType.CASA))
            personCount.setValue(walletRepository.countBeniOfType(BeneType.PERSONA))
            otherCount.setValue(walletRepository.countBeniOfType(BeneType.ALTRO))
    
            vehicleSummary.setValue(buildSummary(BeneType.VEICOLO))
            homeSummary.setValue(buildSummary(BeneType.CASA))
            personSummary.setValue(buildSummary(BeneType.PERSONA))
            otherSummary.setValue(buildSummary(BeneType.ALTRO))
        }
    
        // Counts the assets of this type whose policy reports a pending expiry; an asset with a
        // null policy is not counted. For example, 2 pending assets select the plural word, and
        // the summary format receives 2 and then that word. A count of 0 returns null.
        fun buildSummary(type: BeneType): String? {
            val pendingCount = walletRepository.beni
                .filter { (_, asset) ->
                    asset.type == type
                }
                .filter { (_, asset) ->
                    asset.policy?.isStatoScadenzaPending() == true
                }
                .size
            return if (pendingCount > 0) {
                val renewal = getStringResource(
                    if (pendingCount == 1) {
                        R.string.assets_singular_renewed
                    } else {
                        R.string.assets_plural_renewed
                    },
                )
                String.format(getStringResource(R.string.assets_renew_summary), pendingCount, renewal)
            } else {
                null
            }
        }
    
        // Only products whose inEvidenza is exactly true are kept, so null counts as not featured.
        // The list is read once, after the init block has run.
        val beni: MutableLiveData<List<ProductDTO>> =
            MutableLiveData(
                freeUtilitiesRepository.getMergedProducts(BeneType.TUTTI).filter { product ->
                    product.inEvidenza == true
                },
            )
    
        // A null itemCount does nothing. More than 1 opens the asset list; its title is formatted
        // with the count, for example 3, and then URL-encoded. Exactly 1 opens that asset's detail
        // page. Any other value, 0 or less, opens the products page for the type.
        fun navigateToCategory(itemCount: Int?, type: BeneType) {
            itemCount?.let {
                when {
                    it > 1 -> {
                        val pageTitle = URLEncoder.encode(
                            String.format(
                                NavigationUtils.getBeneListTitleFormat(getApplication<Application>(), type),
                                itemCount,
                            ),
                            "UTF-8",
                        )
                        liveEventManager.navigationUrlEvent.setValue(
                            "saraconme://view/native/beneList?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=" +
                                "${getStringResource(R.string.services_title)}&pageTitle=$pageTitle&tipoBene=${type.name}",
                        )
                    }
                    itemCount == 1 -> {
                        // first() needs a non-empty list, so a count of 1 must match at least one
                        // asset of this type in walletRepository.
                        val assetId = walletRepository.getBeniOfType(type).first().id
                        liveEventManager.navigationUrlEvent.setValue(
                            "saraconme://view/native/beneDetail?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=" +
                                "${getStringResource(R.string.services_title)}&id=$assetId",
                        )
                    }
                    else -> liveEventManager.navigationUrlEvent.setValue(
                        "saraconme://view/native/products?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=" +
                            "${getStringResource(R.string.services_title)}&pageTitle=" +
                            "${NavigationUtils.getProductsPageTitle(getApplication<Application>(), type)}&tipoBene=${type.name}",
                    )
                }
            }
        }
    
        // Posts the top-documents link, with the services title as back title and the
        // official-document label as page title.
        fun openTopDocuments() {
            liveEventManager.navigationUrlEvent.setValue(
                "saraconme://view/native/topDocuments?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=" +
                    "${getStringResource(R.string.services_title)}&pageTitle=${getStringResource(R.string.label_official_document)}",
            )
        }
    
        // promo: members the services bindings read
        /** The customer's profile photo (base64), shown in the logged header. */
        val profileImage: LiveData<String?> get() = anagraficaRepository.profileImageLiveData

        /** Reloads the notifications still to read, which drive the header's badge. */
        fun refresh() {
            // The launch is bound to viewModelScope, so the call is cancelled when the view model
            // is cleared. refresh returns without waiting for it.
            viewModelScope.launch { notificationsRepository.notificationsToReadCoroutine() }
        }

        // promo: what the services screen binding reads, under its names
        /** The white banner of the logged-in list (appointments). */
        @JvmField val helpBanner: MutableLiveData<Banner> = utilityCard
        /** The two small banners: the agencies map and the quotation link. */
        @JvmField val smallBanner: MutableLiveData<Banner> = mapCard
        // The quotation card built as configCard. Updates to either name reach the same LiveData.
        @JvmField val shortcutBanner: MutableLiveData<Banner> = configCard
        // The same LiveData as loginState, so it holds false until loadingState is exactly true.
        @JvmField val loggedIn: LiveData<Boolean> = loginState
        /** The services listed under the list title. */
        @JvmField val listItems: LiveData<List<ServiceType>> = servicesRepository.walletItems

        /** The documents entry (I miei documenti) opens the top-documents page. */
        fun reloadServices() = openTopDocuments()
}
