package it.brirevio.sara.utils

import android.app.Application
import app.ui.model.BeneType
import it.brirevio.sara.R

/** Titles and links of the services page's navigation to asset lists, products and web pages. */
object NavigationUtils {

    /** The title of the asset list of a wallet group; %d takes the number of assets. */
    @JvmStatic
    fun getBeneListTitleFormat(application: Application, type: BeneType): String = application.getString(
        when (type) {
            BeneType.VEICOLO -> R.string.bene_list_title_vehicles
            BeneType.CASA -> R.string.bene_list_title_homes
            BeneType.PERSONA -> R.string.bene_list_title_people
            else -> R.string.bene_list_title_others
        }
    )

    /** The title of the products page of a wallet group. */
    @JvmStatic
    fun getProductsPageTitle(application: Application, type: BeneType): String = application.getString(
        when (type) {
            BeneType.VEICOLO -> R.string.products_title_vehicles
            BeneType.CASA -> R.string.products_title_homes
            BeneType.PERSONA -> R.string.products_title_people
            else -> R.string.products_title_others
        }
    )

    /**
     * The in-app link of a web page of the configuration ([kind] 4: the quotation page), shown in the
     * hybrid web view with [backTitle]; without a page (no configuration yet) the web view opens empty.
     */
    @JvmStatic
    fun buildLinkUrl(kind: Int, url: String?, backTitle: String?): String = AppUtils.buildWebViewDeepLink(url, backTitle)
}
