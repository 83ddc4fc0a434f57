/*
 * Immutable value holding an index, a title and a layout resource id, with generated equality and
 * copy.
 */
package it.brirevio.sara.guidobene

data class GuidoBeneInfo(val index: Int, val title: String, val layoutId: Int)
