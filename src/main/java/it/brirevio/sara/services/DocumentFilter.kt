/*
 * A selectable document filter: asset type, document count, label, and observable selection state.
 */
package it.brirevio.sara.services

import androidx.lifecycle.MutableLiveData
import app.ui.model.BeneType

data class DocumentFilter(val number: Int, val title: String, val type: BeneType, val isSelected: MutableLiveData<Boolean> = MutableLiveData(false))
