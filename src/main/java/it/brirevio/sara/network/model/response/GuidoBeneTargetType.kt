/*
 * Two target types, with no UNKNOWN constant alongside them.
 */
package it.brirevio.sara.network.model.response

enum class GuidoBeneTargetType {
    WELCOME,
    NEXT_YEARS
}
