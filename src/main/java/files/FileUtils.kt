package files

import android.content.Context
import java.io.File

object FileUtils {
    /** A new empty file with the given suffix in the app's cache directory, e.g. for a cropped image. */
    fun newFile(context: Context, suffix: String): File = File.createTempFile("tmp", suffix, context.cacheDir)
}
