/*
 * Runs a claim step where the user fills two photo slots, from the camera or from a picker, with a
 * thumbnail preview for each. The view model drives the screen through LiveData events that
 * onCreateView observes: some events start a permission request or a content pick, others load or
 * clear a thumbnail, and upload completion advances the shared container. Results from all three
 * launchers go back to the view model. For camera capture, createImageFile stores the target path
 * in the view model before the camera launches, because the capture callback returns only a
 * success flag.
 */
package it.brirevio.sara.sinistro

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.AccidentCircumstancePhotoBinding
import it.brirevio.sara.R
import it.brirevio.sara.alert.AlertActionHandler
import it.brirevio.sara.appointment.AppointmentLambdaHandler
import it.brirevio.sara.utils.FileUtils
import app.livedata.LiveEventManager
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.min

class SinistroAccidentCircumstancePhotosFragment : InjectableCircumstancePhotosFragmentBase() {
    companion object {
        val TAG = SinistroAccidentCircumstancePhotosFragment::class.java.simpleName
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    lateinit var binding: AccidentCircumstancePhotoBinding

    val photoViewModel: SinistroAccidentCircumstancePhotoViewModel by viewModels()

    // shared with the parent fragment that hosts the claim steps
    val containerViewModel: SinistroContainerViewModel by viewModels({ requireParentFragment() })

    /**
     * Launchers are created as property initializers because the Activity Result API requires
     * registration before the fragment is started; a cancelled pick delivers a null Uri.
     */
    val getContentLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { result ->
        photoViewModel.onDocumentSelected(result)
    }
    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        photoViewModel.onPictureTaken(success)
    }
    val permissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        photoViewModel.onPermissionsSelected(result)
    }

    /**
     * The timestamp only has one-second precision, but createTempFile adds its own unique part, so
     * two captures in the same second still get different files.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ITALIAN).format(Date())
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Saving the path here lets onPictureTaken find the file later, since the TakePicture
            // callback reports only whether the camera wrote to the given Uri.
            photoViewModel.setImagePath(absolutePath)
        }
    }


    /**
     * If the file can't be created, the error is only logged and nothing is launched, so
     * onPictureTaken is never called for this attempt.
     */
    fun launchCamera() {
        var pictureFile: File? = null
        try {
            pictureFile = createImageFile()
        } catch (e: IOException) {
            Log.e(TAG, "Unable to create image file for camera capture", e)
        }

        pictureFile?.also {
            // The authority must match the FileProvider declared for the app, or getUriForFile
            // throws.
            val uri: Uri = FileProvider.getUriForFile(
                requireContext(),
                "it.brirevio.sara.fileprovider",
                it
            )
            takePictureLauncher.launch(uri)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate<AccidentCircumstancePhotoBinding>(
            inflater,
            R.layout.fragment_sinistro_accident_circumstance_photo,
            container,
            false
        ).apply {
            setViewModel(photoViewModel)
            // Setting the lifecycle owner lets LiveData expressions in the layout refresh on their
            // own.
            lifecycleOwner = viewLifecycleOwner
        }
        // progress of this step, in percent
        containerViewModel.setProgressPercent((17 * 3.8461537f).toInt())

        photoViewModel.uploadCompleted.observe(viewLifecycleOwner) { containerViewModel.navigateNext() }
        // This only requests the CAMERA permission; the grant result goes to
        // onPermissionsSelected.
        photoViewModel.cameraRequested.observe(viewLifecycleOwner) {
            permissionsLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
        // A page's card button (it chose the page as selectedStep) opens the page's sheet.
        photoViewModel.captureRequested.observe(viewLifecycleOwner) { AppointmentLambdaHandler(this, 26)(it) }
        photoViewModel.firstPageDeleted.observe(viewLifecycleOwner) { binding.firstImage.setImageDrawable(null) }
        photoViewModel.secondPageDeleted.observe(viewLifecycleOwner) { binding.secondImage.setImageDrawable(null) }
        // Each new path decodes a fresh thumbnail into its slot; deletion events clear the same
        // views.
        photoViewModel.firstPagePath.observe(viewLifecycleOwner) { path -> loadThumbnail(binding.firstImage, path) }
        photoViewModel.secondPagePath.observe(viewLifecycleOwner) { path -> loadThumbnail(binding.secondImage, path) }
        // no-op observers
        photoViewModel.firstPageEnabled.observe(viewLifecycleOwner) { }
        photoViewModel.otherPageEnabled.observe(viewLifecycleOwner) { }
        photoViewModel.canSave.observe(viewLifecycleOwner) { }
        // The sheet's delete: the chosen page goes (AlertActionHandler case 28) and the flag is cleared.
        photoViewModel.firstPageUrlState.observe(viewLifecycleOwner) { deleted ->
            AlertActionHandler(this, 28)(deleted)
            if (deleted) photoViewModel.sinistroRepository.loadingEvent.value = false
            // Re-evaluates every binding expression so the layout reflects the new deletion state.
            binding.invalidateAll()
        }
        // Both pick events use the same image-only launcher, so either result arrives in
        // onDocumentSelected.
        photoViewModel.pickRequested.observe(viewLifecycleOwner) { getContentLauncher.launch("image/*") }
        photoViewModel.secondPageUrlState.observe(viewLifecycleOwner, CircumstancePhotosObserver())
        photoViewModel.galleryRequested.observe(viewLifecycleOwner) { getContentLauncher.launch("image/*") }
        // Applies pending bindings now instead of on the next frame.
        photoViewModel.firstPagePreview.observe(viewLifecycleOwner) { binding.executePendingBindings() }
        // no-op observer
        photoViewModel.secondPagePreview.observe(viewLifecycleOwner) { }
        return binding.root
    }


    fun loadThumbnail(view: ImageView, path: String) {

        // The target size is 40dp in pixels; at density 3.0 that is 120.
        val width = (40f * requireContext().resources.displayMetrics.density).toInt()
        val height = (40f * requireContext().resources.displayMetrics.density).toInt()

        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options().run {
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, this)

            // Calculate inSampleSize
            Log.d(TAG, "values: targetH:${height} targetW:${width} photoH:$outHeight photoW:$outWidth")
            // Integer division. For a 4000×3000 photo with a 120 px target, the height ratio is 25
            // and the width ratio is 33, so the sample size is 25, which BitmapFactory rounds down
            // to 16. If the bounds decode fails, the outputs are -1, the ratios become 0, and
            // coerceAtLeast raises the sample size to 1.
            val heightRatio = (outHeight / height)
            val widthRatio = (outWidth / width)
            val mySampleSize = min(heightRatio, widthRatio).coerceAtLeast(1)

            // Decode bitmap with inSampleSize set
            inJustDecodeBounds = false
            inSampleSize = mySampleSize
            inPurgeable = true

            // decodeFile returns null on failure, and the view is then left unchanged.
            BitmapFactory.decodeFile(path, this)?.apply {
                Log.d("BITMAP", "BITMAP SIZE Value: $byteCount")
                view.setImageBitmap(this)
            }
            // This decode has no options, so it gives the full-resolution bitmap, not the sampled
            // one. The write step is skipped when the file can't be decoded.
            val originalBitmap : Bitmap? = BitmapFactory.decodeFile(path) //carico l'immagine

            originalBitmap?.let {
                val existingFile = FileUtils.getExistingFile(path)
                FileUtils.writeBitmapToFile(originalBitmap, existingFile, 10)
            }
        }
    }
}
