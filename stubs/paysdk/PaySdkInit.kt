// Stand-in for the pay SDK's set-up (paysdk.PaySdkInit): registers the app's pay id; the stand-in billing needs
// nothing from it.
package paysdk

import android.app.Activity

object PaySdkInit {
    fun register(activity: Activity, appId: String) {
    }
}
