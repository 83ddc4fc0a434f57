package it.brirevio.sara.network.customer

import J5.a_2
import it.brirevio.sara.network.model.response.RegistrazioneResponse

/**
 * The concrete subclass keeps RegistrazioneResponse in its generic superclass despite erasure.
 */
class SignUpResponseType : a_2<RegistrazioneResponse>()
