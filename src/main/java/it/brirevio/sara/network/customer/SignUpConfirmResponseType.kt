package it.brirevio.sara.network.customer

import com.google.gson.reflect.TypeToken
import it.brirevio.sara.network.model.response.RegistrazioneConfermaResponse

/**
 * Named subclass fixing TypeToken's type argument to RegistrazioneConfermaResponse.
 */
class SignUpConfirmResponseType : TypeToken<RegistrazioneConfermaResponse>()
