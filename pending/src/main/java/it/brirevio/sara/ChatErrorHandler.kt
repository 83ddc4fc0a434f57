package it.brirevio.sara

import B.r_2

class ChatErrorHandler(val connector: LiveChatConnector) : J7.a_2.c_2 {
    override fun e(p0: Throwable) {
        // Chat start errors are only logged, under the connector's tag.
        r_2.f("startChat: ", p0.message, connector.tag)
    }
}
