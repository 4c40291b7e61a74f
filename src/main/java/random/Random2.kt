/*
 * Defines a random generator whose companion object is itself the default instance, forwarding
 * each call to a platform-supplied generator. Subclasses supply raw bits and ints, and
 * nextInt(from, until) builds a uniform bounded value on top of them. Serializing the companion
 * writes a proxy that resolves back to the same object.
 */
package random

import platform.PlatformSupport
import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

abstract class Random2 {
    abstract fun nextBits(bitCount: Int): Int

    companion object : Random2(), Serializable {
        private val PlatformDefault: Random2 = PlatformSupport.instance.defaultRandom()

        override fun nextBits(bitCount: Int): Int {
            return PlatformDefault.nextBits(bitCount)
        }

        override fun nextInt(): Int {
            return PlatformDefault.nextInt()
        }

        override fun nextInt(until: Int): Int {
            return PlatformDefault.nextInt(until)
        }

        override fun nextInt(from: Int, until: Int): Int {
            return PlatformDefault.nextInt(from, until)
        }

        /**
         * Java serialization calls writeReplace, so the stream holds only the proxy and never the
         * delegate generator.
         */
        private fun writeReplace(): Any = SerializedDefaultRandom

        private object SerializedDefaultRandom : Serializable {
            private const val serialVersionUID: Long = 0L

            private fun readResolve(): Any = Random2
        }

        /**
         * Refuses a stream that holds the companion directly instead of the proxy.
         */
        private fun readObject(inputStream: ObjectInputStream) {
            throw InvalidObjectException("Deserialization is supported via proxy only")
        }
    }

    abstract fun nextInt(): Int

    abstract fun nextInt(until: Int): Int

    open fun nextInt(from: Int, until: Int): Int {
        RandomUtils.checkRangeBounds(from, until)

        val n = until - from

        // n is the range width and wraps negative on overflow; a width of exactly 2^31, e.g. from
        // = Int.MIN_VALUE and until = 0, wraps to Int.MIN_VALUE and still takes the bit path.
        if (n > 0 || n == Int.MIN_VALUE) {
            var rnd: Int
            if ((n and -n) == n) { // n is a power of 2
                val bitCount = RandomUtils.bitCountFor(n)
                rnd = nextBits(bitCount)
            } else { // not a power of 2
                // values that would overflow the last full range of n are rejected to keep the distribution uniform
                do {
                    // ensure a non-negative value
                    val nextValue = this.nextInt() ushr 1
                    // The loop test overflows below zero when nextValue falls in the incomplete
                    // last block of n, and that draw is retried.
                    rnd = nextValue % n
                } while (nextValue - rnd + (n - 1) < 0)
            }
            return rnd + from
        } else {
            var rnd: Int
            do {
                // With any other overflowed width, plain ints are drawn until one lands in [from,
                // until).
                rnd = nextInt()
            } while (rnd < from || rnd >= until)
            return rnd
        }
    }
}
