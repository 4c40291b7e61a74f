/*
 * Static entry points that pass byte packing and hex parsing to UuidCodec, and wrap a Uuid's two
 * halves in SerializedUuid for serialization.
 */
package app.uuid

object UuidUtils {

    fun putLong(value: Long, dst: ByteArray, offset: Int, start: Int, end: Int) {
        UuidCodec.putLong(value, dst, offset, start, end)
    }

    fun serialize(uuid: Uuid): Any {
        return SerializedUuid(uuid.mostSignificantBits(), uuid.leastSignificantBits())
    }

    fun fromHex(hexString: String): Uuid {
        return UuidCodec.parse(hexString)
    }

    fun fromHexDash(hexDashString: String): Uuid {
        return UuidCodec.parseDash(hexDashString)
    }
}
