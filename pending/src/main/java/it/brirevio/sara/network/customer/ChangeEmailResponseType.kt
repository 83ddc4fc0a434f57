package it.brirevio.sara.network.customer

import J5.a_2
import it.brirevio.sara.network.model.response.ChangeEmailResponse

/**
 * Named subclass fixing a_2's type argument to ChangeEmailResponse.
 */
class ChangeEmailResponseType : a_2<ChangeEmailResponse>()
