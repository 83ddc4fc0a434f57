package app.crypto

import android.view.View
import android.widget.TextView
import digests.Sha256Digest
import encoding.Pack
import engines.StreamCipher
import generators.Pkcs5S2ParametersGenerator
import java.util.Arrays
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import params.KeyParameter
import shape.CornerTreatment
import shape.CutCornerTreatment
import shape.MaterialShapeDrawable
import shape.RoundedCornerTreatment

object ScryptUtils {
    @JvmField
    var instance: ScryptUtils? = null

    /**
     * Scrypt 키 유도 함수.
     *
     * @param pass
     * Passphrase P.
     * @param salt
     * Salt S.
     * @param N
     * CPU / 메모리 비용 매개 변수. Must be > 1 and a power of 2; must be < 65536 when `r` is 1.
     * @param r
     * 블록 크기. Must be >= 1.
     * @param p
     * 병렬화 매개 변수. Must be between 1 and `Int.MAX_VALUE / (r * 1024)`.
     * @param dkLen
     * 결과 파생 키의 길이. Must be at least 1.
     * @return The derived key.
     */
    @JvmStatic
    fun scrypt(pass: ByteArray?, salt: ByteArray?, N: Int, r: Int, p: Int, dkLen: Int): ByteArray {
        if (pass == null) {
            throw IllegalArgumentException("Passphrase P must be provided.")
        }
        if (salt == null) {
            throw IllegalArgumentException("Salt S must be provided.")
        }
        // Power-of-two test: 1024 and 1023 is 0, while 1000 and 999 is not.
        if (N <= 1 || N and N - 1 != 0) {
            throw IllegalArgumentException("Cost parameter N must be > 1 and a power of 2")
        }
        // With r of 1, N is capped at 32768.
        if (r == 1 && N >= 65536) {
            throw IllegalArgumentException("Cost parameter N must be > 1 and < 65536.")
        }
        if (r < 1) {
            throw IllegalArgumentException("Block size r must be >= 1.")
        }
        val rLen = r * 128
        // Bounds p so that p * r * 1024, the bit length requested below, fits in an Int; for r = 8
        // the limit is 262143.
        val systemName = Int.MAX_VALUE / (r * 1024)
        if (p < 1 || p > systemName) {
            throw IllegalArgumentException(
                "Parallelisation parameter p must be >= 1 and <= " + systemName +
                        " (based on block size r of " + r + ")"
            )
        }
        if (dkLen < 1) {
            throw IllegalArgumentException("Generated key length dkLen must be >= 1.")
        }
        val generator = Pkcs5S2ParametersGenerator(Sha256Digest())
        generator.init(pass, salt, 1)
        // One PBKDF2-HMAC-SHA256 pass yields p blocks of 128 * r bytes each; r = 8 and p = 1 give
        // 1024 bytes.
        val bytes = (generator.generateDerivedParameters(p * rLen * 8) as KeyParameter).key
        var ints: IntArray? = null
        val key = try {
            val intLen = bytes.size ushr 2
            ints = IntArray(intLen)
            var byteOff = 0
            for (i in 0 until intLen) {
                ints[i] = Pack.littleEndianToInt(byteOff, bytes)
                byteOff += 4
            }
            // Halve the working size until it fits, counting the fold factor for ROMix
            var work = N * r
            var foldFactor = 0
            // Example: N = 16384 and r = 8 start at 131072 and stop at 1024 with foldFactor 7, so
            // roMix keeps 128 lanes of 128 blocks instead of one table of 16384.
            while (N - foldFactor > 2 && work > 1024) {
                foldFactor++
                work = work ushr 1
            }
            val blockInts = rLen ushr 2
            var off = 0
            // Each of the p blocks, 32 * r ints long, is mixed on its own and in place.
            while (off < intLen) {
                roMix(off, N, foldFactor, r, ints)
                off += blockInts
            }
            // The mixed data, written back little-endian, becomes the salt of the final PBKDF2
            // pass.
            Pack.intsToLittleEndian(bytes, ints)
            val finalGenerator = Pkcs5S2ParametersGenerator(Sha256Digest())
            finalGenerator.init(pass, bytes, 1)
            (finalGenerator.generateDerivedParameters(dkLen * 8) as KeyParameter).key
        } catch (e: Throwable) {
            // Intermediates are wiped before rethrowing; ints is still null if its allocation
            // failed.
            Arrays.fill(bytes, 0.toByte())
            if (ints != null) {
                Arrays.fill(ints, 0)
            }
            throw e
        }
        Arrays.fill(bytes, 0.toByte())
        Arrays.fill(ints, 0)
        return key
    }

    /**
     * ROMix 메모리 비용 단계. [X] 배열의 블록을 제자리에서 덮어씁니다.
     *
     * @param offset
     * X 어레이의 시작 지점.
     * @param N
     * CPU / 메모리 비용 매개 변수.
     * @param foldFactor
     * Fold factor; the lookup table is split into `2^foldFactor` lanes of `N >>> foldFactor` blocks.
     * @param r
     * 블록 크기.
     * @param X
     * index`offset`에서 길이`32 * r` 인 int 요소.
     */
    @JvmStatic
    fun roMix(offset: Int, N: Int, foldFactor: Int, r: Int, X: IntArray) {
        val Z = Integer.numberOfTrailingZeros(N)
        // Example: N = 16384 with foldFactor 7 gives H = 128, K = 128, idxMask 127 and
        // expRemainder 7.
        val segmentsPerLane = N ushr foldFactor // H
        val laneNum = 1 shl foldFactor // K (K * H = N)
        val idxMask = segmentsPerLane - 1
        val expRemainder = Z - foldFactor // numberOfTrailingZeros (N / K)
        val Y = 32 * r
        val T = IntArray(16)
        val V = IntArray(16)
        val V2 = IntArray(Y)
        val cleanUp = IntArray(Y)
        val lanes: Array<IntArray?> = arrayOfNulls(laneNum)
        try {
            System.arraycopy(X, offset, cleanUp, 0, Y)
            for (k in 0 until laneNum) {
                val lane = IntArray(segmentsPerLane * Y)
                lanes[k] = lane
                var seg = 0
                var i = 0
                // Stores two blocks per step and ping-pongs between cleanUp and V2, so no extra
                // copy is needed. The chain carries on across lanes, so the lanes together hold
                // the N blocks in order.
                while (i < segmentsPerLane) {
                    System.arraycopy(cleanUp, 0, lane, seg, Y)
                    seg += Y
                    blockMix(cleanUp, T, V, V2, r)
                    System.arraycopy(V2, 0, lane, seg, Y)
                    seg += Y
                    blockMix(V2, T, V, cleanUp, r)
                    i += 2
                }
            }
            val mask = N - 1
            for (i in 0 until N) {
                // Takes the first int of the last 64-byte sub-block; masking with N - 1 keeps it
                // in 0 until N even when the int is negative.
                val j = (cleanUp[Y - 16] and mask)
                // Block j sits in lane j >>> expRemainder at slot j and idxMask; with the numbers
                // above, j = 1000 is lane 7, slot 104.
                System.arraycopy(lanes[j ushr expRemainder]!!, (j and idxMask) * Y, V2, 0, Y)
                var xi = Y - 1
                while (xi >= 0) {
                    V2[xi] = V2[xi] xor cleanUp[xi]
                    xi--
                }
                blockMix(V2, T, V, cleanUp, r)
            }
            System.arraycopy(cleanUp, 0, X, offset, Y)
        } finally {
            // Runs on success and on failure, wiping the table and the scratch arrays.
            clearArrays(lanes)
            clearArrays(arrayOf<IntArray?>(cleanUp, T, V, V2))
        }
    }

    /**
     * Implementation of the "scryptBlockMix".
     *
     * @param B
     * Input.
     * @param Y
     * Output.
     * @param r
     * Block size.
     */
    @JvmStatic
    fun blockMix(B: IntArray, T: IntArray, V: IntArray, Y: IntArray, r: Int) {
        // T starts as the last 16-int sub-block of B and chains each step's output into the next.
        // B and Y must be different arrays, because Y is written while B is still read.
        System.arraycopy(B, B.size - 16, T, 0, 16)
        var outOff = 0
        var pos = 0
        var blockSize = B.size ushr 1
        var i = r * 2
        while (i > 0) {
            var idx = V.size - 1
            while (idx >= 0) {
                V[idx] = T[idx] xor B[pos + idx]
                idx--
            }
            StreamCipher.salsaCore(8, V, T)
            System.arraycopy(T, 0, Y, outOff, 16)
            // Even-numbered outputs fill the first half of Y and odd ones the second half; for r =
            // 2 the offsets are 0, 32, 16, 48.
            outOff = blockSize + pos - outOff
            i--
            pos += 16
        }
    }

    /**
     * Clears all arrays passed as arguments (fills each array with 0).
     *
     * @param buffers
     * Arrays to clear (fill with 0).
     */
    @JvmStatic
    fun clearArrays(buffers: Array<IntArray?>) {
        var i = 0
        val b = buffers.size
        while (i < b) {
            val buffer = buffers[i]
            // Null entries are skipped, so a lanes array left partly filled by a failure can still
            // be cleared.
            if (buffer != null) {
                Arrays.fill(buffer, 0)
            }
            i++
        }
    }

    /**
     * Width available for content: measured width minus start and end padding.
     */
    @JvmStatic
    fun getContentWidth(view: TextView): Int {
        return view.measuredWidth - view.paddingEnd - view.paddingStart
    }

    @JvmStatic
    fun createCornerTreatment(cornerFamily: Int): CornerTreatment {
        // Only 1 selects a cut corner; 0 and any other value give rounded.
        if (cornerFamily != 0) {
            if (cornerFamily != 1) {
                return RoundedCornerTreatment()
            }
            return CutCornerTreatment()
        }
        return RoundedCornerTreatment()
    }

    @JvmStatic
    fun getJavaClass(kClass: KClass<*>): Class<*> {
        // Throws ClassCastException for a KClass not backed by ClassBasedDeclarationContainer.
        return (kClass as ClassBasedDeclarationContainer).jClass
    }

    /**
     * Like [getJavaClass], but maps primitive classes to their boxed counterparts.
     */
    @JvmStatic
    fun getJavaObjectType(kClass: KClass<*>): Class<*> {
        val jClass = (kClass as ClassBasedDeclarationContainer).jClass
        if (jClass.isPrimitive) {
            when (jClass.name) {
                "double" -> return java.lang.Double::class.java
                "int" -> return java.lang.Integer::class.java
                "byte" -> return java.lang.Byte::class.java
                "char" -> return java.lang.Character::class.java
                "long" -> return java.lang.Long::class.java
                "void" -> return java.lang.Void::class.java
                "boolean" -> return java.lang.Boolean::class.java
                "float" -> return java.lang.Float::class.java
                "short" -> return java.lang.Short::class.java
                else -> {}
            }
        }
        return jClass
    }

    /**
     * Last element of the progression from [start] to [end] with the given [step].
     */
    @JvmStatic
    fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
        // Uses remainders rather than end - start, so extreme bounds cannot overflow. Example: 0
        // to 10 with step 3 gives 9, and 10 down to 0 with step -3 gives 1.
        if (step > 0) {
            if (start < end) {
                val endMod = end % step
                val endPos = if (endMod < 0) endMod + step else endMod
                val startMod = start % step
                val diff = (endPos - (if (startMod < 0) startMod + step else startMod)) % step
                return end - (if (diff < 0) diff + step else diff)
            }
        } else {
            if (step >= 0) {
                throw IllegalArgumentException("Step is zero.")
            }
            if (start > end) {
                val negStep = -step
                val startMod = start % negStep
                val startPos = if (startMod < 0) startMod + negStep else startMod
                val endMod = end % negStep
                val diff = (startPos - (if (endMod < 0) endMod + negStep else endMod)) % negStep
                return (if (diff < 0) diff + negStep else diff) + end
            }
        }
        // Empty progressions, and ones where start equals end, return end.
        return end
    }

    /**
     * Sums the elevation of all parent views and stores it in the drawable when elevation overlay is enabled.
     */
    @JvmStatic
    fun setParentAbsoluteElevation(view: View, drawable: MaterialShapeDrawable) {
        val provider = drawable.drawableState.elevationOverlayProvider
        // Only View ancestors are summed, not the view's own elevation; updateZ runs only when the
        // total changes.
        if (provider != null && provider.elevationOverlayEnabled) {
            var parent = view.parent
            var elevation = 0.0f
            while (parent is View) {
                elevation += parent.elevation
                parent = parent.parent
            }
            val state = drawable.drawableState
            if (state.parentAbsoluteElevation != elevation) {
                state.parentAbsoluteElevation = elevation
                drawable.updateZ()
            }
        }
    }
}
