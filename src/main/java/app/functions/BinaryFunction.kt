package app.functions

/** A combiner of two LiveData values (see `combineTwo`). */
interface BinaryFunction : (Any?, Any?) -> Any?
