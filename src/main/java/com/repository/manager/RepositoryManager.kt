/*
 * Clears and shuts down the repository's stored data behind JourneyRecorder. stop wipes both
 * key-value stores, the filecache folder in the app cache directory and every RepositoryDb table,
 * while close releases the shared database so that the next injection builds a new one.
 */
package com.repository.manager

import android.content.Context
import com.dralafen.KeyValueStore
import com.zalneren.KeyValueStore as ConfigStore
import com.drarorio.repository.internal.RepositoryDb
import app.util2.ScopeUtils
import app.android.StreamUtils
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.Logger2

class RepositoryManager : JourneyRecorder {
    companion object {
        @JvmStatic
        val clearedFlag = AtomicBoolean(false)
    }

    override fun isActive(): Boolean {
        return clearedFlag.get()
    }

    override fun start() {
        ScopeUtils.getInstanceSafely(KeyValueStore::class.java)?.clear()
    }

    override fun stop() {
        try {
            start()

            ScopeUtils.getInstanceSafely(ConfigStore::class.java)?.clear()
            val context: Context = ScopeUtils.openAppScope().getInstance(Context::class.java)
            StreamUtils.deleteRecursively(File(context.cacheDir.absolutePath, "filecache"))

            val db = ScopeUtils.openAppScope().getInstance(RepositoryDb::class.java)
            // runBlocking holds the calling thread until the table wipe on the IO dispatcher has
            // finished, so the success log follows a completed clear.
            runBlocking {
                withContext(Dispatchers.IO) {
                    db.clearAllTables()
                }
            }
            Logger2.info("RepositoryManager", "Cleared Repo DB $db")
        } catch (e: Exception) {
            Logger2.error("RepositoryManager", "Couldn't clear Repo DB (${e})")
        }
    }

    override fun close() {
        RepositoryDb.instance?.close()
        RepositoryDb.instance = null
        Logger2.info("RepositoryManager", "Closed Repo DB")
    }
}
