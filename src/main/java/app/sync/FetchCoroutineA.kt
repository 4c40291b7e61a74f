/*
 * Suspending wrapper around HealthDataRepository.fetchTodayStatus, passing false as its only
 * argument.
 */
package app.sync

import app.health.HealthDataRepository

class FetchCoroutineA {
    suspend fun fetch() = HealthDataRepository.fetchTodayStatus(false)
}
