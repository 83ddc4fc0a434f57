package it.brirevio.sara.sinistro

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.SinistroSummaryAccidentPhotosBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class SinistroSummaryAccidentPhotosFragment : SinistroSummaryAccidentPhotosBaseFragment() {

    lateinit var binding: SinistroSummaryAccidentPhotosBinding
    val photosViewModel: SinistroSummaryAccidentPhotosViewModel by viewModels()
    /**
     * This is scoped to the parent fragment, so progress is shared with the container screen.
     */
    val containerViewModel: SinistroContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_accident_photos_summary, container, false)
        binding.setViewModel(photosViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Step 22 of 26 in the claim flow
        containerViewModel.setProgressPercent((22 * (100 / 26.0F)).toInt())

        // The camera opens once it is allowed.
        photosViewModel.openCameraEvent.observe(viewLifecycleOwner) {
            requestPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }

        photosViewModel.openGalleryEvent.observe(viewLifecycleOwner) {
            pickImagesLauncher.launch(arrayOf(IMAGE_MIME_TYPE))
        }

        // The shown photo leaves the list and its file is deleted.
        photosViewModel.deletePhotoEvent.observe(viewLifecycleOwner) {
            photosViewModel.uiState.value?.let { photo ->
                photosViewModel.photos.value = photosViewModel.photos.value.orEmpty() - photo
                app.ui.model.AperturaSinistro.deleteFile(photo.path)
            }
        }

        // A tapped photo is the one shown, and its sheet opens (SinistroActionHandler case 3).
        photosViewModel.photoClickEvent.observe(viewLifecycleOwner) {
            photosViewModel.uiState.value = photosViewModel.photos.value?.get(photosViewModel.sinistroRepository.selectedPhotoIndex)
            SinistroActionHandler(this, 3)(it)
        }
        // The sheet's delete: the shown photo leaves the list (SinistroCallbackDispatcher case 4).
        photosViewModel.sinistroRepository.accidentPhotoDeleted.observe(viewLifecycleOwner) { SinistroCallbackDispatcher(photosViewModel, 4)(it) }

        photosViewModel.navigateBackEvent.observe(viewLifecycleOwner) {
            containerViewModel.previousFragmentEvent.value = this
        }

        // Confirming uploads the photos under the claim's number.
        photosViewModel.confirmEvent.observe(viewLifecycleOwner) {
            with(photosViewModel.sinistroRepository) {
                uploadDocumentiSinistro(
                    photosViewModel.viewModelScope,
                    photosViewModel.photos.value.orEmpty().mapNotNull { it.path },
                    claimForm.numeroSinistroApp
                )
            }
        }

        binding.root!!.findViewById<View>(R.id.accident_photos_summary_confirm)!!.setOnClickListener { photosViewModel.confirmEvent.value = null }

        photosViewModel.errorEvent.observe(viewLifecycleOwner) {
            android.widget.Toast.makeText(requireContext(), R.string.generic_error, android.widget.Toast.LENGTH_SHORT).show()
        }

        photosViewModel.uiState.observe(viewLifecycleOwner) { }

        photosViewModel.coordinatesLoadingState.observe(viewLifecycleOwner) { }

        photosViewModel.claimStateScreen.observe(viewLifecycleOwner) { }

        // The uploaded photos join the claim with their guids, then the wizard moves on.
        photosViewModel.uploadResultState.observe(viewLifecycleOwner) { state ->
            val guids = photosViewModel.sinistroRepository.uploadResult.value?.body?.guidDocumenti
            if (state == SinistroState.UPLOAD_SUCCESS && guids != null) {
                val paths = photosViewModel.photos.value.orEmpty().mapNotNull { it.path }
                photosViewModel.sinistroRepository.claimForm.documentiDanni =
                    paths.zip(guids).mapNotNull { (path, guid) -> guid.guid?.let { PhotoPathGUID(path, it) } }.toMutableList()
                photosViewModel.sinistroRepository.uploadResult.value = null
                containerViewModel.navigateNext()
            }
        }

        photosViewModel.uploadEsitoState.observe(viewLifecycleOwner) { }

        // Each change of the photos refills the list with item_card_image cards.
        photosViewModel.photos.observe(viewLifecycleOwner, it.brirevio.sara.appointment.AppointmentResultHandler(this, 29))

        return binding.root
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ITALIAN)
        // Create an image file name
        val timeStamp: String = dateFormat.format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // If storageDir is null, the default temp directory is used.
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // The chosen path is kept in the view model so the camera result callback can find the
            // file later.
            photosViewModel.uiState.value = PhotoItem(path = absolutePath)
        }
    }

    fun dispatchTakePicture() {
        // If the file can't be created, the camera is never launched and the error is logged.
        val photoFile: File? = try {
            createImageFile()
        } catch (ex: IOException) {
            Log.e(TAG, "Unable to create image file for camera capture", ex)
            null
        }
        photoFile?.also {
            // getUriForFile throws if no FileProvider with this authority covers the directory.
            val photoURI: Uri = FileProvider.getUriForFile(
                requireContext(),
                "it.brirevio.sara.fileprovider",
                it
            )
            takePictureLauncher.launch(photoURI)
        }
    }

    /**
     * Launchers are registered as property initializers, which runs before the fragment starts, as
     * registerForActivityResult requires.
     */
    val requestPermissionLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted)
            dispatchTakePicture()
    }

    private val takePictureLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.TakePicture()) { success ->
        if (success)
            // The camera writes into the file created earlier, so a photo taken here is passed on
            // as a file path.
            photosViewModel.uiState.value?.let { onPhotoPicked(it) }
    }

    val pickImagesLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.OpenMultipleDocuments(),
    ) { uris: List<Uri> ->
        onPhotosPicked(uris.mapNotNull {
            try {
                // Gallery picks are read fully into memory and passed on as Base64 text. A null
                // stream or an IOException drops only that image.
                requireContext().contentResolver.openInputStream(it)?.use { stream -> stream.readBytes() }?.let { bytes ->
                    Base64.encodeToString(bytes, Base64.DEFAULT)
                }
            } catch (_: IOException) {
                null
            }
        })
    }

    private fun onPhotoPicked(photo: PhotoItem) {
        // Each photo is numbered by its place, as a tap on its card reads it.
        photo.index = photosViewModel.photos.value.orEmpty().size
        photosViewModel.photos.value = photosViewModel.photos.value.orEmpty() + photo
    }

    /** Each picked image, read as Base64 text, is written to a file of the app and listed. */
    private fun onPhotosPicked(images: List<String>) {
        images.forEach { image ->
            val file = createImageFile()
            file.writeBytes(Base64.decode(image, Base64.DEFAULT))
            onPhotoPicked(PhotoItem(path = file.absolutePath))
        }
    }

    companion object {
        const val TAG = "SinistroSummaryAccidentPhotosFragment"
        const val IMAGE_MIME_TYPE = "image/jpeg"
    }
}
