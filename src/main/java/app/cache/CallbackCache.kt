/*
 * Process-wide store mapping string keys to callbacks that take an Int and an optional value,
 * holding at most 24 entries with least-recently-used eviction; every operation ignores a null or
 * empty key.
 */
package app.cache

import androidx.collection.LruCache

object CallbackCache {
    private val callbackCache: LruCache<String, (Int, Any?) -> Unit> = LruCache(24)

    fun getCallback(key: String?): ((Int, Any?) -> Unit)? {
        if (!key.isNullOrEmpty()) {
            return callbackCache.get(key)
        }
        return null
    }

    fun putCallback(key: String?, callback: (Int, Any?) -> Unit) {
        if (!key.isNullOrEmpty()) {
            callbackCache.put(key, callback)
        }
    }

    fun removeCallback(key: String?) {
        if (!key.isNullOrEmpty()) {
            callbackCache.remove(key)
        }
    }
}
