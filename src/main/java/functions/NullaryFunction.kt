package functions

/** A no-argument callback (Kotlin's Function0). */
typealias NullaryFunction = () -> Any
