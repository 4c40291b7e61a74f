package tracking

import android.app.Activity
import android.os.Bundle
import lifecycle.ActivityLifecycleListener
import java.lang.ref.WeakReference

/**
 * Knows the activity on top, for the code that must open a screen from outside one (the logout on a 401).
 */
class ActivityTracker private constructor() : ActivityLifecycleListener {

    private var current: WeakReference<Activity>? = null

    fun currentActivity(): Activity? = current?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        current = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (current?.get() === activity) current = null
    }

    companion object {
        val instance = ActivityTracker()
    }
}
