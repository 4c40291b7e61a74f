package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModuleCollector as ModuleCollector

/**
 * Lookup of contextual and polymorphic serializers.
 */
abstract class SerializersModuleCollector {
    /**
     * Dumps the content of this module into the [query].
     */
    abstract fun dumpTo(query: ModuleCollector)

    /**
     * @param [kClass] is the base class for which a serializer is being queried.
     * @param [value] is the instance to be encoded.
     * @return a [SerializationStrategy] for [value], or `null`.
     */
    abstract fun <T : Any> getPolymorphicSerializer(kClass: KClass<T>, value: T): SerializationStrategy<T>?

    /**
     * @param [kClass] is the base class for which a deserializer is being queried.
     * @param [serializedClassName] is the identifier of a serializable class.
     * @return a [DeserializationStrategy], or `null`.
     */
    abstract fun <T : Any> getPolymorphicDeserializer(kClass: KClass<out T>, serializedClassName: String): DeserializationStrategy<out T>?

    /**
     * Returns the serializer for the type given by [kClass].
     *
     * @return serializer for requested type or `null` if it hasn't been found.
     */
    abstract fun <T : Any> getContextual(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<KSerializer<*>> = emptyList(),
    ): KSerializer<T>?
}
