/*
 * Backs the platform random with a separate java.util.Random for each thread, read through a
 * ThreadLocal.
 */
package random

import java.util.Random

internal class ThreadLocalRandom : AbstractPlatformRandom() {

    private val threadLocal: ThreadLocal<Random> = RandomThreadLocal()

    override val implementation: Random
        get() = threadLocal.get()

}
