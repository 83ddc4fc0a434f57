/*
 * Static helpers: argument checks that throw IllegalArgumentException or NullPointerException, a
 * check that a view holds four required children, writers that put values into a Parcel as tagged
 * fields, and converters to display or vendor models. Each writer skips a null value, so an absent
 * field leaves no bytes. Variable-length fields are framed by writeHeaderStart and writeHeaderEnd,
 * which must be called as a pair on the same parcel with the position the first returns. A float
 * uses the single-int header from writeIntHeader instead.
 */
package app.didomi.util

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ViewBinding
import app.ui.ViewUtils
import io.didomi.sdk.R4_2
import io.didomi.sdk.Vendor
import model.DateStatusTransformer
import model.DisplayModel

object ParcelUtils : ViewBinding {
    fun checkNonNegative(i: Int) {
        if (i < 0) {
            throw IllegalArgumentException()
        }
    }

    fun checkArgument(str: String, z: Boolean) {
        if (!z) {
            throw IllegalArgumentException(str)
        }
    }

    fun checkNotNullWithMessage(obj: Any?, message: String?) {
        if (obj == null) {
            throw NullPointerException(message)
        }
    }

    // Throws with the resource name of the first required child view that is missing
    fun bindRequiredViews(view: View) {
        // id always holds the view that will be reported; each lookup that succeeds moves it to
        // the next one, so if the first three are found and the fourth is not, the fourth id is
        // named in the exception.
        var id = 2131362577
        if (ViewUtils.findViewByIdRecursive(view, 2131362577) != null) {
            id = 2131363052
            if (ViewUtils.findViewByIdRecursive(view, 2131363052) != null) {
                id = 2131363053
                if (ViewUtils.findViewByIdRecursive(view, 2131363053) != null) {
                    id = 2131363054
                    if (ViewUtils.findViewByIdRecursive(view, 2131363054) != null) {
                        // Reached only when all four children exist; the cast throws
                        // ClassCastException if the root is not a ConstraintLayout.
                        val layout = view as ConstraintLayout
                        return
                    }
                }
            }
        }
        val resources = view.resources
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    fun writeBundle(parcel: Parcel, i: Int, bundle: Bundle?) {
        bundle?.let {
            val a = parcel.writeHeaderStart(i)
            parcel.writeBundle(it)
            parcel.writeHeaderEnd(a)
        }
    }

    fun writeFloat(parcel: Parcel, i: Int, f: Float?) {
        if (f == null) {
            return
        }
        // A float is four bytes, so its length fits in the header int itself and no placeholder or
        // backfill is needed.
        writeIntHeader(parcel, i, 4)
        parcel.writeFloat(f)
    }

    fun writeBinder(parcel: Parcel, i: Int, iBinder: IBinder?) {
        iBinder?.let {
            val a = parcel.writeHeaderStart(i)
            parcel.writeStrongBinder(it)
            parcel.writeHeaderEnd(a)
        }
    }

    fun writeIntArray(parcel: Parcel, i: Int, iArr: IntArray?) {
        iArr?.let {
            val a = parcel.writeHeaderStart(i)
            parcel.writeIntArray(it)
            parcel.writeHeaderEnd(a)
        }
    }

    fun writeParcelable(parcel: Parcel, i: Int, parcelable: Parcelable?, i2: Int) {
        parcelable?.let {
            val a = parcel.writeHeaderStart(i)
            it.writeToParcel(parcel, i2)
            parcel.writeHeaderEnd(a)
        }
    }

    fun writeString(parcel: Parcel, i: Int, str: String?) {
        str?.let {
            val a = parcel.writeHeaderStart(i)
            parcel.writeString(it)
            parcel.writeHeaderEnd(a)
        }
    }

    fun writeParcelableArray(parcel: Parcel, i: Int, tArr: Array<Parcelable?>?, i2: Int) {
        tArr?.let {
            val a = parcel.writeHeaderStart(i)
            val length: Int = it.size
            // Writes the element count, then for each element one int slot followed by its data: 0
            // for a null element, otherwise a slot that is filled in afterwards as below.
            parcel.writeInt(length)
            for (i3 in 0 until length) {
                val t = it[i3]
                if (t == null) {
                    parcel.writeInt(0)
                } else {
                    // Presence flag, then the element's byte length before its data
                    val dataPosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val startPosition = parcel.dataPosition()
                    t.writeToParcel(parcel, i2)
                    val endPosition = parcel.dataPosition()
                    // Rewinds to the slot that held 1 and overwrites it with the element's byte
                    // count, then returns to the end; e.g. an element writing 24 bytes leaves 24
                    // in the slot, not 1.
                    parcel.setDataPosition(dataPosition)
                    parcel.writeInt(endPosition - startPosition)
                    parcel.setDataPosition(endPosition)
                }
            }
            parcel.writeHeaderEnd(a)
        }
    }

    fun writeParcelableList(parcel: Parcel, i: Int, list: List<Parcelable?>?) {
        list?.let {
            val a = parcel.writeHeaderStart(i)
            val size = it.size
            parcel.writeInt(size)
            for (i2 in 0 until size) {
                val parcelable = it[i2]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // Presence flag, then the element's byte length before its data
                    val dataPosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val startPosition = parcel.dataPosition()
                    // Unlike the array writer, elements here are always written with flags 0.
                    parcelable.writeToParcel(parcel, 0)
                    val endPosition = parcel.dataPosition()
                    parcel.setDataPosition(dataPosition)
                    parcel.writeInt(endPosition - startPosition)
                    parcel.setDataPosition(endPosition)
                }
            }
            parcel.writeHeaderEnd(a)
        }
    }

    // Writes a field header with a placeholder length and returns the start of the payload
    fun Parcel.writeHeaderStart(i: Int): Int {
        // The field number goes in the low 16 bits and the high 16 bits are all set instead of an
        // inline length, so the length goes into the following int, written as 0 here and filled
        // in later.
        writeInt(-65536 or i)
        writeInt(0)
        return dataPosition()
    }

    // Fills in the payload length of the header written by writeHeaderStart
    fun Parcel.writeHeaderEnd(a: Int) {
        val dataPosition = dataPosition()
        // The length slot is the four bytes just before the payload start; e.g. with a = 108 and
        // the payload ending at 140, 32 is written at 104 and the position goes back to 140 so
        // later writes append.
        setDataPosition(a - 4)
        writeInt(dataPosition - a)
        setDataPosition(dataPosition)
    }

    fun writeIntHeader(parcel: Parcel, i: Int, i2: Int) {
        // Packs the length into the high 16 bits and the field number into the low 16; e.g. field
        // 3 with length 4 gives 262147.
        parcel.writeInt((i2 shl 16) or i)
    }

    fun DateStatusTransformer.toDisplayModel(): DisplayModel {
        return DisplayModel(
            headerText = this.data,
            disabledDays = this.dataDict
        )
    }

    fun Bitmap.getBitmapSize(): Int {
        if (isRecycled) {
            throw IllegalStateException(
                "Cannot obtain size for recycled bitmap: $this [${width} x ${height}] + $config"
            )
        }

        try {
            return allocationByteCount
        } catch (e: Exception) {
            // Fall back to the estimate below
        }

        // Estimate: number of pixels times the bytes per pixel of the config
        val bitmapBytes = width * height
        // Bytes per pixel follow the config, with 4 for any other or null config unless it is
        // RGBA_F16 on Android O or later; e.g. a 100 x 50 RGB_565 bitmap estimates 5000 x 2 =
        // 10000 bytes.
        return bitmapBytes * when (config) {
            Bitmap.Config.ALPHA_8 -> 1
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                config == Bitmap.Config.RGBA_F16
            ) 8 else 4
        }
    }

    fun R4_2.toVendor(): Vendor {
        // Null strings become empty strings, null lists become empty lists, several lists are
        // copied into mutable lists, and a null p() counts as false.
        return Vendor(
            this.g() ?: "",
            this.i() ?: "",
            this.l() ?: "",
            this.j() ?: "",
            this.k(),

            (this.m() ?: emptyList()).toMutableList(),
            (this.h() ?: emptyList()).toMutableList(),
            this.f(),

            this.e() ?: emptyList(),
            this.o() ?: emptyList(),
            this.d() ?: emptyList(),
            this.n() ?: emptyList(),

            (this.p ?: emptyList()).toMutableList(),
            this.b(),
            this.p() == true,
            this.c()
        )
    }
}
