package it.brirevio.sara.network.customer

import J5.a_2
import it.brirevio.sara.network.model.response.RegistrazioneConfermaResponse

/**
 * Named subclass fixing a_2's type argument to RegistrazioneConfermaResponse.
 */
class SignUpConfirmResponseType : a_2<RegistrazioneConfermaResponse>()
