package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The one app-wide scope, for work that must outlive any screen (logout on a 401, RongCloud
 * reconnects). It runs on the main thread; a failing job doesn't cancel the others.
 */
object AppCoroutineScope {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun scope(): CoroutineScope = scope
}
