package it.brirevio.sara.alert

/** What a button of a feedback alert does once pressed (every action also dismisses the alert). */
enum class FeedbackAction {
    NONE, CLOSE, CLOSE_OVERLAY, GO_BACK, GO_HOME, REFRESH_LIST, CONTACT_AGENT, OPEN_MY_AGENCY,
    BACK_TO_PRENOTAZIONI, LOGOUT_AND_RESET, LOGOUT_AND_CLOSE, LOGOUT_AND_BACK
}
