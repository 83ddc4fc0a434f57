package it.brirevio.sara.network.customer

import J5.a_2
import it.brirevio.sara.network.model.response.ResetPasswordConfirmResponse

/**
 * The concrete subclass keeps ResetPasswordConfirmResponse in its generic superclass despite
 * erasure.
 */
class ResetPasswordConfirmResponseType : a_2<ResetPasswordConfirmResponse>()
