package app.dispatch

/** A screen part that can load its content again; the shared callback's case 0 calls it. */
interface Refreshable {
    fun refresh()
}
