/*
 * Builds the path of an "image_cache" folder inside the given file's path. A prefix length is
 * measured on the folder name: leading separators, a UNC-style double separator with a share, or a
 * drive colon. Because "image_cache" contains no separator or colon, that length is 0, so the
 * folder name is always appended.
 */
package imagecache

import java.io.File

open class ImageCacheFiles {
    companion object {
        // Resolves the "image_cache" folder against the given file; a rooted path is returned as is
        @JvmStatic
        fun resolveImageCacheFile(file: File): File {
            val root = File("image_cache")
            val rootString = root.path
            val sep = File.separatorChar

            val prefixLen = when (val first = rootString.indexOf(sep)) {
                0 -> when {
                    rootString.length > 1 && rootString[1] == sep -> {
                        val nextSep = rootString.indexOf(sep, 2)
                        // For a root of "\\server\share\x", the prefix ends just after the
                        // separator that follows "share".
                        if (nextSep < 0) 1 else rootString.indexOf(sep, nextSep + 1).let {
                            if (it < 0) rootString.length else it + 1
                        }
                    }
                    else -> 1
                }
                else -> if (first > 0 && rootString[first - 1] == ':') {
                    first + 1
                } else if (first == -1 && rootString.endsWith(':')) {
                    rootString.length
                } else 0
            }

            if (prefixLen > 0) return root
            val fileString = file.toString()
            // "/data/" and "/data" both give "/data/image_cache", and an empty path gives
            // "image_cache".
            return if (fileString.isEmpty() || fileString.endsWith(sep)) {
                File("$fileString$root")
            } else {
                File("$fileString$sep${root}")
            }
        }
    }
}
