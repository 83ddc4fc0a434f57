/*
 * Combines a list and two nullable flags into a Boolean, with the list test chosen by the variant
 * passed in.
 */
package it.brirevio.sara.more

class BooleanStateCombiner(val variant: Int) : Function3<List<Any?>?, Boolean?, Boolean?, Any> {
    override fun invoke(value1: List<Any?>?, value2: Boolean?, value3: Boolean?): Any {
        // Both branches need value2 null or false and value3 exactly false; variant 0 wants a
        // non-empty list, and any other variant wants a null or empty one.
        return when (variant) {
            0 -> (value1 != null && !value1.isEmpty()
                    && (value2 == null || value2 == false) && value3 == false)
            else -> (value1.isNullOrEmpty() && (value2 == null || value2 == false) && value3 == false)

        }
    }

}
