/*
 * A region choice whose observable isSelected flag starts false for each instance.
 */
package it.brirevio.sara.beni

import androidx.lifecycle.MutableLiveData

data class BolloRegionItem(val name: String, val code: Int, val isSelected: MutableLiveData<Boolean> = MutableLiveData(false))
