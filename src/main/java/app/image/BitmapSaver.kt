package app.image

import android.graphics.Bitmap
import java.io.File

object BitmapSaver {
    /** Writes the bitmap to the file as PNG; null when it can't be written. */
    fun saveToFile(bitmap: Bitmap, file: File): File? = runCatching {
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    }.getOrNull()
}
