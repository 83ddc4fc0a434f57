package it.brirevio.sara.more

/**
 * The web pages of the consent texts the terms-and-conditions consent page shows for each
 * [ConsentType]. The insurer's site is not part of this build, so they point at its placeholder host.
 */
object WebUrls {
    const val TERMS_AND_CONDITIONS_WITH_PROFILE_DATA = "https://insurer.example/app/termini-e-condizioni-dati-profilo"
    const val MARKETING_ACTIVITY_PROFILE_DATA = "https://insurer.example/app/attivita-marketing-dati-profilo"
    const val PROFILING_ACTIVITY_PROFILE_DATA = "https://insurer.example/app/attivita-profilazione-dati-profilo"
    const val TERMS_AND_CONDITIONS_WITH_SARA_DATA = "https://insurer.example/app/termini-e-condizioni-dati-sara"
}
