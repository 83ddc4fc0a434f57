/*
 * Opens the app's dependency injection scopes, looks up instances in them without letting lookup
 * failures escape, and packs files into a zip archive. The core scope is opened as a child of the
 * app scope, which is a child of the root scope. zipFiles prepares the target file and streams,
 * then writeZipEntries copies each file's bytes into the open archive.
 */
package app.util2

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.PublicKey
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import logging.Logger2
import toothpick.Scope
import toothpick.ktp.KTP
import toothpick.locators.NoFactoryFoundException

object ScopeUtils {
    private const val CORE_SCOPE: String = "core"
    private const val APP_SCOPE: String = "drarorio"

    private const val BUFFER_SIZE: Int = 8 * 1024

    private const val LOG_TAG_DI_SCOPES: String = "DiScopes"

    @JvmField
    var publicKey: PublicKey? = null

    @JvmField
    var cipher: Cipher? = null

    @JvmStatic
    fun openCoreScope(): Scope {
        return openAppScope().openSubScope(CORE_SCOPE);
    }

    @JvmStatic
    fun openAppScope(): Scope {
        return KTP.openRootScope().openSubScope(APP_SCOPE);
    }

    @JvmStatic
    @JvmOverloads
    fun <T> getInstanceSafely(clazz: Class<T>, fromScope: Scope? = ScopeUtils.openAppScope(), bindingName: String? = null): T? {
        return try {
            (fromScope ?: openAppScope()).getInstance(clazz, bindingName)
        } catch (e: NoFactoryFoundException) {
            Logger2.error(LOG_TAG_DI_SCOPES, "Binding failed", e)
            null
        } catch (e: IllegalStateException) {
            Logger2.error(LOG_TAG_DI_SCOPES, "Scope closed", e)
            null
        } catch (e: RuntimeException) {
            Logger2.error(LOG_TAG_DI_SCOPES, "Named binding failed", e)
            null
        }
    }

    @Throws(IOException::class)
    @JvmStatic
    fun zipFiles(filesToZip: ArrayList<File?>, zipFile: File) {
        val parentFile = zipFile.parentFile
        if (parentFile != null && !parentFile.exists()) {
            if (!parentFile.mkdirs()) {
                throw IOException("Could not create zip file directories")
            }
        }
        // An existing archive is removed first; failing to delete it, like failing to create the
        // parent folders, stops with IOException.
        if (zipFile.exists() && !zipFile.delete()) {
            throw IOException("Could not delete existing zip file")
        }

        // Closing the zip stream finishes the archive before the file stream closes.
        FileOutputStream(zipFile).use { fileOutputStream ->
            ZipOutputStream(fileOutputStream).use { zipOutputStream ->
                writeZipEntries(filesToZip, zipOutputStream)
            }
        }
    }

    @Throws(IOException::class)
    fun writeZipEntries(filesToZip: ArrayList<File?>, zipOutputStream: ZipOutputStream) {
        var len: Int
        for (currentFile in filesToZip) {
            // Null entries and paths that are not regular files are skipped silently.
            if (currentFile != null && currentFile.isFile) {
                // Entries use only the bare file name, so two files with the same name in
                // different folders make putNextEntry throw a duplicate entry ZipException.
                val fileName: String = currentFile.getName()

                zipOutputStream.putNextEntry(ZipEntry(fileName))
                val zipBuffer = ByteArray(BUFFER_SIZE)

                FileInputStream(currentFile).use { fileInputStream ->
                    while ((fileInputStream.read(zipBuffer).also { len = it }) != -1) {
                        zipOutputStream.write(zipBuffer, 0, len)
                    }
                }
            }
        }
    }
}
