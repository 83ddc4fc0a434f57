package com.bridaren.sanitiser

import android.content.Context
import app.background.BackgroundGovernor
import app.callback2.CallbackHandler
import app.callback2.MessageListener
import app.journey2.RemoteDataSource
import app.journey2.SyncDataSource
import app.util2.ScopeUtils
import app.wakeup.WakeUpHandler
import com.app.sdk.FloSdkService
import com.core.SecurePreferences
import com.melvirex.RequestType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2
import java.io.File
import java.util.Date

/**
 * Uploads the parts of finished journeys: while no journey is being recorded it cleans the stored
 * journeys (JourneySanitiser), then hands each part waiting for upload to the uploader bound for
 * BaseUploader. Listeners hear the upload state and each failed part.
 */
class ServiceClientProvider(
    private val wakeUpHandler: WakeUpHandler,
    private val context: Context,
    private val backgroundGovernor: BackgroundGovernor,
    private val securePreferences: SecurePreferences,
    private val journeySanitiser: JourneySanitiser,
    private val journeys: RemoteDataSource,
    private val parts: SyncDataSource,
    private val scope: CoroutineScope
) {

    enum class UploadState { IDLE, UPLOADING, FINISHED }

    private val listeners = CallbackHandler(MessageListener::class.java)

    /** False while a journey is recorded (or replayed): nothing is uploaded then. */
    @Volatile
    private var serviceEnabled = true

    private var uploadJob: Job? = null

    fun addListener(listener: MessageListener) = listeners.register(listener)

    fun removeListener(listener: MessageListener) = listeners.unregister(listener)

    fun setServiceState(enabled: Boolean) {
        serviceEnabled = enabled
    }

    /** Lets uploads run again (an app update is no longer required). */
    fun enableUploads() = setServiceState(true)

    /** Holds uploads back (the backend requires an app update first). */
    fun disableUploads() = setServiceState(false)

    /** Stops a running upload. */
    @Synchronized
    fun stopService() {
        serviceEnabled = false
        uploadJob?.cancel()
        uploadJob = null
    }

    /** Starts uploading unless an upload is running or sync is held back (battery, user pause). */
    @Synchronized
    fun startService() {
        serviceEnabled = true
        if (uploadJob?.isActive == true) return
        if (!backgroundGovernor.checkRequest(RequestType.SYNC).allowed) {
            Logger2.info(TAG, "Upload deferred by the background governor")
            return
        }
        uploadJob = scope.launch { uploadPending() }
    }

    /**
     * Uploads the waiting parts now (the Wi-Fi sync trigger asks with false): without force, not while uploads are
     * held back.
     */
    fun requestSync(force: Boolean) {
        if (force || serviceEnabled) startService()
    }

    private suspend fun uploadPending() {
        val core = FloSdkService.instance?.core ?: return
        val uploader = ScopeUtils.getInstanceSafely(BaseUploader::class.java, ScopeUtils.openCoreScope()) ?: return
        listeners.proxy.onMessage(UploadState.UPLOADING)
        try {
            journeySanitiser.cleanAll(core)
            for (part in parts.getAllParts()) {
                if (!serviceEnabled) break
                val journey = journeys.getJourney(part.journeyId) ?: continue
                val file = File(context.getExternalFilesDir(null), part.fileName)
                val uploaded = file.exists() && uploader.upload(core, journey, part, file)
                if (uploaded) {
                    // Stored as uploaded, with its time (markUploaded is the sanitiser's setting of the last part)
                    parts.updatePart(part.copy(uploaded = true, uploadedAt = Date()))
                } else {
                    listeners.proxy.onMessage(part.journeyId, true)
                }
            }
        } catch (e: Exception) {
            Logger2.error(TAG, "Upload failed", e)
            listeners.proxy.onMessage(TAG, true)
        } finally {
            listeners.proxy.onMessage(UploadState.FINISHED)
        }
    }

    private companion object {
        const val TAG = "JourneyUploader"
    }
}
