package it.brirevio.sara.network.customer

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.livedata.EventLiveData
import app.livedata.LiveEventManager
import it.brirevio.sara.more.Customer
import it.brirevio.sara.more.Event
import it.brirevio.sara.network.NetworkContext
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.RetrofitClient
import it.brirevio.sara.network.model.request.ProfileUpdateRequest
import it.brirevio.sara.network.model.response.AgenziaDTO
import it.brirevio.sara.network.model.response.ChangeEmailConfirmResponse
import it.brirevio.sara.network.model.response.ChangeEmailResponse
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.GetConsensiComunicazioniResponse
import it.brirevio.sara.network.model.response.GetConsensiComunicazioniV2Response
import it.brirevio.sara.network.model.response.ProfileResponse
import it.brirevio.sara.network.model.response.ProfileUpdateResponse
import it.brirevio.sara.network.model.response.UtenteDTO
import it.brirevio.sara.network.model.response.WebChatAccountResponse
import it.brirevio.sara.recaptcha.RecaptchaRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.util.Base64
import app.storage.ResponseHelper
import it.brirevio.sara.network.model.response.PolizzaDTO
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The customer's registry (anagrafica) after login: the profile (cs-anagrafica/v1/profilo) and what
 * changes it (profile data, e-mail, consents), on top of sign-up, password reset and document
 * downloads of [CustomerRepository2]. Callers also name it AnagraficaRepository.
 */
class CustomerRepository(
    application: Application,
    retrofitWorker: RetrofitClient,
    mockRepository: NetworkContext,
    recaptchaRepository: RecaptchaRepository,
    liveEventManager: LiveEventManager
) : CustomerRepository2(application, retrofitWorker, recaptchaRepository, mockRepository, liveEventManager) {

    /** What the profile-photo prompt asked for. */
    enum class ProfilePhotoAction { CAMERA, GALLERY, DELETE }

    /** Which part of the customer a finished update changed. */
    enum class CustomerUpdateKind { EMAIL, PHONE, DATA }

    @JvmField val profileData = EventLiveData<ProfileResponse>()
    @JvmField val profileErrorEvent = EventLiveData<NetworkError>()
    @JvmField val profileErrorHandler = ProfileErrorHandler(CoroutineExceptionHandler.Key, this)
    @JvmField val utente: LiveData<UtenteDTO?> = profileData.map { it?.body?.utente }
    /** Pages read it once with .value, unobserved (a map would hold nothing then), so it reads the profile itself. */
    @JvmField val customerEmail: LiveData<String?> = object : androidx.lifecycle.MediatorLiveData<String?>() {
        override fun getValue(): String? = profileData.value?.body?.utente?.email
    }.apply { addSource(utente) { value = it?.email } }
    /** The customer's name as the profile shows it (the company name for a company). */
    @JvmField val fullName: LiveData<String?> = utente.map { it?.displayName }
    @JvmField val agencyData: LiveData<List<AgenziaDTO>?> = profileData.map { it?.body?.agenzia }
    /** The customer's code and tax code, which sponsored home links carry as q and a. */
    val questionText: String? get() = profileData.value?.body?.utente?.codiceCliente
    val answerText: String? get() = profileData.value?.body?.utente?.codiceFiscale

    /** What the login flow (main.activity.LoginFlowHandler) takes from the profile and the assets; endSession empties them. */
    @JvmField val customerData = MutableLiveData<UtenteDTO?>()
    @JvmField val emettibile = MutableLiveData<Boolean?>()
    @JvmField val telefonoString = MutableLiveData<String?>()
    @JvmField val codiceCliente = MutableLiveData<String?>()
    @JvmField val email = MutableLiveData<String?>()
    @JvmField val profileImageLiveData = MutableLiveData<String?>()
    @JvmField val consensoIvass = MutableLiveData<Boolean?>()
    @JvmField val privacySaraEGruppo = MutableLiveData<Boolean?>()
    @JvmField val privacySocietaTerze = MutableLiveData<Boolean?>()
    @JvmField val privacyProfilazione = MutableLiveData<Boolean?>()
    @JvmField val sottoscrizioneAllertaMeteo = MutableLiveData<Boolean?>()
    /** Whether the weather-alert enrolment is still offered; false once the customer has enrolled. */
    @JvmField val meteoEnrollVisible = MutableLiveData<Boolean>()
    /** Set true once the communication consents have been changed for every policy. */
    @JvmField val consentsChanged = MutableLiveData<Boolean>()
    /** The customer's contact data changed (a confirmed e-mail); set to null to notify observers. */
    @JvmField val statusEvent = MutableLiveData<Unit?>()
    @JvmField var idAccount: String? = null
    /** The code of the customer's first agency. */
    @JvmField var codiceAgenziaAll: String? = null

    @JvmField val updateKind = MutableLiveData<CustomerUpdateKind?>()
    @JvmField val profilePhotoAction = MutableLiveData<ProfilePhotoAction?>()
    @JvmField val profileUpdateData = EventLiveData<ProfileUpdateResponse>()
    @JvmField val profileUpdateErrorEvent = EventLiveData<NetworkError>()
    @JvmField val contactErrorHandler = ContactErrorHandler(CoroutineExceptionHandler.Key, this)

    @JvmField val changeEmailResponse = MutableLiveData<ChangeEmailResponse?>()
    @JvmField val changeEmailSuccess = EventLiveData<EsitoDTO>()
    @JvmField val changeEmailError = EventLiveData<NetworkError>()
    @JvmField val changeEmailExceptionHandler = EmailErrorHandler(CoroutineExceptionHandler.Key, this)
    @JvmField val confirmChangeEmailResponse = EventLiveData<ChangeEmailConfirmResponse>()
    @JvmField val confirmChangeEmailSuccess = EventLiveData<EsitoDTO>()
    @JvmField val confirmChangeEmailError = EventLiveData<NetworkError>()
    /** The esito of the e-mail change and of its confirmation: a refused one carries the server's message. */
    @JvmField val esitoEvent = EventLiveData<EsitoDTO>()
    @JvmField val changeEmailConfirmExceptionHandler = CustomerErrorHandler(CoroutineExceptionHandler.Key, this)

    @JvmField val consensiData = EventLiveData<GetConsensiComunicazioniResponse>()
    @JvmField val consensiErrorEvent = EventLiveData<NetworkError>()
    @JvmField val consentErrorHandler = ConsentErrorHandler(CoroutineExceptionHandler.Key, this)

    /** The customer's web chat account (cs-utility/v1/getWebChatAccount) and its failure. */
    @JvmField val webChatAccountData = EventLiveData<WebChatAccountResponse>()
    @JvmField val webChatErrorEvent = EventLiveData<NetworkError>()
    @JvmField val webChatExceptionHandler = CoroutineExceptionHandler { _, _ -> webChatErrorEvent.postValue(NetworkError.GENERIC_ERROR) }

    /** The esito of cs-anagrafica/v1/cambioPassword (a refused one: wrong current password) and its failure. */
    @JvmField val changePasswordResult = EventLiveData<EsitoDTO>()
    @JvmField val changePasswordError = EventLiveData<NetworkError>()

    /** The communication consents of all the customer's policies (cs-anagrafica/v2/getConsensiComunicazioni) and their esito. */
    @JvmField val consentsV2Response = EventLiveData<GetConsensiComunicazioniV2Response>()
    @JvmField val consentsV2Result = EventLiveData<EsitoDTO>()

    /** Outcome of a marketing / profiling consent change, read once by the consent page. */
    @JvmField val updateCustomerMarketingConsent = EventLiveData<Event<Result<Customer>?>>()
    @JvmField val updateCustomerProfilingConsent = EventLiveData<Event<Result<Customer>?>>()

    private val application = application

    /** The profile screens' state: a photo upload running, and the failure of one. */
    @JvmField val loadingEvent = EventLiveData<Boolean>()
    @JvmField val errorEvent = EventLiveData<CustomerFailure>()
    /** The kind of failure of a photo upload the backend refused. */
    @JvmField val imageError = EventLiveData<NetworkError>()

    /** The registry with the profile photo, which the answer carries in base64, saved to a file. */
    @JvmField val profile: LiveData<CustomerProfile?> = utente.map { utente ->
        utente?.let { CustomerProfile(it, savePhoto(it.image)) }
    }
    @JvmField val address: LiveData<String?> = utente.map { it?.indirizzo }
    /** The profile answer carries no birth date: nothing sets this. */
    @JvmField val birthDate = MutableLiveData<String?>()
    /** The customer's policies, for the profile's policy entries. */
    @JvmField val policies = MutableLiveData<List<PolizzaDTO?>?>()

    private fun savePhoto(image: String?): String? = if (image.isNullOrEmpty()) null else try {
        File(application.filesDir, PROFILE_PHOTO_FILE).apply { writeBytes(Base64.decode(image, Base64.DEFAULT)) }.absolutePath
    } catch (e: IllegalArgumentException) {
        null
    }

    /** Sends the photo saved at [filePath] as the profile image, then reads the profile again. */
    fun updateProfilePhoto(scope: CoroutineScope, filePath: String) = scope.launch(
        CoroutineExceptionHandler { _, e -> loadingEvent.postValue(false); errorEvent.postValue(CustomerFailure(e)) } + Dispatchers.IO
    ) {
        loadingEvent.postValue(true)
        val file = File(filePath)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaType()))
        val response = retrofitWorker.createService(CustomerApi::class.java).uploadProfileImage(part)
        ResponseHelper.handleResponse(response, liveEventManager, imageError)?.let {
            profileImageLiveData.postValue(it.body?.imagine)
            ProfileFetch(this@CustomerRepository)()
        }
        loadingEvent.postValue(false)
    }

    /** Reads the profile again; after login and after every change of it. */
    fun fetchCustomer(scope: CoroutineScope, refresh: Boolean?) =
        scope.launch(profileErrorHandler + Dispatchers.IO) { ProfileFetch(this@CustomerRepository)() }

    /** Sends the fields that change (the others null); a refusal goes to [errorEvent]. */
    @JvmOverloads
    fun updateProfile(
        scope: CoroutineScope,
        email: String? = null,
        telefono: String? = null,
        consensoIvass: Boolean? = null,
        privacySaraEGruppo: Boolean? = null,
        privacySocietaTerze: Boolean? = null,
        privacyProfilazione: Boolean? = null,
        errorEvent: MutableLiveData<in NetworkError> = profileUpdateErrorEvent
    ) = scope.launch(contactErrorHandler + Dispatchers.IO) {
        val request = ProfileUpdateRequest(email, telefono, consensoIvass, privacySaraEGruppo, privacySocietaTerze, privacyProfilazione)
        ProfileUpdateAction(this@CustomerRepository, request, email, telefono, consensoIvass,
            privacySaraEGruppo, privacySocietaTerze, privacyProfilazione, errorEvent)()
    }

    /** Asks for an OTP at the new address (reCAPTCHA first). */
    fun makeChangeEmailRequest(scope: CoroutineScope, email: String) =
        recaptchaRepository.execute(scope, "saraconme/android/modificaemail", PhotoUploadHandler(scope, this, email, 0))

    /** Confirms the new address with the OTP it received. */
    fun makeConfirmChangeEmailRequest(scope: CoroutineScope, otp: String) =
        recaptchaRepository.execute(scope, "saraconme/android/confermamodificaemail", PassengerInputHandler(scope, this, otp, 0))

    /** Reads the communication consents of one policy into [consensiData]. */
    fun fetchConsents(scope: CoroutineScope, idPolizza: String) =
        scope.launch(consentErrorHandler + Dispatchers.IO) { ConsensiComunicazioniFetch(this@CustomerRepository, idPolizza)() }

    companion object {
        @JvmField val TAG: String = CustomerRepository::class.java.simpleName
        const val PROFILE_PHOTO_FILE = "profile_photo.jpg"
    }
}
