/*
 * Holds an agent name and a date with value equality: two instances are equal only when both
 * fields match.
 */
package app.chat.model

import java.util.Date

class AgentJoinedMessage(
        val agentName: String,
        val date: Date) { override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    if (other !is AgentJoinedMessage) {
        return false
    }
    if (agentName != other.agentName) {
        return false
    }
    return if (date != other.date) {
        false
    } else true
}

    override fun hashCode(): Int {
        var result = agentName.hashCode()
        // The hash is the name hash times 31 plus the date hash, so instances that are equal also
        // hash alike.
        result = result * 31 + date.hashCode()
        return result
    }

    override fun toString(): String {
        return "AgentHasJoinedConferenceMessage(agentName=" + agentName + ", date=" + date + ")"
    }
}
