/*
 * Converts the preferences message to and from bytes for DataStore, using the message's default
 * instance when nothing is stored yet.
 */
package com.zenvavo.app.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.zenvavo.app.bean.UserPreferences
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object UserPreferencesSerializer : Serializer<UserPreferences> {
    override val defaultValue: UserPreferences = UserPreferences.getDefaultInstance()
    override suspend fun readFrom(input: InputStream): UserPreferences {
        try {
            return UserPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the parse failure as a corruption error lets DataStore treat the stored
            // data as damaged instead of failing the read with a raw parse error.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }
    override suspend fun writeTo(t: UserPreferences, output: OutputStream) = t.writeTo(output)
}
