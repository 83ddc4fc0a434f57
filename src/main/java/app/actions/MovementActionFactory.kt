package app.actions

import app.constants.AlertType

/** The deep links of the asset detail actions (see app.deeplink.DeepLinkMatcher). */
object MovementActionFactory {

    private const val OPEN_NEW =
        "?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true"

    /** The asset's sub-detail page. */
    @JvmStatic
    fun detailsLink(id: String?): String = "saraconme://view/native/beneSubdetail$OPEN_NEW&id=$id"

    /** The roadside-assistance request for the asset. */
    @JvmStatic
    fun serviceLink(id: String?): String = "saraconme://view/native/carroattrezziRequest$OPEN_NEW&id=$id"

    /** The case of [type] (information, data change, suspension...) opened on the asset. */
    @JvmStatic
    fun alertLink(type: AlertType, id: String?): String =
        "saraconme://view/native/openCase$OPEN_NEW&action=${type.name}&id=$id"
}
