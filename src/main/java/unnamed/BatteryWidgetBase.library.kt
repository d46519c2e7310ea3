// Library members of unnamed/BatteryWidgetBase.kt, moved here unchanged: they reach only renamed or
// obfuscated internals (Google Mobile Ads, Kotlin reflection and metadata, kotlinx.coroutines and
// kotlinx-datetime, Firebase components, Guava checks, Material shape paths, UTF-8 scanning) with no
// served home, and no job of the app reaches them. This file stays out of the build.
package unnamed

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.google.android.gms.internal.ads.zzcxp
import com.google.android.gms.internal.ads.zzecy
import com.google.android.gms.internal.ads.zzgmb
import com.google.android.gms.tasks.Task
import `j$`.time.Instant
import java.lang.reflect.AccessibleObject
import java.lang.reflect.GenericArrayType
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import net.garvotec.android.apps.reborn.service.BatteryChartWidgetProvider
import net.garvotec.android.apps.reborn.service.BatteryWidgetProvider
import net.garvotec.android.apps.reborn.service.battery.UpdateService

class BatteryWidgetBaseLibrary {
    companion object {
        @JvmField
        var initialized: Boolean = false
        @JvmField
        var method: Method? = null
        @JvmField
        val cxpHelper: zzcxp
        @JvmField
        val ecyHelper: zzecy
        @JvmField
        val gmbHelper: zzgmb

        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

        @JvmField
        val lock: Any

        init {
            lock = Any()
            cxpHelper = zzcxp()
            ecyHelper = zzecy()
            gmbHelper = zzgmb()
        }

        @JvmStatic
        fun isProcessCanceledException(e: Throwable): Boolean {
            var cls: Class<*>? = e.javaClass
            do {
                if (Equality.areEqual(cls!!.canonicalName, "com.intellij.openapi.progress.ProcessCanceledException")) {
                    return true
                }
                cls = cls.superclass
            } while (cls != null)
            return false
        }

        @JvmStatic
        suspend fun awaitTask(task: Task<*>): Any? {
            if (task.isComplete) {
                val exception = task.exception
                if (exception != null) {
                    throw (exception)
                } else if (task.isCanceled) {
                    throw CancellationException("Task " + task + " was cancelled normally.")
                } else return task.result
            }
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val cancellable = SuspendedContinuation(1, CoroutineIntrinsics.intercepted(continuation))
                cancellable.initCancellability()
                task.addOnCompleteListener(ImmediateExecutor.INSTANCE, TaskCompletionResumer(cancellable))
                cancellable.getResult()
            }
        }

        @JvmStatic
        fun throwArgumentNullException(i: Int) {
            val objArr = arrayOfNulls<Any>(3)
            when (i) {
                8 -> objArr[0] = "type"
                9 -> objArr[0] = "typeProjection"
                7, 2 -> objArr[0] = "typeCheckingProcedure"
                5, 10 -> objArr[0] = "subtype"
                6, 11 -> objArr[0] = "supertype"
                1, 4 -> objArr[0] = "b"
                else -> objArr[0] = "a"
            }
            objArr[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
            when (i) {
                3, 4 -> objArr[2] = "assertEqualTypeConstructors"
                5, 6, 7 -> objArr[2] = "assertSubtype"
                8, 9 -> objArr[2] = "capture"
                10, 11 -> objArr[2] = "noCorrespondingSupertype"
                else -> objArr[2] = "assertEqualTypes"
            }
            throw IllegalArgumentException(
                java.lang.String.format(
                    "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                    *objArr
                )
            )
        }

        /**
         * Scans UTF-8 bytes in [i, i2): 0 when well formed, -1 when malformed,
         * otherwise the packed state of an incomplete trailing sequence.
         */
        @JvmStatic
        fun findMalformedUtf8(i: Int, i2: Int, bArr: ByteArray): Int {
            var i = i
            while (i < i2 && bArr[i] >= 0) {
                i++
            }
            if (i >= i2) {
                return 0
            }
            while (i < i2) {
                val i3 = i + 1
                val b: Byte = bArr[i]
                if (b < 0) {
                    if (b < -32) {
                        if (i3 >= i2) {
                            return b.toInt()
                        }
                        if (b >= -62) {
                            i += 2
                            if (!isNotUtf8Continuation(bArr[i3])) {
                                continue
                            }
                        }
                    } else if (b < -16) {
                        if (i3 >= i2 - 1) {
                            return findMalformedUtf8Tail(i3, i2, bArr)
                        }
                        val i4 = i + 2
                        val b2: Byte = bArr[i3]
                        if (!isNotUtf8Continuation(b2) && (b.toInt() != -32 || b2 >= -96) && (b.toInt() != -19 || b2 < -96)) {
                            i += 3
                            if (!isNotUtf8Continuation(bArr[i4])) {
                                continue
                            }
                        }
                    } else {
                        if (i3 >= i2 - 2) {
                            return findMalformedUtf8Tail(i3, i2, bArr)
                        }
                        val i5 = i + 2
                        val b3: Byte = bArr[i3]
                        if (!isNotUtf8Continuation(b3)) {
                            val i6: Int = (b.toInt() shl 28) + (b3 + 112)
                            if ((i6 shr 30) == 0) {
                                val i7 = i + 3
                                if (!isNotUtf8Continuation(bArr[i5])) {
                                    i += 4
                                    if (!isNotUtf8Continuation(bArr[i7])) {
                                        continue
                                    }
                                }
                            }
                        }
                    }
                    return -1
                }
                i = i3
            }
            return 0
        }

        @JvmStatic
        fun findMalformedUtf8Tail(i: Int, i2: Int, bArr: ByteArray): Int {
            val b: Byte = bArr[i - 1]
            when (i2 - i) {
                0 -> {
                    if (b > -12) {
                        return -1
                    }
                    return b.toInt()
                }

                1 -> return packTwoUtf8Bytes(b.toInt(), bArr[i].toInt())
                2 -> {
                    val b2: Byte = bArr[i]
                    val b3: Byte = bArr[i + 1]
                    return if (b <= -12 && b2 <= -65 && b3 <= -65) (b3.toInt() shl 16) xor ((b2.toInt() shl 8) xor b.toInt()) else -1
                }

                else -> {
                    Assertions.fail()
                    return 0
                }
            }
        }

        @JvmStatic
        fun isNotUtf8Continuation(b: Byte): Boolean {
            return b > -65
        }

        @JvmStatic
        fun packTwoUtf8Bytes(i: Int, i2: Int): Int {
            return if (i <= -12 && i2 <= -65) i xor (i2 shl 8) else -1
        }

        @JvmStatic
        fun toObjectArray(
            collection: Collection<*>
        ): Array<Any?> {
            var i = 0

            val size = collection.size
            val objArr: Array<Any?> = EMPTY_ARRAY
            if (size == 0) {
                return objArr
            }
            val it = collection.iterator()
            if (!it.hasNext()) {
                return objArr
            }
            var data = arrayOfNulls<Any>(size)
            while (true) {
                val i2 = i + 1
                data[i] = it.next()
                if (i2 < data.size) {
                    if (!it.hasNext()) {
                        return Arrays.copyOf(data, i2)
                    }
                    i = i2
                } else {
                    if (!it.hasNext()) {
                        return data
                    }
                    var capacity = ((i2 * 3) + 1) ushr 1
                    if (capacity <= i2) {
                        if (i2 >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        capacity = 2147483645
                    }
                    data = Arrays.copyOf(data, capacity)
                    i = i2
                }
            }
        }

        @JvmStatic
        fun toTypedArray(collection: Collection<*>, typeCheckingProcedure: Array<Any?>): Array<Any?> {
            var i = 0
            val objArr: Array<Any?>
            val size = collection.size
            if (size == 0) {
                if (typeCheckingProcedure.size > 0) {
                    typeCheckingProcedure[0] = null
                }
                return typeCheckingProcedure
            }
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (typeCheckingProcedure.size > 0) {
                    typeCheckingProcedure[0] = null
                }
                return typeCheckingProcedure
            }
            if (size <= typeCheckingProcedure.size) {
                objArr = typeCheckingProcedure
            } else {
                @Suppress("UNCHECKED_CAST")
                objArr = java.lang.reflect.Array.newInstance(
                    typeCheckingProcedure.javaClass.componentType,
                    size
                ) as Array<Any?>
            }

            var data: Array<Any?> = objArr
            while (true) {
                val i2 = i + 1

                data[i] = it.next()

                if (i2 < data.size) {
                    if (!it.hasNext()) {
                        if (data === typeCheckingProcedure) {
                            typeCheckingProcedure[i2] = null
                            return typeCheckingProcedure
                        }
                        return Arrays.copyOf(data, i2)
                    }
                    i = i2
                } else {
                    if (!it.hasNext()) {
                        return data
                    }
                    var capacity = ((i2 * 3) + 1) ushr 1
                    if (capacity <= i2) {
                        if (i2 >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        capacity = 2147483645
                    }
                    data = Arrays.copyOf(data, capacity)
                    i = i2
                }
            }
        }

        /** Converts a duration to delay milliseconds, rounding partial milliseconds up. */
        @JvmStatic
        fun toDelayMillis(duration: Long): Long {
            val sign = if (duration > 0L) 1 else 0
            if (sign == 1) {
                return TimeSpan.inWholeMilliseconds(TimeSpan.plus(duration, DurationFactory.toDuration(999999L, TimeUnitKind.NANOSECONDS)))
            }
            if (sign == 0) {
                return 0L
            }
            WhenBranches.noMatch()
            return 0L
        }

        @JvmStatic
        fun arrayFlexibleType(lower: SimpleTypeModel, type: Type): FlexibleTypeModel {
            val base: AbstractTypeModel = lower
            val classifier = lower.classifier
            val arguments = lower.arguments as Iterable<*>
            val outArguments = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(arguments, 10))
            for (projection in arguments) {
                var argument = projection as TypeProjection
                val argumentType = argument.type
                if (argumentType != null) {
                    argument = TypeProjection(argumentType, ProjectionVariance.OUT)
                }
                outArguments.add(argument)
            }
            val upper = createSimpleType(type, classifier, outArguments, true)
            val javaType = JavaTypeSupplier(type, 3)
            return (if (lower != upper) FlexibleTypeModel(lower, upper, false, javaType) else base) as FlexibleTypeModel
        }

        @JvmStatic
        fun toJavaInstant(instant: DateTimeInstant): Instant {
            return Instant.ofEpochSecond(instant.epochSeconds, instant.nanosecondsOfSecond.toLong())
        }

        /** Bit 2 of [defaultsMask] selects FLEXIBLE nullability, bit 4 clears [isRaw]. */
        @JvmStatic
        fun createKType(type: Type, map: Map<*, *>, nullability: TypeNullability?, isRaw: Boolean, defaultsMask: Int): TypeModel? {
            var isRaw = isRaw
            val mode: TypeNullability = if ((defaultsMask and 2) != 0) TypeNullability.FLEXIBLE else nullability!!
            if ((defaultsMask and 4) != 0) {
                isRaw = false
            }
            var qualifiedName: QualifiedName? = null
            val emptyItems = EmptyItems.INSTANCE
            var result: AbstractTypeModel
            val simple: SimpleTypeModel
            if (type is Class<*>) {
                if (!allTypeParameters(type).isEmpty() && !isRaw) {
                    val rawClass = ClassMappings.kotlinClassOf(type)
                    val parameters = allTypeParameters(type) as Iterable<*>
                    val boundArguments = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(parameters, 10))
                    for (variable in parameters) {
                        val bounds = (SequenceUtils.last(SequenceUtils.generate(ReflectionFunctions.NEXT_BOUND_VARIABLE, variable)) as TypeVariable<*>).bounds
                        val bound = ArrayUtils.first(bounds) as Type
                        boundArguments.add(KotlinSupport.invariantProjection(createKType(bound, map, null, true, 2)))
                    }
                    val lower: AbstractTypeModel = createSimpleType(type, rawClass, boundArguments, false)
                    val kClass = ReflectionHolder.factory.getOrCreateClass(type)
                    val starParameters = allTypeParameters(type) as Iterable<*>
                    val starArguments = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(starParameters, 10))
                    for (variable in starParameters) {
                        starArguments.add(TypeProjection.STAR)
                    }
                    val upper = createSimpleType(type, kClass, starArguments, true)
                    val javaType = ClassJavaTypeSupplier(type, 6)
                    return if (lower != upper) FlexibleTypeModel(lower, upper, true, javaType) else lower
                }
                if (type.isArray) {
                    val kClass = ReflectionHolder.factory.getOrCreateClass(type)
                    val componentType = type.componentType
                    return arrayFlexibleType(createSimpleType(type, kClass, ListFactory.singletonList(createTypeProjection(componentType, map)), false), type)
                }
                val kClass = ReflectionHolder.factory.getOrCreateClass(type)
                val parameters = allTypeParameters(type) as Iterable<*>
                val arguments = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(parameters, 10))
                for (variable in parameters) {
                    arguments.add(TypeProjection.STAR)
                }
                simple = createSimpleType(type, kClass, arguments, false)
                result = simple
            } else if (type is GenericArrayType) {
                val genericComponentType = type.genericComponentType
                val projection = createTypeProjection(genericComponentType, map)!!
                val componentKType = projection.type!!
                val arrayClass = ArrayTypes.arrayClassOf(ClassMappings.javaClassOf(TypeErasure.erasure(componentKType)))
                return arrayFlexibleType(createSimpleType(type, ReflectionHolder.factory.getOrCreateClass(arrayClass), ListFactory.singletonList(projection), false), type)
            } else if (type is ParameterizedType) {
                val rawType = type.rawType
                val rawClass = rawType as Class<*>
                val kClass = ReflectionHolder.factory.getOrCreateClass(rawClass)
                val arguments: ArrayList<Any?>
                if (isRaw) {
                    val owners = SequenceUtils.generate(ReflectionFunctions.OWNER_TYPE, type)
                    val typeArguments = SequenceUtils.toList(FlatteningSequence(owners, ReflectionFunctions.TYPE_ARGUMENTS, TypeArgumentIterators.INSTANCE)) as Iterable<*>
                    arguments = ArrayList(CollectionUtils.collectionSizeOrDefault(typeArguments, 10))
                    for (argument in typeArguments) {
                        arguments.add(TypeProjection.STAR)
                    }
                } else {
                    val owners = SequenceUtils.generate(ReflectionFunctions.OWNER_TYPE, type)
                    val typeArguments = SequenceUtils.toList(FlatteningSequence(owners, ReflectionFunctions.TYPE_ARGUMENTS, TypeArgumentIterators.INSTANCE)) as Iterable<*>
                    arguments = ArrayList(CollectionUtils.collectionSizeOrDefault(typeArguments, 10))
                    for (argument in typeArguments) {
                        arguments.add(createTypeProjection(argument as Type, map))
                    }
                }
                simple = createSimpleType(type, kClass, arguments, false)
                result = simple
            } else {
                if (type !is TypeVariable<*>) {
                    if (type !is WildcardType) {
                        throw ReflectionError("Type is not supported: " + type + " (" + type.javaClass.toString() + ")")
                    }
                    Preconditions.failWith(type, "Wildcard type is not possible here: ")
                    return null
                }
                var parameter = map[type] as TypeParameterModel?
                if (parameter == null) {
                    // the single type parameter with this name, or none when several match
                    var found: Any? = null
                    var matched = false
                    for (candidate in containerClassOf(type)!!.typeParameters as Iterable<*>) {
                        if (!Equality.areEqual((candidate as TypeParameterModel).name, type.name)) {
                            continue
                        }
                        if (matched) {
                            found = null
                            break
                        }
                        found = candidate
                        matched = true
                    }
                    parameter = found as TypeParameterModel?
                    if (parameter == null) {
                        throw ReflectionError("Type parameter " + type.name + " is not found in " + containerClassOf(type))
                    }
                }
                simple = createSimpleType(type, parameter, emptyItems as List<*>, false)
                result = simple
            }
            val classifier = simple.classifier
            val kClass: ClassModel? = if (classifier is ClassModel) classifier else null
            if (kClass != null) {
                val name = kClass.qualifiedName()
                if (name != null) {
                    qualifiedName = QualifiedName(name)
                }
            }
            val classId = PlatformClassMap.mapKotlinToJava(qualifiedName)
            if (classId != null && kClass != null) {
                val arguments = simple.arguments
                val isMarkedNullable = simple.isMarkedNullable
                val mutableClass = ReflectSupport.mutableCollectionClassOf(classId, kClass)
                val readOnly: AbstractTypeModel = SimpleTypeModel(classifier, arguments, isMarkedNullable, emptyItems, null, false, false, false, mutableClass, JavaTypeSupplier(type, 2))
                val javaType = JavaTypeSupplier(type, 0)
                if (readOnly == result) {
                    result = readOnly
                } else {
                    result = FlexibleTypeModel(readOnly, result, false, javaType)
                }
            }
            val ordinal = mode.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    var lower = result.lowerBoundOrNull()
                    if (lower == null) {
                        lower = result
                    }
                    val upper = result.upperBoundOrNull()
                    val nullableUpper = (upper ?: result).withNullability(true)
                    val javaType = JavaTypeSupplier(type, 1)
                    if (lower == nullableUpper) {
                        return lower
                    }
                    return FlexibleTypeModel(lower, nullableUpper, false, javaType)
                }
                return result.withNullability(true)
            }
            return result
        }

        @JvmStatic
        fun createTypeProjection(type: Type, map: Map<*, *>): TypeProjection? {
            if (type !is WildcardType) {
                return KotlinSupport.invariantProjection(createKType(type, map, null, false, 6))
            }
            val upperBounds = type.upperBounds
            val lowerBounds = type.lowerBounds
            if (upperBounds.size <= 1 && lowerBounds.size <= 1) {
                if (lowerBounds.size == 1) {
                    val bound = ArrayUtils.single(lowerBounds)
                    val boundType = createKType(bound as Type, map, null, false, 6)
                    return TypeProjection(boundType!!, ProjectionVariance.IN)
                }
                if (upperBounds.size == 1) {
                    val bound = ArrayUtils.single(upperBounds)
                    val boundType = createKType(bound as Type, map, null, false, 6)
                    return TypeProjection(boundType!!, ProjectionVariance.OUT)
                }
                return TypeProjection.STAR
            }
            Preconditions.failWith(type, "Wildcard types with many bounds are not supported: ")
            return null
        }

        @JvmStatic
        fun toDateTimeInstant(instant: Instant): DateTimeInstant {
            return DateTimeInstantFactory.fromEpochSeconds(instant.epochSecond, instant.nano)
        }

        @JvmStatic
        fun transformPath(path: ShapePath, matrix: Matrix): ShapePath {
            val point = FloatArray(2)
            val mapper = MatrixPointMapper(22, point, matrix)
            val offset = SharedUtils.transformOffset(Offsets.pack(path.offsetX, path.offsetY), mapper)
            val builder = ListFactory.newListBuilder()
            val segments = path.segments
            val size = segments.size
            for (i in 0 until size) {
                builder.add((segments[i] as PathSegment).transform(mapper))
            }
            val transformed = ListFactory.build(builder)
            val x = SharedUtils.unpackX(offset)
            val y = SharedUtils.unpackY(offset)
            return ShapePath(transformed, x, y)
        }

        @JvmStatic
        fun mergeItems(
            style: CaptionStyle?,
            styleIds: Array<String>?,
            styles: Map<String, *>
        ): CaptionStyle? {
            var i = 0
            if (style == null) {
                if (styleIds == null) {
                    return null
                }
                val length = styleIds.size
                if (length == 1) {
                    return styles[styleIds[0]] as CaptionStyle?
                }
                if (length > 1) {
                    val builder = CaptionStyle()
                    while (i < length) {
                        builder.chain(styles[styleIds[i]] as CaptionStyle?)
                        i++
                    }
                    return builder
                }
            } else {
                if (styleIds != null && styleIds.size == 1) {
                    style.chain(styles[styleIds[0]] as CaptionStyle?)
                    return style
                }
                if (styleIds != null) {
                    val length = styleIds.size
                    if (length > 1) {
                        while (i < length) {
                            style.chain(styles[styleIds[i]] as CaptionStyle?)
                            i++
                        }
                    }
                }
            }
            return style
        }

        @JvmStatic
        suspend fun emitAndAbort(collector: ValueCollector, value: Any?, owner: Any?) {
            collector.emit(value)
            throw AbortSignal(owner)
        }

        @JvmStatic
        fun allTypeParameters(cls: Class<*>): List<*> {
            val classes = SequenceUtils.generate(ReflectionFunctions.DECLARING_CLASS, cls)
            return SequenceUtils.toList(FlatteningSequence(classes, ReflectionFunctions.CLASS_TYPE_PARAMETERS, TypeParameterIterators.INSTANCE))
        }

        @JvmStatic
        suspend fun awaitClose2(scope: ChannelProducerScope, onClose: CloseAction): Any? {
            if (coroutineContext.get(JobElement.KEY) !== scope) {
                Failures.illegalState("awaitClose() can only be invoked from the producer context")
                return null
            }
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val cancellable = SuspendedContinuation(1, CoroutineIntrinsics.intercepted(continuation))
                    cancellable.initCancellability()
                    (scope as ChannelProducer).channel.invokeOnClose(IndexedLambda(cancellable, 23))
                    cancellable.getResult()
                }
            } finally {
                onClose.invoke()
            }
            return Unit
        }

        @JvmStatic
        fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
            for (index in 0 until count) {
                if (elements[index] == null) {
                    NullChecks.throwNullElement(Strings.concat(index, "at index "))
                    break
                }
            }
        }

        @JvmStatic
        fun clamp(value: Float, min: Float, max: Float): Float {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun libraryVersionComponent(name: String, version: String): ComponentSpec {
            val info = LibraryVersionInfo(name, version)
            val builder = ComponentSpec.builder(LibraryVersionInfo::class.java)
            builder.type = 1
            builder.factory = ConstantFactory(info, 0)
            return builder.build()
        }

        @JvmStatic
        fun defaultTypeOf(kClass: ClassModel): AbstractTypeModel {
            val parameters = ReflectSupport.typeParametersOf(kClass) as Iterable<*>
            val arguments = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(parameters, 10))
            for (parameter in parameters) {
                arguments.add(TypeProjection(TypeCreation.createTypeWithDefaults(parameter as TypeParameterModel, null, 7), ProjectionVariance.INVARIANT))
            }
            return TypeCreation.createTypeWithDefaults(kClass, arguments, 6)
        }

        @JvmStatic
        fun createSimpleType(type: Type, classifier: Classifier, arguments: List<*>, isMarkedNullable: Boolean): SimpleTypeModel {
            val javaType = JavaTypeSupplier(type, 2)
            val emptyItems = EmptyItems.INSTANCE
            return SimpleTypeModel(classifier, arguments, isMarkedNullable, emptyItems, null, false, false, false, null, javaType)
        }

        @JvmStatic
        suspend fun delayMillis(timeMillis: Long) {
            if (timeMillis > 0L) {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val cancellable = SuspendedContinuation(1, CoroutineIntrinsics.intercepted(continuation))
                    cancellable.initCancellability()
                    if (timeMillis < Long.MAX_VALUE) {
                        delayOf(cancellable.context).scheduleResumeAfterDelay(timeMillis, cancellable)
                    }
                    cancellable.getResult()
                }
            }
        }

        @JvmStatic
        fun contextVersionComponent(name: String, extractor: VersionExtractor): ComponentSpec {
            val builder = ComponentSpec.builder(LibraryVersionInfo::class.java)
            builder.type = 1
            builder.add(DependencySpec.required(Context::class.java))
            builder.factory = VersionComponentFactory(11, name, extractor)
            return builder.build()
        }


        @JvmStatic
        fun delayOf(context: ExecutionContext): DelayScheduler {
            val element = context.get(ContinuationInterceptorKey.KEY)
            val scheduler: DelayScheduler? = if (element is DelayScheduler) element else null
            return scheduler ?: DefaultDelay.INSTANCE
        }

        @JvmStatic
        fun containerClassOf(variable: TypeVariable<*>): ReflectClass? {
            val genericDeclaration: GenericDeclaration = variable.genericDeclaration
            if (genericDeclaration is Class<*>) {
                return ReflectionHolder.factory.getOrCreateClass(genericDeclaration) as ReflectClass
            }
            Failures.unsupported("Non-class container of a type parameter is not supported: ", genericDeclaration, " (", variable)
            return null
        }

        @JvmStatic
        fun wrapIfNeeded(described: DescribedType): DescribedType {
            if (described.descriptor.needsNoWrapper()) {
                return described
            }
            return WrappedDescribedType(described)
        }

        @JvmStatic
        fun failureDescription(condition: Condition, subject: ConditionSubject): String? {
            if (!condition.isSatisfiedBy(subject)) {
                return condition.description
            }
            return null
        }

        @JvmStatic
        fun allAccessorsAccessible(property: ReflectProperty<*>): Boolean {
            if (property is MutableReflectProperty<*>) {
                val field: AccessibleObject? = SharedUtils.javaFieldOf(property)
                if (if (field != null) !field.isAccessible else false) {
                    return false
                }
                val getter: AccessibleObject? = SharedUtils.javaMethodOf(property.getter)
                if (if (getter != null) !getter.isAccessible else false) {
                    return false
                }
                val setter: AccessibleObject? = SharedUtils.javaMethodOf(property.setter)
                if (if (setter != null) !setter.isAccessible else false) {
                    return false
                }
            } else {
                val field: AccessibleObject? = SharedUtils.javaFieldOf(property)
                if (if (field != null) !field.isAccessible else false) {
                    return false
                }
                val getter: AccessibleObject? = SharedUtils.javaMethodOf(property.getter)
                if (if (getter != null) !getter.isAccessible else false) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun isSubclassOf(kClass: ClassModel, base: ClassModel): Boolean {
            if (kClass != base) {
                val start = ListFactory.singletonList(kClass) as Collection<*>
                if (!GraphSearch.anyReachable(start, DirectSuperclasses(10), IndexedLambda(base, 15))) {
                    return false
                }
            }
            return true
        }
    }
}
