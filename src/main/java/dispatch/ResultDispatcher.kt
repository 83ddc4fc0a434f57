package dispatch

/** The one-argument callback a success listener hands its result to (a Kotlin Function1). */
typealias ResultDispatcher = (Any?) -> Any?
