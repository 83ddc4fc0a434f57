/*
 * An immutable pair of a path and a guid, compared by value.
 */
package it.brirevio.sara.sinistro

data class PhotoPathGUID(val path: String, val guid: String)
