/*
 * Exception with a fixed message, created only through the companion create().
 */
package com.lanrolio.base.error

class NullDataException private constructor() : Exception("Data is null or empty") {

    companion object {

        fun create(): NullDataException = NullDataException()
    }
}
