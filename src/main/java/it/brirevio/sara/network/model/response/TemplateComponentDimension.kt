/*
 * Four dimension constants; VALUE stands beside the three size names.
 */
package it.brirevio.sara.network.model.response

enum class TemplateComponentDimension {
    SMALL,
    NORMAL,
    BIG,
    VALUE
}
