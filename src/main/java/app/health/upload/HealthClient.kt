/*
 * Wraps the health service's callback-based tasks in suspend functions that return Result values,
 * and builds the scope list and web sign-in URL used to ask the user for read access. Each suspend
 * function attaches one success and one failure listener to a single task, and whichever listener
 * runs resumes the coroutine. An exception thrown while setting up the task resumes it with a
 * failure instead, so callers get a Result rather than an exception. Reads use the
 * application-wide context, while the authorization calls use the context or controller the caller
 * passes in.
 */
package app.health.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lanrolio.base.error.NullDataException
import com.zenvavo.app.ZenvaVoApplication
import com.zenvavo.app.ui.auth.HealthAuthWebActivity
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.hihealth.HuaweiHiHealth
import com.huawei.hms.hihealth.SettingController
import com.huawei.hms.hihealth.data.DataType
import com.huawei.hms.hihealth.data.SampleSet
import com.huawei.hms.hihealth.options.ReadOptions
import com.huawei.hms.hihealth.result.ReadReply
import oauth.OAuthState
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no mutable state, only constant scope arrays, so the instance accessor below simply
 * returns the object itself.
 */
object HealthClient {

    /** Callers reach the client as HealthClient.instance. */
    val instance: HealthClient get() = this

    private val readScopes = arrayOf(
        "https://www.huawei.com/healthkit/heartrate.read",
        "https://www.huawei.com/healthkit/calories.read",
        "https://www.huawei.com/healthkit/step.read",
        "https://www.huawei.com/healthkit/sleep.read",
        "https://www.huawei.com/healthkit/oxygensaturation.read",
        "https://www.huawei.com/healthkit/strength.read",
        "https://www.huawei.com/healthkit/historydata.open.month",
        "https://www.huawei.com/healthkit/activehours.read"
    )

    /**
     * The eight read scopes plus the two sign-in scopes make ten in total. The authorization
     * intent and the web URL both use this combined array, so adding a scope here changes both.
     */
    val authScopes = readScopes + arrayOf("openid", "profile")

    // Failures are delivered inside the returned Result instead of being thrown.
    suspend fun requestAuthorization(context: Context): Result<Boolean> = suspendCoroutine { cont ->
        try {
            // Any throw while getting the controller or registering the listeners is caught below
            // and becomes a failure, so the coroutine is resumed on that path too.
            HuaweiHiHealth.getSettingController(context)
                .healthAppAuthorization
                .addOnSuccessListener(AuthSuccessListener(cont))
                .addOnFailureListener(AuthFailureListener(cont))
        } catch (t: Throwable) {
            t.printStackTrace()
            cont.resume(Result.failure(t))
        }
    }

    fun getAuthorizationIntent(settingController: SettingController): Intent =
        settingController.requestAuthorizationIntent(authScopes, true)

    suspend fun readDailySummary(
        dataTypes: List<DataType>,
        start: Int,
        end: Int
    ): Result<List<SampleSet>> {
        // An empty type list returns an empty success without contacting the service.
        if (dataTypes.isEmpty()) return Result.success(emptyList())

        return suspendCoroutine { cont ->
            try {
                // start and end are passed as Int straight to readDailySummation with no
                // conversion here, so callers must supply the form that call expects.
                HuaweiHiHealth.getDataController(ZenvaVoApplication.instance)
                    .readDailySummation(dataTypes, start, end)
                    .addOnSuccessListener(SummarySuccessListener(cont))
                    .addOnFailureListener(SummaryFailureListener(cont))
            } catch (t: Throwable) {
                cont.resume(Result.failure(t))
            }
        }
    }

    suspend fun readSampleSets(
        dataTypes: List<DataType>,
        startTimeMs: Long,
        endTimeMs: Long
    ): Result<List<SampleSet>> {
        if (dataTypes.isEmpty()) return Result.success(emptyList())

        return suspendCoroutine { cont ->
            try {
                val dataController = HuaweiHiHealth.getDataController(ZenvaVoApplication.instance)
                // Every requested type is added to one ReadOptions, so a single read covers all of
                // them over the same millisecond range.
                val builder = ReadOptions.Builder().apply {
                    dataTypes.forEach { type -> read(type) }
                }
                val readOptions = builder.setTimeRange(
                    startTimeMs,
                    endTimeMs,
                    TimeUnit.MILLISECONDS
                ).build()

                // The type list goes to the success listener so the reply can be split back into
                // one sample set per requested type.
                dataController.read(readOptions)
                    .addOnSuccessListener(ReadSuccessListener(cont, dataTypes))
                    .addOnFailureListener(ReadFailureListener(cont))
            } catch (t: Throwable) {
                t.printStackTrace()
                cont.resume(Result.failure(t))
            }
        }
    }

    fun openAuthPage(activity: Activity) {
        val authUrl = "https://oauth-login.cloud.huawei.com/oauth2/v3/authorize"
        val redirectUri =
            "https://h5hosting.dbankcdn.com/cch5/healthkit/oauth-h5/oauth-callback.html"
        // A new state value is generated on each call and sent as the state parameter. This method
        // keeps no copy of it.
        val state = OAuthState.generate()

        val url = Uri.parse(authUrl)
            .buildUpon()
            .appendQueryParameter("client_id", "<CLIENT_ID>")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("redirect_uri", redirectUri)
            .appendQueryParameter("scope", authScopes.joinToString(" "))
            .appendQueryParameter("state", state)
            .appendQueryParameter("display", "touch")
            .build()
            .toString()

        HealthAuthWebActivity.start(activity, url)
    }

    private class AuthSuccessListener(
        private val continuation: Continuation<Result<Boolean>>
    ) : OnSuccessListener<Boolean> {
        override fun onSuccess(result: Boolean) {
            continuation.resume(Result.success(result))
        }
    }

    private class AuthFailureListener(
        private val continuation: Continuation<Result<Boolean>>
    ) : OnFailureListener {
        override fun onFailure(e: Exception) {
            e.printStackTrace()
            continuation.resume(Result.failure(e))
        }
    }

    private class SummarySuccessListener(
        private val continuation: Continuation<Result<List<com.huawei.hms.hihealth.data.SampleSet>>>
    ) : OnSuccessListener<List<com.huawei.hms.hihealth.data.SampleSet>> {
        override fun onSuccess(result: List<com.huawei.hms.hihealth.data.SampleSet>?) {
            // A null list is turned into a NullDataException failure, so callers never receive a
            // null success.
            result?.let { continuation.resume(Result.success(it)) }
                ?: continuation.resume(Result.failure(NullDataException.create()))
        }
    }

    private class SummaryFailureListener(
        private val continuation: Continuation<Result<List<com.huawei.hms.hihealth.data.SampleSet>>>
    ) : OnFailureListener {
        override fun onFailure(e: Exception) {
            continuation.resume(Result.failure(e))
        }
    }

    private class ReadSuccessListener(
        private val continuation: Continuation<Result<List<SampleSet>>>,
        private val dataTypes: List<DataType>
    ) : OnSuccessListener<ReadReply> {
        override fun onSuccess(reply: ReadReply?) {
            reply?.let {
                // mapNotNull drops types for which the reply holds no sample set, and the result
                // keeps the order of dataTypes. For example, asking for three types when one is
                // missing yields two sets.
                val sets = dataTypes.mapNotNull(it::getSampleSet)
                continuation.resume(Result.success(sets))
            } ?: continuation.resume(Result.failure(NullDataException.create()))
        }
    }

    /**
     * Resumes with the platform's exception unchanged.
     */
    private class ReadFailureListener(
        private val continuation: Continuation<Result<List<SampleSet>>>
    ) : OnFailureListener {
        override fun onFailure(e: Exception) {
            continuation.resume(Result.failure(e))
        }
    }
}
