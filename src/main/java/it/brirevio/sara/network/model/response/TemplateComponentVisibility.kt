/*
 * Three visibility constants; ALWAYS comes first, so its ordinal is 0.
 */
package it.brirevio.sara.network.model.response

enum class TemplateComponentVisibility {
    ALWAYS,
    USED,
    NOT_USED
}
