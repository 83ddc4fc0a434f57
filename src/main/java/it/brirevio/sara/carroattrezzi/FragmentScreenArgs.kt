package it.brirevio.sara.carroattrezzi

/** A status page of the tow-truck monitor: its button and, when given, its title and subtitle. */
data class FragmentScreenArgs(
    val button: Button,
    val titleContent: ScreenContent? = null,
    val subtitleContent: ScreenContent? = null
) {
    enum class Button { ABORT }
}
