/*
 * Returns the internal buffer uncopied; only the first size() bytes are written data.
 */
package imagecache

import java.io.ByteArrayOutputStream

class ExposedByteArrayStream(size: Int) : ByteArrayOutputStream(size) {
    fun getBuffer(): ByteArray = buf
}
