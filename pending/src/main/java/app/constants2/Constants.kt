package app.constants2

class Constants : Comparable<Constants> {

    /**
     * Every instance compares equal to every other instance.
     */
    override fun compareTo(other: Constants): Int = 0

    companion object {

        const val ZERO = 0

        init {
            // Reading the shared value makes sure its holder is initialized together with this class
            val initialValue = ConstantsSupport.value
        }
    }

}
