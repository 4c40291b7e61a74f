package app.sync

import app.image.BitmapSaver
import com.bumptech.glide.Glide
import com.zenvavo.app.ZenvaVoApplication
import java.io.File

class CacheBitmapCoroutine(private val url: String, private val fileName: String) {
    // Loads the image as a 120x120 bitmap (blocking) and saves it into the cache directory.
    fun cacheBitmap(): File? {
        // Blocks until Glide finishes loading, so run this off the main thread; load failures
        // throw here.
        val logoBitmap = Glide.with(ZenvaVoApplication.getInstance()).asBitmap().load(url).override(120, 120).circleCrop().submit().get()
        val cacheFile = File(ZenvaVoApplication.getInstance().cacheDir, fileName)
        return BitmapSaver.saveToFile(logoBitmap, cacheFile)
    }
}
