/*
 * Holds the shared state of the claim-opening wizard: step and selection fields, the single
 * AperturaSinistro form being filled in, and the LiveData and EventLiveData channels the screens
 * observe. Network work goes through ResponseHelper.launchCall, which gets a scope, a suspend call
 * built from a small call class, the liveEventManager and the channels for the answer, the esito
 * and the status. Geocoding runs either on the caller's thread or in an IO coroutine whose error
 * handler posts a not-found flag. aperturaSinistro turns the form into an AperturaSinistroRequest,
 * and uploadDocumentiSinistro sends photos as multipart parts. reset clears the form, deletes its
 * stored photo files and empties most channels for a new claim.
 */
package it.brirevio.sara.network.sinistro

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ui.model.AperturaSinistro
import app.storage.ResponseHelper
import it.brirevio.sara.R
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import com.google.android.gms.maps.model.LatLng
import it.brirevio.sara.network.model.request.AperturaSinistroRequest
import it.brirevio.sara.network.model.request.VerificaCoperturaRequest
import it.brirevio.sara.network.model.response.ApriSinistroResponse
import it.brirevio.sara.network.model.response.CoinvoltoDTO
import it.brirevio.sara.network.model.response.PreDenunciaDTO
import it.brirevio.sara.sinistro.IncidentType
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.GetCasiBaremesResponse
import it.brirevio.sara.network.model.response.UploadDocumentResponse
import it.brirevio.sara.network.model.response.ValidaTargaResponse
import it.brirevio.sara.network.model.response.VerificaCoperturaResponse
import it.brirevio.sara.sinistro.CaptureSource
import it.brirevio.sara.sinistro.LicenseTypeItem
import it.brirevio.sara.sinistro.Passenger
import it.brirevio.sara.sinistro.VeicoloItem
import it.brirevio.sara.sinistro.WitnessItem
import it.brirevio.sara.utils.FileUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject

/**
 * application supplies the strings for the licence options and the plate messages. retrofitWorker
 * creates the SinistroApi service for every call. liveEventManager receives the loading state.
 */
class SinistroRepository(
    private val application: Application,
    val retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    val liveEventManager: LiveEventManager
) {

    /**
     * submitting becomes true when aperturaSinistro sends the claim, and only reset puts it back
     * to false. busy is likewise reset to false there.
     */
    var busy = false
    var submitting = false
    var currentClaim: Passenger? = null
    var selectedCoverage: VeicoloItem? = null
    var selectedDamage: WitnessItem? = null
    var selectedStep: Int? = null
    var lastStep: Int? = null
    var claimNumber: String? = null
    /** Set once the user has picked the claim's place on the map. */
    var locationSelected = false

    /**
     * The EventLiveData channels carry one-off results and are cleared in reset with emitEmpty.
     * The MutableLiveData ones are cleared by setting value to null.
     */
    val addressResult = EventLiveData<Address>()
    val addressListResult = EventLiveData<List<Address>>()
    /**
     * coordinatesAddressFound is posted by both reverse lookups and by
     * CoordinatesLookupErrorHandler. nameAddressFound is posted by getAddressFromName and
     * NameLookupErrorHandler.
     */
    val coordinatesAddressFound = MutableLiveData<Boolean>()
    val nameAddressFound = MutableLiveData<Boolean>()
    val coverageResponse = EventLiveData<VerificaCoperturaResponse>()
    val eventResult = EventLiveData<NetworkError>()
    val esitoIssue = EventLiveData<EsitoDTO>()
    /**
     * Each handler is keyed with CoroutineExceptionHandler (its companion Key), so adding it to a
     * coroutine context installs it as that coroutine's exception handler.
     */
    val genericErrorHandler = GenericErrorHandler(CoroutineExceptionHandler, this)
    val validaTargaResult = MutableLiveData<ValidaTargaResponse>()
    val eventStatus = MutableLiveData<NetworkError>()
    val esitoStatus = MutableLiveData<EsitoDTO>()
    val secondaryErrorHandler = SecondaryGenericErrorHandler(CoroutineExceptionHandler, this)
    val uploadResult = MutableLiveData<UploadDocumentResponse>()
    val uploadEsito = EventLiveData<EsitoDTO>()
    val casiBaremes = EventLiveData<GetCasiBaremesResponse>()
    val esitoOpen = EventLiveData<EsitoDTO>()
    val openClaimResponse = EventLiveData<ApriSinistroResponse>()
    val esitoClose = EventLiveData<EsitoDTO>()
    val coordinatesErrorHandler = CoordinatesLookupErrorHandler(CoroutineExceptionHandler, this)
    val nameErrorHandler = NameLookupErrorHandler(CoroutineExceptionHandler, this)
    /**
     * loadingCoordinates starts false and getAccidentLocation sets it true. reset clears it with
     * emitEmpty rather than setting it back to false.
     */
    val loadingCoordinates = EventLiveData(false)
    val loadingName = EventLiveData(false)
    /** Set by the joint-report page's sheet when its delete is tapped; the page's screen removes the chosen page. */
    val loadingEvent = EventLiveData(false)
    val claimState = EventLiveData<CaptureSource>()
    /**
     * This one instance is never replaced. reset clears its fields in place, so sinistro and any
     * other holder of the reference keep seeing the live form.
     */
    val claimForm = AperturaSinistro()

    /** The index of the accident photo last tapped in the photos summary. */
    var selectedPhotoIndex: Int = 0

    /** The code of the licence category chosen in the licence-type prompt. */
    @JvmField val licenseType = MutableLiveData<Int?>()
    /** Set once the edited name of a witness is saved. */
    @JvmField val witnessSaved = MutableLiveData<Boolean>()
    /**
     * The licence choices, each pairing a localised label with a code: 1 for the first and 2 for
     * the second.
     */
    val options = MutableLiveData(
        listOf(
            LicenseTypeItem(
                application.getString(R.string.patente_a),
                1
            ),
            LicenseTypeItem(
                application.getString(R.string.patente_b),
                2
            )
        )
    )
    val uploadCount = EventLiveData<Int>()
    /** The claim being filled in, under the name the step screens use. */
    val sinistro get() = claimForm
    val accidentPhotoDeleted = EventLiveData<Boolean>()
    var responseHandled = false

    /** The message for the plates still to check: none, one, or several. */
    fun getErrorMessageSingularOrPlural(count: Int?): String? = when {
        // For example, null or 0 gives null, 1 gives the singular text, and 3 gives the plural
        // text formatted with 3.
        count == null || count <= 0 -> null
        count == 1 -> application.getString(R.string.error_plate_singular)
        else -> application.getString(R.string.error_plate_plural, count)
    }

    /** Looks up the address of the point chosen on the map; the caller runs this off the main thread. */
    fun getAccidentLocation(context: Application, latLng: LatLng) {
        // The flag is posted before the lookup. The lookup ends by posting false to
        // liveEventManager.loading, not to loadingCoordinates.
        loadingCoordinates.postValue(true)
        // The lookup finishes before this returns, but its results reach observers later through
        // postValue.
        CoordinatesAddressLookup(context, latLng, this).run()
    }

    /** Checks that the policy covers the date of the event. */
    suspend fun verificaCopertura(request: VerificaCoperturaRequest) = VerificaCoperturaCoroutine(this, request).invoke()

    /** Loads the accident circumstances (baremes cases) the CAI step lists. */
    fun fetchCircumstances(scope: CoroutineScope) {
        // null is passed for the esito channel. The answer goes to casiBaremes and the status to
        // eventStatus.
        ResponseHelper.launchCall(scope, { CasiBaremesCall(this).run() }, liveEventManager, casiBaremes, null, eventStatus)
    }

    /**
     * Sends the claim as the wizard filled it in, with the guids of the documents already uploaded;
     * the answer goes to openClaimResponse and its esito to esitoOpen.
     */
    fun aperturaSinistro(scope: CoroutineScope, cellulare: String?) {
        // form is the shared claimForm, read directly, so the request reflects its contents at
        // this moment.
        val form = claimForm
        // Participants are added in this order: the driver, our passengers, the people of the
        // other vehicles as counterparties, then the witnesses.
        val coinvolti = mutableListOf<CoinvoltoDTO>()
        // The driver is already held as a CoinvoltoDTO and is added as is, or skipped if null.
        form.conducente?.let { coinvolti.add(it) }
        // Passengers and witnesses are name/surname pairs. Passengers get nostro = true and
        // witnesses nostro = false.
        form.passeggeri.forEach { coinvolti.add(CoinvoltoDTO(nostro = true, nome = it.first, cognome = it.second, idRuolo = CoinvoltoDTO.ID_RUOLO_PASSEGGERO)) }
        form.altriVeicoli.forEach {
            // These eleven arguments are positional, so they must match CoinvoltoDTO's constructor
            // order. Reordering its parameters would shift the values silently.
            coinvolti.add(CoinvoltoDTO(it.idTipoTarga, it.idTipoVeicolo, it.codiceCompagnia, it.descrizioneCompagnia, false,
                it.nome, it.cognome, it.email, it.telefono, CoinvoltoDTO.ID_RUOLO_CONTROPARTE, it.targa))
        }
        form.testimoni.forEach { coinvolti.add(CoinvoltoDTO(nostro = false, nome = it.first, cognome = it.second, idRuolo = CoinvoltoDTO.ID_RUOLO_TESTIMONE)) }
        // The CAI photo guids come first, if present, then every damage photo guid. For example,
        // one CAI photo and two damage photos give three guids, with the CAI guid first.
        val documenti = listOfNotNull(form.documentiCAI?.first?.guid, form.documentiCAI?.second?.guid) +
            form.documentiDanni.orEmpty().map { it.guid }
        // targa takes only the first other vehicle's plate, or null if there is none. cellulare
        // prefers the confirmed number over the argument. idCasoBaremes is the questionId of the
        // first circumstance ticked for vehicle A or B, or null if none is ticked.
        val preDenuncia = PreDenunciaDTO(
            // The joint report's answer as the form holds it; the DTO's "4" where the step was not asked.
            CAI_PRESENTE = form.tipoCAI?.name ?: "4",
            numeroPolizza = form.beneItem?.policy?.idSara,
            dinamica = form.whatHappened,
            dataEvento = form.dataAvvenimento,
            indirizzoEvento = form.posizione?.address,
            codiceAgenzia = form.codiceAgenzia,
            targa = form.altriVeicoli.firstOrNull()?.targa,
            cellulare = form.confermaNumero ?: cellulare,
            collisione = form.tipoEvento == IncidentType.INCIDENTE,
            cittaEvento = form.posizione?.localita,
            idCasoBaremes = form.circostanze.firstOrNull { it.vehicleAChecked || it.vehicleBChecked }?.questionId,
            // The appraisal step's choice (contacted for the appraisal or not), null where not asked.
            carrozzeriaConvenzionata = form.isPeriziaDannoSolo,
            lesioni = form.presenzaFeriti,
            listaCoinvolti = coinvolti
        )
        val request = AperturaSinistroRequest(form.numeroSinistroApp, documenti, preDenuncia)
        // The flag is raised before the call is launched. Nothing in this class lowers it except
        // reset.
        submitting = true
        ResponseHelper.launchCall(scope, { OpenClaimCall(this, request).run() }, liveEventManager, openClaimResponse, esitoOpen, eventStatus)
    }

    /**
     * Returns the repository to a blank claim. Photo files are deleted while their paths are still
     * held, before the references are dropped. Because MutableLiveData values are set directly,
     * this must run on the main thread.
     */
    fun reset() {
        submitting = false
        claimNumber = null
        locationSelected = false
        loadingCoordinates.emitEmpty()
        busy = false
        currentClaim = null
        selectedCoverage = null
        selectedDamage = null
        selectedStep = null
        claimState.emitEmpty()
        lastStep = null
        claimForm.beneItem = null
        claimForm.tipoEvento = null
        claimForm.presenzaFeriti = null
        claimForm.dataAvvenimento = null
        claimForm.posizione = null
        claimForm.numeroSinistroApp = null
        claimForm.codiceAgenzia = null
        claimForm.whatHappened = null
        claimForm.conducenteProprietario = null
        claimForm.conducente = null
        claimForm.altrePersoneCoinvolte = null
        claimForm.passeggeri = arrayListOf()
        claimForm.altriVeicoliCoinvolti = null
        claimForm.altriVeicoli = arrayListOf()
        claimForm.testimoniPresenti = null
        claimForm.testimoni = arrayListOf()
        claimForm.tipoCAI = null
        claimForm.circostanze = arrayListOf()
        // Remove the stored CAI photos before dropping the references
        AperturaSinistro.deleteFile(claimForm.documentiCAI?.first?.path)
        AperturaSinistro.deleteFile(claimForm.documentiCAI?.second?.path)
        claimForm.documentiCAI = null
        // The vehicle-type flags go back to true, their starting value, not to null.
        claimForm.isVehicleACar = true
        claimForm.isVehicleBCar = true
        claimForm.damagedPartsVehicleA = arrayListOf()
        claimForm.damagedPartsVehicleB = arrayListOf()
        claimForm.isAccidentPhoto = null
        // orEmpty covers a null list, and each damage photo file is deleted before the list is
        // replaced.
        for (it in claimForm.documentiDanni.orEmpty()) {
            AperturaSinistro.deleteFile(it.path)
        }
        claimForm.documentiDanni = arrayListOf()
        claimForm.isPeriziaDannoSolo = null
        claimForm.confermaNumero = null
        addressResult.emitEmpty()
        addressListResult.emitEmpty()
        coordinatesAddressFound.value = null
        nameAddressFound.value = null
        coverageResponse.emitEmpty()
        validaTargaResult.value = null
        uploadResult.value = null
        casiBaremes.emitEmpty()
        // eventStatus, esitoStatus, uploadEsito, esitoOpen, esitoClose, uploadCount, licenseType,
        // witnessSaved and the remaining channels not named above keep their last values.
        openClaimResponse.emitEmpty()
    }

    /**
     * Forward-geocodes a typed address, asking for up to five matches, on Dispatchers.IO within
     * the caller's scope. Any exception goes to nameErrorHandler instead.
     */
    fun getAddressFromName(context: Application, address: String, scope: CoroutineScope) {
        scope.launch(nameErrorHandler + Dispatchers.IO) {
            val addresses = Geocoder(context).getFromLocationName(address, 5)
            val found = addresses != null && addresses.isNotEmpty()
            nameAddressFound.postValue(found)
            // A null result is posted as an empty list, so observers always get a list. The found
            // flag travels separately.
            addressListResult.postValue(addresses ?: emptyList())
        }
    }

    /**
     * Uploads the photos for claim numeroSinistroApp as one multipart request: a JSON part named
     * body, plus one allegati part per file that exists.
     */
    fun uploadDocumentiSinistro(
        scope: CoroutineScope,
        list: List<String>,
        numeroSinistroApp: String?,
    ) {
        // No status channel is passed here, so outcomes arrive only on uploadResult and
        // uploadEsito.
        ResponseHelper.launchCall(
            scope, {
                // With a null numeroSinistroApp, the lambda yields null and no request is built or
                // sent.
                numeroSinistroApp?.let {
                    val apiService = retrofitWorker.createService(SinistroApi::class.java)

                    val jsonObject = JSONObject()
                    jsonObject.put("numeroSinistroApp", numeroSinistroApp)

                    // The body part carries only numeroSinistroApp, as a JSON string.
                    val sessionPart = MultipartBody.Part.createFormData("body", jsonObject.toString())

                    // Only paths that resolve to an existing file are sent
                    val imageParts = list.mapIndexedNotNull { index, filePath ->
                        FileUtils.getExistingFile(filePath)?.let { file ->
                            val requestFile = file.asRequestBody("image/jpg".toMediaTypeOrNull())
                            Log.d("SinistroRepository", "file path: $filePath")
                            // Part names keep the index from the input list, so skipped paths
                            // leave gaps. For example, paths [a, missing, c] give IMG_0.png and
                            // IMG_2.png.
                            MultipartBody.Part.createFormData(
                                "allegati",
                                "IMG_$index.png",
                                requestFile
                            )
                        }
                    }

                    // If no path resolves to a file, the request is still sent with the body part
                    // and an empty list of attachments.
                    apiService.uploadDocuments(sessionPart, imageParts)
                }
            }, liveEventManager, uploadResult, uploadEsito
        )
    }

    /**
     * Any exception this handler catches becomes NetworkError.GENERIC_ERROR on eventStatus, and
     * the exception itself is dropped. SecondaryGenericErrorHandler does exactly the same.
     */
    class GenericErrorHandler(
        key: CoroutineContext.Key<*>,
        private val repository: SinistroRepository
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            repository.eventStatus.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    class SecondaryGenericErrorHandler(
        key: CoroutineContext.Key<*>,
        private val repository: SinistroRepository
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            repository.eventStatus.postValue(NetworkError.GENERIC_ERROR)
        }
    }

    /**
     * On failure it only posts coordinatesAddressFound false. The loading flags and addressResult
     * are left as they were.
     */
    class CoordinatesLookupErrorHandler(
        key: CoroutineContext.Key<*>,
        private val repository: SinistroRepository
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            repository.coordinatesAddressFound.postValue(false)
        }
    }

    /**
     * Used by getAddressFromName. A failed name lookup posts only nameAddressFound false, so
     * addressListResult receives nothing.
     */
    class NameLookupErrorHandler(
        key: CoroutineContext.Key<*>,
        private val repository: SinistroRepository
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            repository.nameAddressFound.postValue(false)
        }
    }

    companion object
}
