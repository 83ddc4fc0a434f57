package it.brirevio.sara.network.customer

import com.google.gson.reflect.TypeToken
import it.brirevio.sara.network.model.response.ChangeEmailResponse

/**
 * Named subclass fixing TypeToken's type argument to ChangeEmailResponse.
 */
class ChangeEmailResponseType : TypeToken<ChangeEmailResponse>()
