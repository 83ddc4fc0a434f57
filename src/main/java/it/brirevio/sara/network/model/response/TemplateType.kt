/*
 * Three template kinds: BODY and FOOTER, then UNKNOWN last.
 */
package it.brirevio.sara.network.model.response

enum class TemplateType {
    BODY,
    FOOTER,
    UNKNOWN
}
