/*
 * Models load state as Idle, Loading, Success with data, or Error with its Throwable; covariant T
 * lets Nothing-typed states fit any result.
 */
package com.zenvavo.app.bean

sealed class StateResult<out T> {
    object Idle : StateResult<Nothing>()
    object Loading : StateResult<Nothing>()
    data class Success<T>(val data: T) : StateResult<T>()
    data class Error(val exception: Throwable) : StateResult<Nothing>()
}
