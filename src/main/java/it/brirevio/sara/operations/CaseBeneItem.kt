/*
 * Display data for one asset card, with selection held in observable live data.
 */
package it.brirevio.sara.operations

import androidx.lifecycle.MutableLiveData

data class CaseBeneItem constructor(
    val title: String?,
    val body: String?,
    val icon: Int?,
    val isSelected: MutableLiveData<Boolean?> = MutableLiveData(false),
    val index: Int?
)
