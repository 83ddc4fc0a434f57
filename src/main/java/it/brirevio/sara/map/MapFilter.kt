/*
 * A map filter option: drawable icon, label, type code and an observable selection flag, initially
 * false.
 */
package it.brirevio.sara.map

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData

data class MapFilter(
    @DrawableRes val icon: Int,
    val title: String,
    val type: String,
    val isSelected: MutableLiveData<Boolean> = MutableLiveData(false)
)
