/*
 * Shows a bottom sheet offering two sources for a picture: the positive button calls the view
 * model's getFromCamera and the negative button calls getFromGallery. Each method records the
 * chosen source in the shared sinistro repository and fires its own event. The fragment closes on
 * either event and leaves the stored choice for others to observe.
 */
package it.brirevio.sara.sinistro

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogButtonsBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class SinistroEditPromptCaiFragment : SinistroEditPromptCaiBaseSheet() {

    private lateinit var binding: DialogButtonsBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val vm by viewModels<SinistroEditPromptCaiViewModel>()

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The inflated layout is typed as DialogButtonsBinding, which supplies the
        // positiveListener and negativeListener variables set below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_camera_item, container, false)

        binding.apply {
            positiveListener = vm::getFromCamera
            negativeListener = vm::getFromGallery
            lifecycleOwner = viewLifecycleOwner
        }

        // Both events only close the sheet; which source was picked travels only through
        // claimState.
        vm.cameraEvent.observe(viewLifecycleOwner) { dismiss() }
        vm.galleryEvent.observe(viewLifecycleOwner) { dismiss() }

        return binding.root
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
