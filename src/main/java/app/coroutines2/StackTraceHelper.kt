/*
 * Builds a StackTraceElement for a suspended frame from the class's DebugMetadata annotation and
 * the state machine's label.
 */
package app.coroutines2

internal fun BaseContinuationImpl.getStackTraceElement(): StackTraceElement? {
    val debugMetadata = StackTraceHelper.getDebugMetadata(this)
    if (debugMetadata == null || debugMetadata.version < 1) return null

    val label = StackTraceHelper.getLabel(this)
    // The stored label is one ahead of the lineNumbers index: a field value of 3 gives label 2 and
    // reads lineNumbers[2]. A label of -1 means the line is unknown.
    val lineNumber = if (label < 0) -1 else debugMetadata.lineNumbers[label]
    val moduleName = ModuleNameResolver.moduleName(this)
    // A module name is prefixed with a slash, e.g. mymodule/pkg.MyClass.
    val classLoaderAndModuleName = if (moduleName == null) debugMetadata.className else "$moduleName/${debugMetadata.className}"
    return StackTraceElement(classLoaderAndModuleName, debugMetadata.methodName, debugMetadata.fileName, lineNumber)
}

internal object StackTraceHelper {
    fun getDebugMetadata(continuation: BaseContinuationImpl): DebugMetadata? =
        continuation::class.java.getAnnotation(DebugMetadata::class.java)

    // 通过反射读取状态机的 label 字段，失败时返回 -1
    fun getLabel(continuation: BaseContinuationImpl): Int =
        try {
            val field = continuation::class.java.getDeclaredField("label")
            field.isAccessible = true
            // A null or non-Int value counts as 0, so the method returns -1.
            val value = field.get(continuation) as? Int ?: 0
            value - 1
        } catch (e: Exception) {
            -1
        }
}
