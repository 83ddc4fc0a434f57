/*
 * One selectable entry with nullable text, icon and index, plus an observable selection flag that
 * starts false.
 */
package it.brirevio.sara.sinistro

import androidx.lifecycle.MutableLiveData

data class SinistroBeneItem(
    val title: String?,
    val body: String?,
    val icon: Int?,
    val isSelected: MutableLiveData<Boolean> = MutableLiveData(false),
    val index : Int?
)
