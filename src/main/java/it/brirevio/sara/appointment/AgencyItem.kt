/*
 * Wraps an agency with its list position and an observable selection flag that starts false.
 */
package it.brirevio.sara.appointment

import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.model.response.AgenziaDTO

data class AgencyItem(val agency: AgenziaDTO, val index: Int, val selected: MutableLiveData<Boolean> = MutableLiveData(false))
