package health

import app.health.HealthDataRepository
import com.zenvavo.app.bean.HttpErrorHandlingPolicy
import com.zenvavo.app.bean.InteractionData
import com.zenvavo.app.bean.InteractionRecordResponse
import network.executeApiCall

/**
 * The interactions between the partners.
 */
object HealthApi {
    /** The pair's interaction history, newest first. */
    suspend fun fetchInteractions(
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<InteractionRecordResponse> =
        executeApiCall(policy) { HealthDataRepository.api.getInteractions() }

    /** Sends an interaction to the partner. */
    suspend fun submitInteraction(
        data: InteractionData,
        policy: HttpErrorHandlingPolicy = HttpErrorHandlingPolicy.default
    ): Result<Unit> =
        executeApiCall(policy) { HealthDataRepository.api.submitInteraction(data) }
}
