/*
 * Packs and unpacks little-endian ints in byte arrays, folds a Long into an Int, formats labels as
 * a bullet list and binary-searches ChunkedBytes offsets; the methods share no state.
 */
package app.bytes

import buffers.ChunkedBytes
import io.didomi.sdk.F1_2
import kotlin.collections.y_2
import kotlinx.coroutines.N0_2

object ByteUtils {

    /**
     * Low byte first: 0x12345678 is stored as 78 56 34 12 at off through off + 3.
     */
    fun writeIntLe(bs: ByteArray, v: Int, off: Int) {
        bs[off] = v.toByte()
        bs[off + 1] = (v ushr 8).toByte()
        bs[off + 2] = (v ushr 16).toByte()
        bs[off + 3] = (v ushr 24).toByte()
    }

    fun readIntLe(off: Int, bs: ByteArray): Int {
        // Masking with 0xFF stops sign extension, so byte 0x80 adds 128, not -128; reading 78 56
        // 34 12 gives 0x12345678 back.
        val b0 = bs[off].toInt() and 0xFF
        val b1 = (bs[off + 1].toInt() and 0xFF) shl 8
        val b2 = (bs[off + 2].toInt() and 0xFF) shl 16
        val b3 = (bs[off + 3].toInt() and 0xFF) shl 24
        var result = b0
        result = result or b1
        result = result or b2
        return result or b3
    }

    fun newCoroutineScope(): N0_2 = N0_2(null)

    fun formatBulletList(items: Collection<*>): String {
        val label = items.map { (it as F1_2).getName() }
        return y_2.C(label.map { "• $it" }).joinToString("\n")
    }

    /**
     * XORs the two 32-bit halves: 0x0000000100000002 gives 2 xor 1 = 3.
     */
    fun longHash(value: Long): Int = (value.toInt()) xor ((value ushr 32).toInt())

    fun findIndex(map: ChunkedBytes, i: Int): Int {
        // Seeks offset i + 1: with offsets [0, 4, 8], i = 3 returns 1, and i = 4 returns insertion
        // point 2.
        val searchFor: Int = i + 1
        val keys = map.chunks
        val values = map.offsets
        var low = 0
        var high = keys.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = values[mid]
            if (midVal < searchFor) {
                low = mid + 1
            } else {
                if (midVal <= searchFor) return mid
                high = mid - 1
            }
        }
        return low
    }
}
