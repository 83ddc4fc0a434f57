package it.brirevio.sara.distrazioneguida

import it.brirevio.sara.network.NetworkError

/** An event of the distracted-driving screens that the movement list reacts to. */
sealed class DistrazioneGuidaEvent

/** Loading the journeys failed with [error]; it is shown even while a journey is selected. */
class ShowErrorEvent(val error: NetworkError) : DistrazioneGuidaEvent()
