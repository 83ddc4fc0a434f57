package app.functions

/** A combiner of seven LiveData values (see `combineSeven`). */
interface Combiner7Function : (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
