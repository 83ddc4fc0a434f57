/*
 * Six period statuses, with no UNKNOWN constant among them.
 */
package it.brirevio.sara.network.model.response

enum class GuidoBenePeriodStatus {
    ACTIVE,
    AVAILABLE,
    CLOSED,
    COMPLETED,
    FINISHED,
    INACTIVE
}
