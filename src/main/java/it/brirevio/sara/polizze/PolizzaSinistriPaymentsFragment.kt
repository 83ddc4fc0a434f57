/*
 * Bottom sheet listing the payments of one claim of a policy. onCreateView binds the layout to the
 * view model and registers the observers. onViewCreated then writes the policy id, claim id and
 * flag from the arguments into the view model, which drives the payments shown. Any value on the
 * view model's event closes the sheet, and onCreateDialog builds the dialog with the theme from
 * getTheme.
 */
package it.brirevio.sara.polizze

import it.brirevio.sara.utils.binding.BindingListAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.PolizzaSinistriPaymentsBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class PolizzaSinistriPaymentsFragment : HiltPolizzaSinistriPaymentsBottomSheet() {
    lateinit var binding: PolizzaSinistriPaymentsBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    val viewModel: PolizzaSinistriPaymentsViewModel by viewModels()

    /**
     * This style reaches the dialog through theme in onCreateDialog.
     */
    override fun getTheme() = R.style.TransparentBottomSheetDialogTheme


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_polizza_sinistri_payments, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this.viewLifecycleOwner


        // The value is ignored: every emission dismisses the sheet.
        viewModel.event.observe(viewLifecycleOwner) { dismiss() }

        // Applies pending binding changes at once instead of waiting for the next frame.
        viewModel.payments.observe(viewLifecycleOwner) { binding.executePendingBindings() }
        // The claim's payments are the list's rows (item_polizza_pagamento_sinistro, its data 87); the binding hands them to no list.
        viewModel.payments.observe(viewLifecycleOwner) { binding.recyclerView.adapter = BindingListAdapter(it.orEmpty(), R.layout.item_polizza_pagamento_sinistro, 87, viewLifecycleOwner, null) }



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        viewModel.apply {
            // A missing id reads as null, and a missing ARG_VITA reads as false.
            polizzaId.value = args.getString(ARG_ID_POLIZZA)
            sinistroId.value = args.getString(ARG_ID_SINISTRO)
            isLoading.value = args.getBoolean(ARG_VITA)
        }
    }

    companion object {

        const val TAG = "PolizzaSinistriPaymentsFragment"

        private const val ARG_ID_POLIZZA = "argIdPolizza"
        private const val ARG_ID_SINISTRO = "argIdSinistro"
        private const val ARG_VITA = "argVita"

        /** The payments sheet of one claim of the policy. */
        fun newInstance(idPolizza: String, idSinistro: String) = PolizzaSinistriPaymentsFragment().apply {
            // Only the two ids are put, so a sheet made here reads false for ARG_VITA and sets
            // isLoading to false.
            arguments = Bundle().apply {
                putString(ARG_ID_POLIZZA, idPolizza)
                putString(ARG_ID_SINISTRO, idSinistro)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The BottomSheetDialog gets its look from the theme that getTheme returns.
        return BottomSheetDialog(requireContext(), theme)
    }

}
