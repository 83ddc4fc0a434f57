package it.brirevio.sara.operations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.CaseDocumentsBinding
import app.contract.OpenDocumentContract
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertActionHandler
import it.brirevio.sara.utils.binding.BindingListAdapter
import it.brirevio.sara.appointment.CaseDispatchLambda
import it.brirevio.sara.utils.FileUtils
import javax.inject.Inject
import app.livedata.LiveEventManager

/**
 * Screen for a case's documents; the view model is its own, while the open action comes from the
 * parent's shared view model.
 */
class CaseDocumentsFragment : CaseDocumentsFragmentBase() {
    lateinit var binding: CaseDocumentsBinding

    private val documentsViewModel: CaseDocumentsViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so it is shared with the parent; requireParentFragment throws
     * if this fragment is not nested.
     */
    private val containerViewModel: CaseContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Inject
    internal lateinit var mLiveEventManager: LiveEventManager

    /**
     * Launchers are registered as property initializers because registration must happen before
     * the fragment is started.
     */
    val permissionsLauncher = registerForActivityResult(OpenDocumentContract()) { uri ->
        // A picked image is copied into the app's files and attached as a taken photo is.
        uri?.let {
            getViewModel().addDocument(FileUtils.copyUriToFile(requireContext(), it).path)
            CaseDispatchLambda(this, 17)(true)
        }
    }

    private val takePictureLauncher = registerForActivityResult(TakePicture()) { success: Boolean ->
        if (!success) getViewModel().onCameraFailure()
        else
            CaseDispatchLambda(this, 17)(success)
    }

    private val requestPermissionLauncher =
        registerForActivityResult(RequestPermission()) { granted ->
            if (granted) {
                launchCamera()
            } else {
                getViewModel().onCameraFailure()
            }
        }

    /** What a granted camera permission runs: the camera starts (callback3/SwitchCallbackAdapter). */
    fun onCameraPermissionGranted() = launchCamera()

    private fun launchCamera() {
        // If no file can be created, nothing is added, nothing is launched and no failure is
        // reported.
        FileUtils.createImageFile(requireContext())?.let { file ->
            getViewModel().addDocument(file.absolutePath)
            FileUtils.getUriFromFile(requireContext(), file)?.let { takePictureLauncher.launch(it) }
        }
    }

    fun getViewModel(): CaseDocumentsViewModel {
        return documentsViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_case_open_documents, container, false)
        binding.setViewModel(getViewModel())
        // The view lifecycle makes bound data and the observers below stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        containerViewModel.openActionLiveData.observe(viewLifecycleOwner) { action ->
            getViewModel().alertType.value = action
        }

        getViewModel().documentPickedEvent.observe(viewLifecycleOwner) {
            permissionsLauncher.launch(bitmapMimeTypes)
        }

        getViewModel().cameraEvent.observe(viewLifecycleOwner) {
            requestPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }

        // Sources observed without a handler stay active while the view exists.
        getViewModel().documentList.observe(viewLifecycleOwner) {
            binding.documentList.adapter = BindingListAdapter(it, R.layout.item_case_document_card_image, BR.item, viewLifecycleOwner, hashMapOf(BR.viewModel to getViewModel()))
        }

        getViewModel().galleryEvent.observe(viewLifecycleOwner) {
            permissionsLauncher.launch(bitmapMimeTypes)
        }

        // A card's button opens the sheet that edits (deletes) that document.
        getViewModel().cameraRequest.observe(viewLifecycleOwner) { AlertActionHandler(this, 20)(it) }

        getViewModel().uploadEvent.observe(viewLifecycleOwner) { containerViewModel.resolveNextFragment() }
        binding.root!!.findViewById<View>(R.id.case_documents_continue)!!.setOnClickListener { getViewModel().uploadEvent.value = null }

        getViewModel().isLoading.observe(viewLifecycleOwner) { }

        getViewModel().deleteEvent.observe(viewLifecycleOwner) { }

        getViewModel().documentsEmpty.observe(viewLifecycleOwner) { }

        getViewModel().alertMessage.observe(viewLifecycleOwner) { }

        getViewModel().isUploading.observe(viewLifecycleOwner) { }

        getViewModel().selectedDocument.observe(viewLifecycleOwner) { }

        getViewModel().hasDocuments.observe(viewLifecycleOwner) { }

        getViewModel().toolbarTitle.observe(viewLifecycleOwner) { }

        getViewModel().canUpload.observe(viewLifecycleOwner) { }

        return binding.root
    }

    companion object {
        const val NO_REQUEST = 0

        /** The image types offered when a document is picked. */
        val bitmapMimeTypes = arrayOf("image/jpeg", "image/png")
    }
}
