package app.device

import android.widget.Toast
import com.zenvavo.app.ZenvaVoApplication

object ToastUtils {
    /** A short toast on the application context, so it outlives the screen that shows it. */
    fun show(message: String?) {
        Toast.makeText(ZenvaVoApplication.getInstance(), message, Toast.LENGTH_SHORT).show()
    }
}
