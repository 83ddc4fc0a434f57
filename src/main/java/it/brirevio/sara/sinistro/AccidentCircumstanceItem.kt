/*
 * One circumstance question, its id and position, with checked flags for vehicle A and vehicle B.
 */
package it.brirevio.sara.sinistro

data class AccidentCircumstanceItem(
    var vehicleAChecked:Boolean = false,
    var vehicleBChecked:Boolean = false,
    val questionText: String?,
    val questionId: String?,
    val index : Int
)
