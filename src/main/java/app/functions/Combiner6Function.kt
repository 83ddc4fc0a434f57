package app.functions

/** Builds one value from six LiveData values (the home list combiners call it on every change). */
interface Combiner6Function<A, B, C, D, E, F, R> {
    fun buildItems(a: A?, b: B?, c: C?, d: D?, e: E?, f: F?): R
}
