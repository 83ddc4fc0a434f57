package it.brirevio.sara.alert

import android.location.Location
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ListAdapter
import app.databinding.SecondLevelHeaderBinding
import it.brirevio.sara.findcar.FindCarFragment

/** Observer or success listener of a screen; [kind] picks the branch its caller passes. */
class ActionDispatcher(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            // The location request of find-my-car succeeded (null when none is known).
            6 -> (target as FindCarFragment).onLocationFound(value as Location?)
            // The driving-discount screen's action closes it, as the score screen's does.
            7 -> (target as Fragment).findNavController().popBackStack()
            // The promo list goes to the list of the promo screen's layout.
            17 -> (DataBindingUtil.getBinding<SecondLevelHeaderBinding>((target as Fragment).requireView())
                ?.headerList?.adapter as? ListAdapter<Any?, *>)?.submitList(value as List<Any?>?)
            else -> throw IllegalArgumentException("ActionDispatcher has no case $kind")
        }
    }
}
