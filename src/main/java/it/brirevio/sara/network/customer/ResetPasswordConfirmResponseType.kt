/*
 * Subclassing TypeToken keeps the generic type ResetPasswordConfirmResponse at runtime, so Gson
 * can build it from JSON.
 */
package it.brirevio.sara.network.customer

import com.google.gson.reflect.TypeToken
import it.brirevio.sara.network.model.response.ResetPasswordConfirmResponse

class ResetPasswordConfirmResponseType : TypeToken<ResetPasswordConfirmResponse>()
