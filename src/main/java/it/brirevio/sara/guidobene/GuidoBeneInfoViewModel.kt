/*
 * Holds the data that the Guido Bene info layout binds to. Two cards are built once, at
 * construction, and the title and subtitle resource ids start as null. Each card pairs a number, a
 * title taken from a string resource, and the layout resource that renders its body.
 */
package it.brirevio.sara.guidobene

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.R
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.home.combine.getStringResource

class GuidoBeneInfoViewModel @Inject constructor(
  application: Application,
  liveEventManager: LiveEventManager,
) : AndroidViewModel(application) {

  val pageItems = ArrayList<Any>()

  val titleResId = MutableLiveData<Int?>(null)
  val subtitleResId = MutableLiveData<Int?>(null)

  val primaryCard = MutableLiveData<GuidoBeneInfo>()
  val secondaryCard = MutableLiveData<GuidoBeneInfo>()

  init {
    // LiveData.setValue must run on the main thread, so this model has to be constructed there.
    primaryCard.setValue(
        GuidoBeneInfo(
            1,
            getStringResource(GUIDO_BENE_TITLE_PRIMARY),
            R.layout.layout_guido_bene_info_points
        )
    )
    secondaryCard.setValue(
        GuidoBeneInfo(
            2,
            getStringResource(GUIDO_BENE_TITLE_SECONDARY),
            R.layout.layout_guido_bene_info_discount
        )
    )
  }

  companion object {
    private val GUIDO_BENE_TITLE_PRIMARY = R.string.guido_bene_intro_card_principale

    private val GUIDO_BENE_TITLE_SECONDARY = R.string.guido_bene_intro_card_secondaria

  }


}
