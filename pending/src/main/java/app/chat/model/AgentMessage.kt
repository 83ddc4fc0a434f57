package app.chat.model

import app.timeline.IdentifiedDated
import java.util.Date

class AgentMessage(
        agentId: String,
        var agentName: String,
        val timestamp: Date) : IdentifiedDated {

    /**
     * The id starts as agentId but stays writable. The date always returns the constructor
     * timestamp.
     */
    override var id: String = agentId

    override val date: Date
    get() {return timestamp}
}
