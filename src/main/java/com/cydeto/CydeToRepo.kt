/*
 * Maps stored journey parts between the DAO's DbCydeTo rows and CydeTo values, and uploads one
 * part's file through TransactionHelper. Reads convert each row field by field, and writes go
 * through toDbPart into insertAll. uploadPart fills a CydeToUploadRequest from the journey, the
 * part and the file bytes, then runs it as an UploadCydeToCall. It reduces the outcome to SUCCESS
 * for an OK status, RETRY when an upload is already in progress, and FAILURE otherwise. Once the
 * upload starts, errors are logged rather than thrown.
 */
package com.cydeto

import app.api.pauses.UploadCydeToCall
import app.journey.Journey
import app.journey.CydeTo
import app.journey2.SyncDataSource
import app.journey2.UploadResult
import com.dralafen.CacheResult
import com.dralafen.TransactionHelper
import com.drarorio.api.v3.definition.data.DeviceIdentifier
import com.drarorio.api.v3.definition.data.CydeToUploadRequest
import com.drarorio.api.v3.definition.data.CydeToUploadResponse
import com.drarorio.api.v3.definition.data.CydeToUploadStatus
import com.drarorio.repository.internal.RepositoryDb
import java.io.EOFException
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.ByteBuffer
import javax.net.ssl.SSLException
import logging.Logger2
import org.apache.http.conn.ConnectTimeoutException
import org.apache.thrift.TException
import org.apache.thrift.transport.TTransportException

class CydeToRepo(
    private val db: RepositoryDb,
    private val api: TransactionHelper
) : SyncDataSource {

    /**
     * Only parts the DAO returns as upload-ready are mapped; CydeTo takes id first, while
     * DbCydeTo takes it last.
     */
    override suspend fun getAllParts() = db.cydeToDao().let {
        it.getUploadReadyParts()
    }.map { it ->
        CydeTo(
            it.id, it.journeyId, it.partNumber, it.lastPart,
            it.fileName, it.crc, it.uploaded, it.uploadedAt
        )
    }

    override suspend fun deleteByJourneyId(journeyId: String) = db.cydeToDao().let {
        it.deleteByJourneyId(journeyId)
    }

    /**
     * Uses the same row-to-CydeTo mapping as getAllParts, but over the DAO's parts for one journey
     * instead of the upload-ready set.
     */
    override suspend fun getPartsByJourneyId(journeyId: String) = db.cydeToDao().let {
        it.getPartsForJourney(journeyId)
    }.map { it ->
        CydeTo(
            it.id, it.journeyId, it.partNumber, it.lastPart,
            it.fileName, it.crc, it.uploaded, it.uploadedAt
        )
    }

    override suspend fun insertPart(part: CydeTo) = db.cydeToDao().let {
        it.insertAll(arrayOf(part.toDbPart()))
    }

    /**
     * Identical to insertPart: the row goes to insertAll again, so whether an existing row with
     * this id is replaced depends on that DAO method's conflict handling.
     */
    override suspend fun updatePart(part: CydeTo) = db.cydeToDao().let {
        it.insertAll(arrayOf(part.toDbPart()))
    }

    override suspend fun markUploaded(journeyId: String, partNumber: Int) = db.cydeToDao().let {
        it.updateLastPart(journeyId, partNumber)
    }

    override suspend fun deletePart(id: Int) = db.cydeToDao().let {
        it.deleteById(id)
    }

    override suspend fun uploadPart(
        deviceId: String, appVersion: String, partNumber: Int,
        lastPart: Boolean, releaseBuild: Boolean, journey: Journey,
        file: File, crc: String
    ): UploadResult {
        // Each primitive field is followed by its set...IsSet call so the request records it as
        // present; string and object fields are assigned without one.
        val request = CydeToUploadRequest()
        request.deviceIndentifier = DeviceIdentifier.ofDeviceId(deviceId)
        request.appVersion = appVersion
        request.crc = crc
        request.fileSize = file.length().toInt()
        request.setFileSizeIsSet()
        request.journeyClientId = journey.journeyId
        request.partNumber = partNumber
        request.setPartNumberIsSet()
        request.lastPart = lastPart
        request.setLastPartIsSet()
        request.releaseBuild = releaseBuild
        request.setReleaseBuildIsSet()
        request.version = 2
        request.setVersionIsSet()

        val journeyStartDate = journey.startDate
        request.startTime = journeyStartDate.time
        request.setStartTimeIsSet()
        request.cydeToClientId = journey.journeyId
        request.vehicleId = journey.vehicleId
        request.driverId = journey.driverId
        val duration = journey.duration
        // endTime is startTime plus duration only when duration is positive. For example, a start
        // of 1,000,000 and a duration of 60,000 give 1,060,000, while a duration of 0 or less
        // sends endTime 0, still flagged as set.
        if (duration > 0) {
            request.endTime = (journeyStartDate).time + duration
            request.setEndTimeIsSet()
        } else {
            request.endTime = 0
            request.setEndTimeIsSet()
        }

        // Reading the file and making the call share one try, so a read error or an exception from
        // api.run returns FAILURE before any result is examined.
        val uploadResult = try {
            val bytes = file.readBytes()
            // copyOf gives the buffer its own array, separate from the bytes just read.
            request.data = ByteBuffer.wrap(bytes.copyOf())
            api.run(UploadCydeToCall(request))
        } catch (e: Exception) {
            Logger2.error(
                "CydeToRepo",
                "Failed to upload part ${journey.journeyId} / $partNumber", e
            )
            return UploadResult.FAILURE
        }
        // A Success whose data is not a CydeToUploadResponse throws on the cast; that is
        // caught below and also gives FAILURE.
        try {
            // Any CacheResult that is neither Success nor Error also gives FAILURE.
            return when(uploadResult) {
                is CacheResult.Success -> {
                    // A null data or null status falls to else, as does any status besides the two
                    // named, so only UPLOAD_ALREADY_IN_PROGRESS yields RETRY.
                    when ((uploadResult.data as CydeToUploadResponse?)?.uploadStatus) {
                        CydeToUploadStatus.OK -> UploadResult.SUCCESS
                        CydeToUploadStatus.UPLOAD_ALREADY_IN_PROGRESS -> UploadResult.RETRY
                        else -> UploadResult.FAILURE
                    }
                }
                is CacheResult.Error -> {
                    // noInternet looks only at the error and its direct cause. A
                    // TTransportException counts as either one, the socket, DNS, SSL and EOF types
                    // count only as the cause, and a plain TException counts only when its message
                    // equals No Connection Allowed, ignoring case.
                    var exception = uploadResult.error
                    // No upload access or not connected to the internet
                    val noInternet = exception != null && (
                        exception.cause is ConnectTimeoutException ||
                            exception.cause is UnknownHostException ||
                            exception.cause is SSLException ||
                            exception.cause is EOFException ||
                            exception is TTransportException ||
                            exception.cause is TTransportException ||
                            exception.cause is SocketTimeoutException ||
                            (exception is TException && "No Connection Allowed".equals(exception?.message, true))
                        )
                    // Both branches return FAILURE; noInternet changes only the logged message,
                    // not the caller's result.
                    if (noInternet) {
                        Logger2.error(
                            "CydeToRepo",
                            "No internet - " +
                                "failed to upload part ${journey.journeyId} / $partNumber",
                            exception
                        )
                        return UploadResult.FAILURE
                    }
                    Logger2.error(
                        "CydeToRepo",
                        "Failed to upload part ${journey.journeyId} / $partNumber",
                        exception
                    )
                    return UploadResult.FAILURE
                }
                else -> UploadResult.FAILURE
            }
        } catch (e: Exception) {
            // Reached by a failed cast of the Success data or by anything thrown while classifying
            // the error.
            Logger2.error(
                "CydeToRepo",
                "Failed to upload part ${journey.journeyId} / $partNumber", e
            )
            return UploadResult.FAILURE
        }
    }
}
