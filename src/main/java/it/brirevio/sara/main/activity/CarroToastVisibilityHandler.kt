/*
 * Reacts to values from the main activity in one of two ways, chosen by the mode given at
 * construction. Mode 0 takes a Boolean and adds or removes a CarroattrezziToastFragment in one
 * fixed container. Any other mode takes a Uri, adds the current distrazioneDto flag to it as a
 * query parameter, and publishes the result as a navigation URL event.
 */
package it.brirevio.sara.main.activity

import android.net.Uri
import app.deeplink.UrlUtils
import it.brirevio.sara.R
import it.brirevio.sara.carroattrezzi.CarroattrezziToastFragment

class CarroToastVisibilityHandler(val activity: MainActivity, val mode: Int) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (mode) {
      0 -> {
        // In mode 0 the cast throws unless the caller passes a non-null Boolean.
        val animating = value as Boolean
        if (animating) {
          val fragmentManager = activity.supportFragmentManager
          // Checking the container first means a repeated true does not stack a second toast on
          // top of the first.
          val isToastFragmentOpen = fragmentManager.findFragmentById(2131362140) != null
          if (!isToastFragmentOpen) {
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.toast_in, // enter (0x7f01003f in the original build; aapt 1 keeps type 0x01 for attr)
                    R.anim.toast_out, // exit
                    0, // popEnter
                    0 // popExit
                )
                .add(
                    2131362140,
                    CarroattrezziToastFragment.newInstance(),
                    CarroattrezziToastFragment::class.java.name)
                .commit()
          }
        } else {
          val fragmentManager = activity.supportFragmentManager
          // If the container is empty, a false does nothing, so hiding twice has no effect.
          fragmentManager.findFragmentById(2131362140)?.let {
            fragmentManager.beginTransaction().remove(it).commit()
          }
        }
      }
      else -> {
        // The Uri is turned back into a string so that the flag can be added as a query parameter
        // before observers receive the URL.
        val uri = value as Uri
        val model = activity.viewModel
        // Whether the driver already uses the distracted-driving service: "used=true" or "used=false".
        val used = model.distrazioneGuidaRepository.distrazioneDto.utilizzata
        model.liveEventManager.navigationUrlEvent.setValue(
            UrlUtils.appendQueryParam(uri.toString(), "used", used.toString()))
      }
    }
  }
}
