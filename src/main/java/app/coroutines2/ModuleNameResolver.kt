/*
 * Finds the JVM module name of a continuation's class by reflection. Class.getModule,
 * Module.getDescriptor and ModuleDescriptor.name are looked up once and cached. If any lookup
 * throws, a shared sentinel is cached instead, and every later call returns null without retrying.
 */
package app.coroutines2

import java.lang.reflect.Method

internal object ModuleNameResolver {
    private val unresolved = ModuleMethods(null, null, null)
    /**
     * Null until the first moduleName call, which fills it through createMethods.
     */
    private var cache: ModuleMethods? = null

    private fun createMethods(continuation: BaseContinuationImpl): ModuleMethods {
        return try {
            val getModule = Class::class.java.getDeclaredMethod("getModule")
            val getDescriptor = continuation::class.java.classLoader.loadClass("java.lang.Module")
                .getDeclaredMethod("getDescriptor")
            val name = continuation::class.java.classLoader.loadClass("java.lang.module.ModuleDescriptor")
                .getDeclaredMethod("name")
            ModuleMethods(getModule, getDescriptor, name).also { cache = it }
        } catch (e: Exception) {
            unresolved.also { cache = it }
        }
    }

    fun moduleName(continuation: BaseContinuationImpl): String? {
        val methods = cache ?: createMethods(continuation)
        // Identity check against the sentinel, so a failed lookup is never repeated.
        if (methods === unresolved) return null

        // Each step may yield null, for example an unnamed module's null descriptor, and then the
        // whole chain returns null.
        return methods.getModule?.invoke(continuation::class.java)?.let { module ->
            methods.getDescriptor?.invoke(module)?.let { descriptor ->
                methods.name?.invoke(descriptor) as? String
            }
        }
    }

    class ModuleMethods(
        val getModule: Method?,
        val getDescriptor: Method?,
        val name: Method?
    )
}
