/*
 * Gives Gson the runtime type ResetPasswordResponse, so it can build one from JSON.
 */
package it.brirevio.sara.network.customer

import com.google.gson.reflect.TypeToken
import it.brirevio.sara.network.model.response.ResetPasswordResponse

class ResetPasswordResponseType : TypeToken<ResetPasswordResponse>()
