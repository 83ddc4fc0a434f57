/*
 * Extension helpers for Didomi Vendor objects: pruning purpose ids, looking vendors up by id or
 * IAB id, testing purpose and cookie flags, plus a comma-separated "?" placeholder builder and an
 * int-array comparison.
 */
package vendor.utils

import io.didomi.sdk.Vendor

internal inline fun Vendor.retainPurposeIds(purposes: LinkedHashMap<String, *>) {
    // Each set is replaced by a new set holding only ids that are keys of purposes. For example,
    // {a,b} with keys {b} becomes {b}.
    purposeIds = purposeIds.filter { purposes.containsKey(it) }.toSet()
    legIntPurposeIds = legIntPurposeIds.filter { purposes.containsKey(it) }.toSet()
}

internal fun StringBuilder.appendPlaceholders(count: Int) {
    // A count of 3 appends "?,?,?"; zero or a negative count appends nothing.
    for (i in 0 until count) {
        append("?")
        if (i < count - 1) {
            append(",")
        }
    }
}

internal fun containsVendor(vendorId: String, vendors: Map<String, Vendor>): Boolean {
    return vendors.findVendor(vendorId) != null
}

internal fun Map<String, Vendor>.findVendor(vendorId: String): Vendor? {
    // A direct key lookup comes first; only on a miss are the values scanned for an IAB vendor
    // whose iabId equals the id.
    return this[vendorId] ?: this.values.find { it.isIABVendor && it.iabId == vendorId }
}

internal fun Vendor.hasOnlyEssentialPurposes(): Boolean {
    return purposeIds.isEmpty() && legIntPurposeIds.isEmpty() && essentialPurposeIds.isNotEmpty()
}

internal fun IntArray.arraysEqual(other: IntArray): Boolean {
    if (this.size != other.size) {
        return false
    }

    // Every index is and-combined with no early exit. For example, [1,2] against [1,3] ends with 0
    // and returns false.
    var accumulator = 1
    for (i in this.size - 1 downTo 0) {
        accumulator = accumulator and if (this[i] == other[i]) 1 else 0
    }
    return accumulator == 1
}

internal inline fun Vendor.hasCookieAccess(): Boolean = cookieMaxAgeSeconds != null || usesNonCookieAccess

internal fun Collection<Vendor>.findVendorById(id: String): Vendor? {
    return this.find { it.id == id || (it.isIABVendor && it.iabId == id) }
}
