/*
 * Serialization proxy for Uuid that writes the two 64-bit halves, most significant first. Reading
 * creates an empty holder, and readExternal refills both halves in the same order.
 */
package app.uuid

import java.io.Externalizable
import java.io.IOException
import java.io.ObjectInput
import java.io.ObjectOutput

internal class SerializedUuid(
    private var mostSignificantBits: Long,
    private var leastSignificantBits: Long
) : Externalizable {

    /** Java serialization creates the holder through this, then readExternal fills both halves. */
    constructor() : this(0L, 0L)

    @Throws(IOException::class)
    override fun readExternal(input: ObjectInput) {
        mostSignificantBits = input.readLong()
        leastSignificantBits = input.readLong()
    }

    /**
     * Java serialization calls this after readExternal, so the stream yields a Uuid built by the
     * factory rather than this holder.
     */
    private fun readResolve(): Any {
        return Uuid.UuidFactory.create(mostSignificantBits, leastSignificantBits)
    }

    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(mostSignificantBits)
        output.writeLong(leastSignificantBits)
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
