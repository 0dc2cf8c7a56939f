package x

import android.content.Context
import java.io.File
import java.util.UUID

/**
 * Copies a picture taken for a manual entry into the app's own images folder (where the scanned
 * photos live) and returns the copy's path; the caller deletes the original.
 */
fun Context.copyImageToAppDir(path: String?): String? {
    if (path == null) return null
    val source = File(path)
    if (!source.exists()) return null
    val target = File(getExternalFilesDir("images"), UUID.randomUUID().toString() + ".jpg")
    source.copyTo(target, overwrite = true)
    return target.toString()
}
