package it.brirevio.sara.promo

import android.content.Intent
import android.net.Uri
import android.view.View
import it.brirevio.sara.network.model.response.CtaType
import it.brirevio.sara.network.model.response.ElementoTemplatePromozione
import it.brirevio.sara.network.model.response.PromoDetailDTO

/**
 * The click of a promo's call-to-action button (the footer's, kind 1): SEND_PROMO asks the
 * callbacks to send the promo (the detail's id), OPEN_URL opens the element's link in a browser.
 */
class PromoActionClickListener(
    private val element: ElementoTemplatePromozione?,
    private val callbacks: PromoCallbacks?,
    private val promoDetail: PromoDetailDTO?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (element?.getCtaType()) {
            CtaType.SEND_PROMO -> callbacks?.onPromoDismissed(promoDetail?.id)
            CtaType.OPEN_URL -> element.getUrl()?.let {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            else -> {}
        }
    }
}
