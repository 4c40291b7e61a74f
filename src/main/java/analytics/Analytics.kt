package analytics

import logging.AppLogger
import org.json.JSONObject

/**
 * Page and click events. No analytics service is named anywhere in the app, so each event is
 * written to the app log as its name and its properties in JSON.
 */
object Analytics {

    fun track(event: String, properties: JSONObject? = null) {
        AppLogger.log("event $event ${properties ?: JSONObject()}")
    }

    fun trackEvent(event: String, properties: JSONObject? = null) = track(event, properties)

    fun trackJson(event: String, properties: JSONObject) = track(event, properties)

    fun logJsonEvent(event: String, properties: JSONObject) = track(event, properties)

    fun trackKeyValue(event: String, key: String, value: Any?) = track(event, JSONObject().put(key, value))

    fun logEvent(event: String, key: String? = null, value: Any? = null) =
        track(event, key?.let { JSONObject().put(it, value) })
}
