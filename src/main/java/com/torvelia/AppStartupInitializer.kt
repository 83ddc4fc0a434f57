/*
 * Meets the startup initializer contract while doing no work at creation.
 */
package com.torvelia

import appinit.AppInitializer
import android.content.Context

class AppStartupInitializer : AppInitializer {
    // Nothing to initialize.
    override fun create(context: Context) {
    }
}
