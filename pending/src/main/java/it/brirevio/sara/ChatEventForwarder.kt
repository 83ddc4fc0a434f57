package it.brirevio.sara

class ChatEventForwarder(val invoker: ChatUiLauncher) : J7.a_2.d_2 {
    override fun i(p0: J7.c_2?, p1: Any) {
        // The cast throws ClassCastException when p1 is not an L6.a_2.
        invoker(p0, p1 as L6.a_2)
    }
}
