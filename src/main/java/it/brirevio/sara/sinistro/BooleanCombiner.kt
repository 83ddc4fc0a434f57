package it.brirevio.sara.sinistro

/** Combines two nullable flags: OR for case 0, AND otherwise. */
class BooleanCombiner(val caseIndex: Int) : Function2<Boolean?, Boolean?, Boolean> {

    override fun invoke(v1: Boolean?, v2: Boolean?): Boolean {
        return when (caseIndex) {
            // A null flag counts as false. (null, true) gives true here and false below.
            0 -> v1 == true || v2 == true
            else -> v1 == true && v2 == true
        }
    }
}
