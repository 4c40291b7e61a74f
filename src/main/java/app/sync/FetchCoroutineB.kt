/*
 * Suspending wrapper around HealthDataRepository.fetchTodayStatus, passing true as its only
 * argument.
 */
package app.sync

import app.health.HealthDataRepository

class FetchCoroutineB {
    suspend fun fetch() = HealthDataRepository.fetchTodayStatus(true)
}
