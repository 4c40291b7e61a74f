package image

import android.util.Size
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an image URL into an ImageView with Glide. A size decodes the image at that many pixels;
 * placeholder shows while loading and errorResId when the load fails (0: none).
 */
object ImageLoader {

    fun load(
        target: ImageView,
        url: String?,
        size: Size? = null,
        placeholder: Int = 0,
        errorResId: Int = 0,
    ) {
        var request = Glide.with(target).load(url)
        if (size != null) request = request.override(size.width, size.height)
        if (placeholder != 0) request = request.placeholder(placeholder)
        if (errorResId != 0) request = request.error(errorResId)
        request.into(target)
    }

    fun loadImage(target: ImageView, url: String?, size: Size? = null) = load(target, url, size)

    fun loadWithPlaceholder(
        target: ImageView,
        url: String?,
        size: Size? = null,
        placeholder: Int = 0,
        errorResId: Int = 0,
    ) = load(target, url, size, placeholder, errorResId)
}
