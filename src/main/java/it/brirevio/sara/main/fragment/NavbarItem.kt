/*
 * Describes one navigation bar entry, keyed by a navigation event and selectable unless stated
 * otherwise.
 */
package it.brirevio.sara.main.fragment

data class NavbarItem(
    val id: RootNavigationEvent,
    val title: String,
    val icon: Int?,
    val anchor: String? = null,
    val selectable: Boolean = true
)
