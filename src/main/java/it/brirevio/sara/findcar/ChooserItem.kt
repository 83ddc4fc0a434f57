/*
 * Holds a chooser entry's texts, icon and index, with an observable selection flag that starts
 * false.
 */
package it.brirevio.sara.findcar

import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.R

data class ChooserItem(
    val title: String?,
    val body: String?,
    val icon: Int? = R.drawable.ic_check,
    val isSelected: MutableLiveData<Boolean> = MutableLiveData(false),
    val index: Int?
)
