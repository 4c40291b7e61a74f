/*
 * Wraps a UCrop request made by of(). The with calls change that request and return the same
 * cropper for chaining, and getIntent builds the Intent for the crop screen, so the options must
 * be set before getIntent is called.
 */
package crop

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.yalantis.ucrop.UCrop

/**
 * A crop of the image at source, written to destination; launched through UCropActivityResultContract.
 */
class ImageCropper private constructor(private val uCrop: UCrop) {

    /**
     * x:y is the ratio the crop frame keeps; 1 and 1 give a square.
     */
    fun withAspectRatio(x: Float, y: Float): ImageCropper = apply { uCrop.withAspectRatio(x, y) }

    fun withMaxSize(width: Int, height: Int): ImageCropper = apply { uCrop.withMaxResultSize(width, height) }

    fun getIntent(context: Context): Intent = uCrop.getIntent(context)

    companion object {
        // The private constructor means every cropper is made here.
        fun of(source: Uri, destination: Uri): ImageCropper = ImageCropper(UCrop.of(source, destination))
    }
}
