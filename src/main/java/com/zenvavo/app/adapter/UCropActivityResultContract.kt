package com.zenvavo.app.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.yalantis.ucrop.UCrop
import crop.ImageCropper

/**
 * Opens the crop screen; the result is the cropped image's uri, or null when the crop was cancelled or failed.
 */
class UCropActivityResultContract : ActivityResultContract<ImageCropper, Uri?>() {

    override fun createIntent(context: Context, input: ImageCropper): Intent = input.getIntent(context)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK && intent != null) UCrop.getOutput(intent) else null
}
