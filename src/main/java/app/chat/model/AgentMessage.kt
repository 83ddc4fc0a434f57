/*
 * Timeline entry exposing a mutable id and a fixed timestamp through IdentifiedDated.
 */
package app.chat.model

import app.timeline.IdentifiedDated
import java.util.Date

class AgentMessage(
        agentId: String,
        var agentName: String,
        val timestamp: Date) : IdentifiedDated {

    @JvmField var id: String = agentId

    override fun getId(): String = id

    override fun getDate(): Date {return timestamp}
}
