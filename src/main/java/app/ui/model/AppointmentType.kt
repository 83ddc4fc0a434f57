package app.ui.model

/**
 * How the appointment takes place; [label] is the tipoAppuntamento code the backend takes
 * (01 in the agency, 02 a phone call from the agent, 03 remote), as AppointmentDTO reads it back.
 */
enum class AppointmentType(val label: String) {
    IN_AGENCY("01"),
    PHONE_CALL("02"),
    VIDEO_CALL("03"),
    DIGITAL("03")
}
