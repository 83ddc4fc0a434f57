package it.brirevio.sara.ui.toast

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * Values are filled once from the fragment arguments. duration is in milliseconds, as passed to
 * postDelayed.
 */
class SaraToastViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {

    /** The background drawable of the toast */
    val background = MutableLiveData<Drawable>()
    /** The text color of the toast */
    val textColor = MutableLiveData<Int>()
    /** The icon of the toast */
    val icon = MutableLiveData<Int>()
    /** The message shown in the toast */
    val message = MutableLiveData<String>()
    /** The duration of the toast */
    val duration = MutableLiveData<Long>()
}
