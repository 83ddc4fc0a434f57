/*
 * Two policy types, with no UNKNOWN constant declared here.
 */
package it.brirevio.sara.network.model.response

enum class TipoPolizza {
    DANNI,
    VITA
}
