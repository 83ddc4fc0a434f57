/*
 * Shows a bottom sheet whose secondary button calls the view model's goDelete, then reacts to two
 * one-shot events. dismissEvent closes the sheet, and deleteRequest posts a modal navigation to
 * SinistroLicenseFragment through the shared LiveEventManager. The view model must exist before
 * the binding is built, because the click handler is a reference to its method.
 */
package it.brirevio.sara.sinistro

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ConsentDialogBinding
import it.brirevio.sara.R
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle

@AndroidEntryPoint
class SinistroLicenseEditPromptFragment : HiltBottomSheetFragment() {

    private lateinit var binding: ConsentDialogBinding

    @Inject lateinit var mLiveEventManager: LiveEventManager

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not the sheet being removed.
     */
    private val viewModel: SinistroLicenseEditPromptViewModel by viewModels()

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Binding to viewLifecycleOwner makes bound LiveData stop updating once the view is
        // destroyed, and the button starts disabled.
        binding = DataBindingUtil.inflate<ConsentDialogBinding>(
            inflater, R.layout.fragment_sinistro_edit_item, container, false, null
        ).apply {
            secondaryClick = viewModel::goDelete

            enabled = false
            lifecycleOwner = viewLifecycleOwner
        }

        // dismissAllowingStateLoss lets the sheet close even when the event arrives after the
        // state was saved.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
        viewModel.deleteRequest.observe(viewLifecycleOwner) {
            // postValue hands the navigation bundle to the shared manager, which delivers it on
            // the main thread.
            mLiveEventManager.navigationEvent.postValue(createNavigationBundle(SinistroLicenseFragment(), NavigationType.NAVIGATION_MODAL))
        }

        return binding.root
    }

    /**
     * Passing the theme from getTheme gives the dialog the bottom sheet style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    companion object {

        @LayoutRes
        @JvmField
        val LAYOUT_UNUSED = 0

    }

}
