/*
 * Decides whether an empty state applies from a list, a loading flag and an error flag, returning
 * true only when the list is empty, loading is not true and the error flag is exactly false.
 */
package it.brirevio.sara.more

class EmptyStateCondition(private val variant: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {

        val list = first as List<*>?
        val loading = second as Boolean?
        val hasErrorLoading = third as Boolean?

        return when (variant) {
            // Variant 0 counts a null list as empty, so (null, null, false) gives true here and
            // false in the other variants; a null error flag gives false in both.
            0 -> {
                (list.isNullOrEmpty() &&
                        ((loading == null || loading == false)
                                && hasErrorLoading == false))
            }

            else -> {
                (list?.isEmpty() == true &&
                        (loading != true
                                && hasErrorLoading == false
                                ))
            }
        }
    }
}
