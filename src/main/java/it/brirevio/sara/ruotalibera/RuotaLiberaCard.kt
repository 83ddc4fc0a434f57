/*
 * Card display values default to "-" when omitted, while icon and title must always be given.
 */
package it.brirevio.sara.ruotalibera

data class RuotaLiberaCard(
    val icon: Int,
    val title: Int,
    val value: String? = "-",
    val unit: String? = "-",
    val percent: String? = "-",
)
