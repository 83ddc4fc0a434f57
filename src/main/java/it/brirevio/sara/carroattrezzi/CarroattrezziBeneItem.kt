/*
 * Describes one selectable item with title, body, icon and index, whose selection is observable as
 * LiveData.
 */
package it.brirevio.sara.carroattrezzi

import androidx.lifecycle.MutableLiveData

data class CarroattrezziBeneItem(
    val title: String?,
    val body: String?,
    val icon: Int?,
    val isSelected: MutableLiveData<Boolean> = MutableLiveData(false),
    val index: Int?
)
