@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.reflect

import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType as stdlibJavaType
import kotlin.reflect.jvm.internal.types.DescriptorKType as KTypeImpl

/**
 * The cast throws for other KType implementations; a null from KTypeImpl falls back to the stdlib
 * conversion.
 */
val KType.javaType: Type
    @OptIn(ExperimentalStdlibApi::class)
    get() = (this as KTypeImpl).javaType ?: this.stdlibJavaType
