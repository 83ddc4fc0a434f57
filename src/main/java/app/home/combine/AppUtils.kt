package app.home.combine

import androidx.lifecycle.AndroidViewModel
import android.app.Application
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * @return [Int] to sum the passed resources size.
 */
fun AndroidViewModel.sumDimensionPixelSizes(vararg resources: Int): Int {
    // Each id is resolved through the application resources and the pixel sizes are summed. With
    // no ids the result is 0.
    return resources
            .map { getApplication<Application>().resources.getDimensionPixelSize(it) }.sum()
}

/**
 * @return [String] returned after asking to {@link SaraConMeApplication#getString(int)}
 * the passed resource.
 */
fun AndroidViewModel.getStringResource(resource: Int): String {
    return getApplication<Application>().getString(resource)
}

/**
 * @return [String] returned after encoding to SHA-256
 */
fun String.sha256Hex(): String? {
    val bytes = this
    try {
        // The 32-byte digest becomes 64 lowercase hex characters.
        val digest = MessageDigest.getInstance("SHA-256")
        val digested = digest.digest(bytes.toByteArray(Charsets.UTF_8))
        var match = ""
        for (i in digested.indices) {
            // %02x formats a Byte as unsigned two digits, so -1 becomes "ff" and 10 becomes "0a".
            match += java.lang.String.format("%02x", digested[i])
        }
        return match
    } catch (ignore: NoSuchAlgorithmException) {
        // no SHA-256 support: the result is null
    }

    // null is returned only when SHA-256 is not available.
    return null
}
