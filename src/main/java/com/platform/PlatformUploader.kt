/*
 * Sends one journey part through the sync data source with the device imei, app version, part
 * flags and hash. It retries exactly once when the first attempt reports RETRY. Only a final
 * SUCCESS counts as uploaded, and every other result returns false.
 */
package com.platform

import app.android.AndroidUtils
import app.android.Initializer
import app.journey.Journey
import app.journey.CydeTo
import app.journey2.SyncDataSource
import app.journey2.UploadResult
import com.galnotix.TelematicsCore
import com.bridaren.sanitiser.BaseUploader
import logging.Logger2
import java.io.File

class PlatformUploader(private var repo: SyncDataSource) : BaseUploader() {

    override suspend fun uploadWithHash(core: TelematicsCore, journey: Journey, part: CydeTo, file: File, hash: String): Boolean {
        Logger2.debug(TAG, "Attempting to upload: ${part.describeUpload()} with size ${file.length()} and hash $hash")
        var version = AndroidUtils.getAppVersionName(core.getContext())
        var result = repo.uploadPart(
            core.imei,
            version,
            part.partNumber,
            part.lastPart,
            !Initializer.isEnabled,
            journey,
            file,
            hash
        )

        Logger2.info(TAG, "Upload: ${part.describeUpload()} - Result: $result")

        if (result == UploadResult.RETRY) {
            // Only the retry replaces a null version with an empty string; the first attempt
            // passes the value as it was returned.
            if (version == null) {
                version = ""
            }
            result = repo.uploadPart(
                core.imei,
                version,
                part.partNumber,
                part.lastPart,
                !Initializer.isEnabled,
                journey,
                file,
                hash
            )
            Logger2.info(TAG, "Retry: ${part.describeUpload()} - Result: $result")
        }
        // After a retry this reflects the second result alone, so two RETRY results yield false.
        return result == UploadResult.SUCCESS
    }

    private fun CydeTo.describeUpload(): String = "$journeyId / $partNumber"

    companion object {
        private const val TAG = "PlatformUploader"
    }
}
