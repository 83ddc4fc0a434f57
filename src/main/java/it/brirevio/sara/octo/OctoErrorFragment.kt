/*
 * Shows an error screen. newInstance stores a string in the arguments, and onCreateView inflates a
 * data-bound layout tied to OctoErrorViewModel. onViewCreated then copies that string into the
 * view model's errorMessageSource, where the bound layout can observe it.
 */
package it.brirevio.sara.octo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.OctoErrorBinding
import it.brirevio.sara.R

class OctoErrorFragment : OctoPromptFragmentBase() {

    private val viewModel: OctoErrorViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<OctoErrorBinding>(inflater, R.layout.fragment_octo_error, container, false).apply {
            viewModel = this@OctoErrorFragment.viewModel
            // Lets the LiveData in the view model update the binding, scoped to the view's
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if no arguments were set, and a null string from newInstance arrives here as
        // null.
        viewModel.errorMessageSource.value = requireArguments().getString("argIdBene")
    }

    companion object {
        fun newInstance(indBene: String?): OctoErrorFragment {
            val fragment = OctoErrorFragment()
            val args = Bundle().apply {
                // A String is Serializable, so getString can read it back, but only under this
                // same key.
                putSerializable("argIdBene", indBene)
            }
            fragment.arguments = args
            return fragment
        }

    }
}
