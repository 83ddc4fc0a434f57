/*
 * Immutable data for one banner: nullable texts, optional icon and URL.
 */
package app.ui.model

data class Banner(
    val title: String?,
    val description: String?,
    val icon: Int? = null,
    val url: String? = null
)
