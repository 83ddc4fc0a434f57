package app.constants

/**
 * Kind of an alert or case action. The first six are the policy case actions, in the order the
 * case screens list them (their texts are chosen by ordinal); the rest are outcome and error kinds.
 */
enum class AlertType {
    INFO, CHANGE_DATA, SOSPENDI_POLIZZA, RIATTIVA_POLIZZA, RISCATTO, VERSAMENTO,
    CLOSE_ACCOUNT, POLICY_SOSPESA, POLICY_UNINSURED,
    SUCCESS, WARNING,
    NO_QUOTATION, NO_CONTENT, SERVER_ERROR, NO_SUBTYPE, NO_VERSION, NO_CLIENT
}
