package it.brirevio.sara.appointment

import androidx.lifecycle.Observer

/**
 * Observer of the agencies map's entity list, [kind] 0: once the map is ready the markers are
 * replaced by one marker per entity of the list.
 */
class ContainerCalculator(private val fragment: AppointmentAgenciesMapFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.mapFragment.getMapAsync(AppointmentMarkerPopulator(fragment, value as List<*>?))
    }
}
