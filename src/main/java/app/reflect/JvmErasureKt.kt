@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.reflect

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.types.DescriptorKType
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

fun KType.typeErasure(): KClass<*> =
    classifier?.classifierErasure()
        ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")

fun KClassifier.classifierErasure(): KClass<*> = when (this) {
    is KClass<*> -> this
    is KTypeParameter -> {
        // Prefer the first upper bound that is a class, not an interface or annotation.
        val upperBound = upperBounds.firstOrNull {
            // Only class descriptors count; the cast to DescriptorKType throws for any other KType
            // implementation.
            val descriptor = ((it as DescriptorKType).type.constructor.declarationDescriptor as? ClassDescriptor)
                ?: return@firstOrNull false
            descriptor.kind != ClassKind.INTERFACE && descriptor.kind != ClassKind.ANNOTATION_CLASS
        } ?: upperBounds.firstOrNull()

        // A bound that is itself a type parameter recurses; no bounds at all yields Any.
        upperBound?.typeErasure()
            ?: Any::class
    }
    else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
}
