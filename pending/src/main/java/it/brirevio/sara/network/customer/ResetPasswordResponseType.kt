package it.brirevio.sara.network.customer

import J5.a_2
import it.brirevio.sara.network.model.response.ResetPasswordResponse

/**
 * The concrete subclass keeps ResetPasswordResponse in its generic superclass despite erasure.
 */
class ResetPasswordResponseType : a_2<ResetPasswordResponse>()
