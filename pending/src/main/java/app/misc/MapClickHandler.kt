/*
 * Adapts one object to three callbacks: map clicks, codec scoring and listener events. Each
 * callback casts context to the type it expects. For kind 2 a map click hides the panel of a
 * FindCarFragment; for any other kind it clears the selection of a MapFragment and then hides its
 * panel.
 */
package app.misc

import com.google.android.exoplayer2.A0_2
import com.google.android.exoplayer2.C0_2
import com.google.android.exoplayer2.Y_2
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.findcar.FindCarFragment
import it.brirevio.sara.map.MapFragment
import maps.MapController
import support.ListenerHolder

class MapClickHandler(val context: Any?, val kind: Int) :
    CodecSelector.Scorer, ListenerHolder.Event, MapController.ClickCallback
{
    override fun onMapClick(position: LatLng) {
        when (kind) {
            2 -> {
                val host = context as FindCarFragment
                host.viewModel.setPanelVisible(false)
            }
            else -> {
                val host = context as MapFragment
                host.viewModel.clearSelection()
                host.viewModel.setPanelVisible(false)
            }
        }
    }

    // 1 when the entry's label matches the format's type (or its alternative) and the entry supports the format.
    override fun score(decoder: Any?): Int {
        // Whatever kind was given, here decoder must be a StringFunctionsBase and context a Y_2,
        // or the cast throws ClassCastException.
        val d = decoder as StringFunctionsBase
        val host = context as Y_2
        val flag = host.o
        val label = d.label
        if ((label == flag || label == CodecSelector.alternativeType(host)) && d.isTcm(host, false)) {
            return 1
        }
        return 0
    }

    override fun invoke(listener: Any?) {
        val target = listener as C0_2.c_2
        target.c0((context as A0_2).f)
    }
}
