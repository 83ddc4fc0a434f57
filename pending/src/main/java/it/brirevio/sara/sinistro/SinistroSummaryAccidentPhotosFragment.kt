package it.brirevio.sara.sinistro

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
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

    private lateinit var binding: SinistroSummaryAccidentPhotosBinding
    val photosViewModel: SinistroSummaryAccidentPhotosViewModel by viewModels()
    /**
     * This is scoped to the parent fragment, so progress is shared with the container screen.
     */
    private val containerViewModel: SinistroContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.sinistro_summary_accident_photos, container, false)
        binding.viewModel = photosViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Step 22 of 26 in the claim flow
        containerViewModel.setProgressPercent((22 * (100 / 26.0F)).toInt())

        photosViewModel.h.observe(viewLifecycleOwner) { task ->
            onTaskChanged(task)
        }

        photosViewModel.k.observe(viewLifecycleOwner) {
            finishFragment()
        }

        photosViewModel.i.observe(viewLifecycleOwner) {
            loadSinistro()
        }

        photosViewModel.m.observe(viewLifecycleOwner) { savedError ->
            onSaveErrorReceived(savedError)
        }

        photosViewModel.n.observe(viewLifecycleOwner) { }
        photosViewModel.o.observe(viewLifecycleOwner, AccidentPhotosObserver())
        photosViewModel.l.observe(viewLifecycleOwner) { screenEvent ->
            when (screenEvent) {
                is ScreenEvent.AlertDialog -> onAlertDialogReceived(screenEvent)
                is ScreenEvent.ToolbarTitle -> onToolbarTitleReceived(screenEvent)
            }
        }

        photosViewModel.j.observe(viewLifecycleOwner) {
            checkLoadImagePermissionAndLaunchIntent()
        }

        photosViewModel.d.observe(viewLifecycleOwner) { }

        photosViewModel.e.observe(viewLifecycleOwner) {
            clearDisplayError()
        }

        photosViewModel.f.observe(viewLifecycleOwner) { }

        photosViewModel.g.observe(viewLifecycleOwner) { }

        photosViewModel.p.observe(viewLifecycleOwner) { prezenzaTerzoCard ->
            onLoadDanniPrezenzaTerzoCardReceived(prezenzaTerzoCard)
        }

        photosViewModel.q.observe(viewLifecycleOwner) { }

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
            // file later. If d has no value, the path is not stored, and a successful capture is
            // then ignored.
            photosViewModel.d.value?.path = absolutePath
        }
    }

    fun dispatchTakePicture() {
        // If the file can't be created, the camera is never launched and nothing is reported.
        val photoFile: File? = try {
            createImageFile()
        } catch (ex: IOException) {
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
    private val requestPermissionLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted)
            mLiveEventManager.post(AccidentPhotoEvent.ShowEntryMethodDialog)
    }

    private val takePictureLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.TakePicture()) { success ->
        if (success)
            // The camera writes into the file created earlier, so a photo taken here is passed on
            // as a file path.
            photosViewModel.d.value?.path?.let { onPhotoPicked(Photo(it)) }
    }

    private val pickImagesLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.OpenMultipleDocuments(),
    ) { uris: List<Uri> ->
        onPhotosPicked(uris.mapNotNull {
            try {
                // Gallery picks are read fully into memory and passed on as Base64 text. A null
                // stream or an IOException drops only that image.
                requireContext().contentResolver.openInputStream(it)?.readBytes()?.let { bytes ->
                    Photo(Base64.encodeToString(bytes, Base64.DEFAULT))
                }
            } catch (_: IOException) {
                null
            }
        })
    }

    companion object {
        const val TAG = "SinistroSummaryAccidentPhotosFragment"
        const val IMAGE_MIME_TYPE = "image/jpeg"
    }
}
