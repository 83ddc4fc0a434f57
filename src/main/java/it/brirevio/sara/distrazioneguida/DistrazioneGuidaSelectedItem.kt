package it.brirevio.sara.distrazioneguida

/** The journey opened from the movement list, with whether it is still the selected one. */
data class DistrazioneGuidaSelectedItem(
    val movementDetail: DistrazioneGuidaMovementDetail,
    val isSelected: Boolean
)
