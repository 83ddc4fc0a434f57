package app.locale

import android.os.Bundle
import androidx.fragment.app.n_2
import com.google.gson.internal.ObjectConstructor
import io.didomi.sdk.Didomi
import io.didomi.sdk.k6_2
import io.didomi.sdk.y1_2
import java.util.Locale
import java.util.TreeMap

// Returns the SDK component, or calls m() and returns null when Didomi is not ready
fun n_2.getReadyComponent(): y1_2? {
    val instance = Didomi.getInstance()
    if (instance.isReady()) {
        return instance.`getComponent$android_release`()
    }
    m()
    return null
}

fun parseLocale(localeCode: String?): Locale {
    // Null is checked as "", and any invalid code falls back to the device default locale.
    if (!k6_2.b.isValidCode(localeCode ?: "")) {
        return Locale.getDefault()
    }
    localeCode as String

    // Casing uses Locale.ENGLISH so results do not depend on the device locale, for example the
    // Turkish dotted i.
    return if (k6_2.a.isValid(localeCode)) {
        k6_2.a.split(localeCode).let { locale ->
            Locale(locale[0].lowercase(Locale.ENGLISH), locale[1].uppercase(Locale.ENGLISH))
        }
    } else {
        Locale(localeCode)
    }
}

fun localesMatch(localeA: String?, localeB: String?): Boolean {
    if (localeA.isNullOrBlank() || localeB.isNullOrBlank()) {
        return false
    }

    // An exact case-insensitive match wins first; otherwise both codes are compared after
    // normalizing with "-".
    if (!localeA.equals(localeB, ignoreCase = true)) {
        val localeACleaned = k6_2.a.normalize(localeA, "-")
        val localeBCleaned = k6_2.a.normalize(localeB, "-")
        if (!localeACleaned.equals(localeBCleaned, ignoreCase = true)) {
            return false
        }
    }
    return true
}

fun containsLocale(
    locale: String?,
    availableLocales: Set<String>?
): Boolean {
    // If there is no available locales, we can't check if locale is there
    if (availableLocales.isNullOrEmpty() || locale.isNullOrBlank()) {
        return false
    }

    return availableLocales.any { element ->
        localesMatch(element, locale)
    }
}

val Locale.languageTag: String
    get() {
        // Example: fr/CA gives "fr-CA", fr alone gives "fr", and a blank language gives "" even
        // when a country is set.
        if (this.language.isBlank()) {
            return ""
        } else if (this.country.isBlank()) {
            return this.language
        }
        return "${this.language}-${this.country}"
    }

fun isSamePageParams(oldPageParams: Bundle?, newPageParams: Bundle?): Boolean {
    // The same instance, including both null, matches. A null bundle equals one with neither PAGE
    // nor PAGE_SIZE set, since both read as -1.
    if (oldPageParams === newPageParams) {
        return true
    } else if (oldPageParams == null) {
        return newPageParams!!.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                newPageParams.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
    } else if (newPageParams == null) {
        return oldPageParams.getInt(
            "android.media.browse.extra.PAGE",
            -1
        ) == -1 && oldPageParams.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
    }
    return oldPageParams.getInt("android.media.browse.extra.PAGE", -1) == newPageParams.getInt(
        "android.media.browse.extra.PAGE",
        -1
    ) &&
            oldPageParams.getInt(
                "android.media.browse.extra.PAGE_SIZE",
                -1
            ) == newPageParams.getInt("android.media.browse.extra.PAGE_SIZE", -1)
}

fun findBestLocale(
    availableLocales: Set<String>?,
    regionFallback: Map<String?, String?>?,
    languageFallback: Map<String?, String?>?,
    preferredLocale: Locale?
): String? {
    // These lookups run before the null check; with no preferred locale the key is null.
    val expectedLocaleCode = preferredLocale?.language
    val localeFromDefaultRegion = regionFallback?.get(expectedLocaleCode)
    val localeFromDefaultLanguage = languageFallback?.get(expectedLocaleCode)

    // Step-1: If there are no locales, we can't guess the locale to use
    if (availableLocales.isNullOrEmpty() || preferredLocale == null) {
        return null
    }

    // Step-0: Expected locale has a perfect match ---- STOP HERE WITH EXPECTED LOCALE FULL CODE
    if (availableLocales.any { availableLocaleCode ->
            localesMatch(availableLocaleCode, preferredLocale.languageTag)
        }) {
        // Return the code as it is written in the available locales
        return availableLocales.firstOrNull { it ->
            localesMatch(it, preferredLocale.languageTag)
        }
    }

    // Step-2: Try with the region fallback of the expected language
    // ---- STOP HERE WITH EXPECTED LOCALE LANGUAGE + COUNTRY FALLBACK CODE
    if (regionFallback != null && regionFallback.isNotEmpty() && localeFromDefaultRegion != null && !localeFromDefaultRegion.isBlank() && containsLocale(
            "$expectedLocaleCode-$localeFromDefaultRegion", availableLocales
        )
    ) {
        // Example: preferred "fr" with region fallback "CA" and "fr-CA" available returns "fr-CA",
        // built from the inputs rather than the stored spelling.
        return "$expectedLocaleCode-$localeFromDefaultRegion"
    }

    // Step-3: Try with language fallback
    // ---- STOP HERE WITH EXPECTED LOCALE LANGUAGE + LANGUAGE FALLBACK CODE
    return if (localeFromDefaultLanguage != null && !localeFromDefaultLanguage.isBlank() && containsLocale(
            localeFromDefaultLanguage, availableLocales
        )
    ) {
        localeFromDefaultLanguage
    } else {
        // Step-4: Take the first available locale for the expected language, if any
        availableLocales.firstOrNull { it ->
            it.startsWith(
                k6_2.a.split(preferredLocale.language)[0],
                true
            )
        }
    }
}

class TreeMapConstructor : ObjectConstructor<Any> {
    /**
     * Gson fills this empty TreeMap, so the deserialized keys keep sorted order.
     */
    override fun construct(): Any = TreeMap<Any, Any>()
}
