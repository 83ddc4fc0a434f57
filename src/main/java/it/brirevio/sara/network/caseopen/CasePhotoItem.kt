/*
 * Holds one photo of a case: an optional Bitmap preview, its path and its index, with equals,
 * hashCode and toString built on all three nullable fields.
 */
package it.brirevio.sara.network.caseopen

import android.graphics.Bitmap

class CasePhotoItem(var previewImage:Bitmap? = null, var path: String? = null, var index: Int? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CasePhotoItem) return false
        if (previewImage != other.previewImage) return false
        if (path != other.path) return false
        if (index != other.index) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0; e.g. all three null gives (0*31+0)*31+0 = 0.
        return ((previewImage?.hashCode() ?: 0) * 31 + (path?.hashCode() ?: 0)) * 31 + (index?.hashCode()?: 0)
    }

    override fun toString(): String {
        return "CasePhotoItem(previewImage=$previewImage, path=$path, index=$index)"
    }
}
