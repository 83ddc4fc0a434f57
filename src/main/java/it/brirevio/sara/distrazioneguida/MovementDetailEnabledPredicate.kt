package it.brirevio.sara.distrazioneguida

class MovementDetailEnabledPredicate(private val viewModel: DistrazioneGuidaMovementDetailViewModel) : (Any?, Any?) -> Boolean {

    override fun invoke(detail: Any?, passengerMovement: Any?): Boolean {
        return (detail as DistrazioneGuidaMovementDetail?)?.run {
            val now = System.currentTimeMillis()
            // Two days: 2 × 86,400,000 ms = 172,800,000 ms.
            val twoDaysInMillis = 172_800_000L
            val recent = journey.startDate >= now - twoDaysInMillis
            // Only true when passengerMovement is exactly false. Null counts as not known yet.
            recent && passengerMovement == false
        } ?: false
    }
}
