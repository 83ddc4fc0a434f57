/*
 * Twelve template component kinds, with UNKNOWN declared last.
 */
package it.brirevio.sara.network.model.response

enum class TemplateComponentType {
    TITLE,
    TEXT,
    IMAGE,
    BUTTON,
    LINK,
    LIST,
    CARD,
    CAROUSEL,
    ACCORDION,
    TIP,
    SPACE,
    UNKNOWN
}
