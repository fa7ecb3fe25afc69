@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.reflect

import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType as stdlibJavaType
import kotlin.reflect.jvm.internal.types.DescriptorKType

/**
 * The cast throws for other KType implementations; a null from DescriptorKType falls back to the stdlib
 * conversion.
 */
val KType.javaType: Type
    @OptIn(ExperimentalStdlibApi::class)
    get() = (this as DescriptorKType).javaType ?: this.stdlibJavaType
