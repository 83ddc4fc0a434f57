/*
 * Three constants; reordering them changes ordinal values and sort order.
 */
package it.brirevio.sara.network.model.response

enum class CtaType {
    OPEN_URL,
    SEND_PROMO,
    UNKNOWN
}
