/*
 * Pairs an optional address and locality with required map coordinates.
 */
package app.ui.model

import com.google.android.gms.maps.model.LatLng

data class Position(
        val address: String?,
        val localita: String?,
        val coordinates: LatLng
)
