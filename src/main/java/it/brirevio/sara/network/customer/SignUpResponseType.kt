/*
 * Gives Gson the runtime type RegistrazioneResponse, so it can build one from JSON.
 */
package it.brirevio.sara.network.customer

import com.google.gson.reflect.TypeToken
import it.brirevio.sara.network.model.response.RegistrazioneResponse

class SignUpResponseType : TypeToken<RegistrazioneResponse>()
