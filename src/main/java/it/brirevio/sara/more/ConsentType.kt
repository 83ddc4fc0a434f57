package it.brirevio.sara.more

/**
 * The consent a terms-and-conditions screen is about; the deep link names it by its constant name
 * (query parameter consentType) and the screen gets it as the argument "argConsentType".
 */
enum class ConsentType {
    IVASS,
    SARA_E_GRUPPO,
    SOCIETA_TERZE,
    PROFILAZIONE
}
