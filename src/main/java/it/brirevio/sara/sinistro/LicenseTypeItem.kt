/*
 * Holds one selectable license type: its label, numeric code and observable selection flag.
 */
package it.brirevio.sara.sinistro

import androidx.lifecycle.MutableLiveData

data class LicenseTypeItem(
    val name: String,
    val code: Int,
    val isSelected: MutableLiveData<Boolean> = MutableLiveData(false)
)
