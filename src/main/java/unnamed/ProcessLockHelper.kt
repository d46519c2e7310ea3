package unnamed

import android.app.Activity
import android.content.Context
import android.view.Menu
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import `j$`.time.Instant
import `j$`.util.DesugarCollections
import net.garvotec.android.apps.reborn.beta.RebornBatteryWidgetApplication
import net.garvotec.android.apps.reborn.beta.activities.MainActivityBeta
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.Collections

class ProcessLockHelper : InstanceProvider,
    StackTraceTrimmer,
    CurrentTimeSource,
    AdsController,
    ConsentController,
    ValueInterpolator,
    StartPolicy,
    MenuHooks,
    ActivityHooks {
    @JvmField
    val kind: Int

    constructor() {
        this.kind = 13
        // Reads the shared defaults so they are initialized early
        val zone: ZoneRef = Zones.SYSTEM
        val defaults: CalendarDefaults = CalendarDefaults.DEFAULT
    }

    constructor(kind: Int) {
        this.kind = kind
    }


    constructor(enhancement: TypeEnhancementSupport?) : this(25) {
    }

    companion object {
        @JvmField
        var instance: ProcessLockHelper? = null

        // Retries while the lock is held elsewhere, doubling the wait each time
        @JvmStatic
        suspend fun lockWithRetry(stream: FileOutputStream): FileLock {
            var delayMillis = 10L
            while (delayMillis <= 60000L) {
                try {
                    return stream.channel.lock(0L, Long.MAX_VALUE, false)
                } catch (e: IOException) {
                    val message = e.message
                    if (message == null || !StringMatching.contains(message, "Resource deadlock would occur", false)) {
                        throw e
                    }
                    TimeUtils.delay(delayMillis)
                    delayMillis *= 2L
                }
            }
            return stream.channel.lock(0L, Long.MAX_VALUE, false)
        }

        @JvmStatic
        fun installBillingViewModel(activity: FragmentActivity, callbacks: BillingCallbacks): BillingViewModel {
            val application = activity.application
            if (application is RebornBatteryWidgetApplication) {
                val billingLifecycle = application.billingClientLifecycle()
                activity.lifecycle.addObserver(billingLifecycle)
                AppLog.debug("IabV2: install \u2192 GoogleIabViewModelV2 (caller=%s)", activity.javaClass.simpleName)
                return ViewModels.obtain(
                    activity,
                    GoogleIabViewModelV2::class.java,
                    BillingViewModelFactory(0, billingLifecycle, callbacks, application)
                ) as BillingViewModel
            }
            AppLog.warn(
                "IabV2: install \u2192 AlwaysApproving \u2014 %s does not implement IBillingClientHoldingApplication",
                application.javaClass.name
            )
            return ViewModels.obtain(
                activity,
                AlwaysApprovingViewModel::class.java,
                ApplicationViewModelFactory(application, 17)
            ) as BillingViewModel
        }
    }

    public override fun initialize(context: Context, s: String, continuation: ContinuationRef?): Any? {
        return UnitResult.INSTANCE
    }

    public override fun command(subscriptionCount: StateSource?): EventSource {
        val block = AwaitSubscribersBlock(subscriptionCount, null, 18)
        return BlockSource(block, 2)
    }

    public override fun attachBanner(activity: Activity?, viewGroup: ViewGroup?) {
    }

    public override fun loadAds(
        viewGroup: ViewGroup?,
        callbacks: AdCallbacks?,
        placements: Array<AdPlacement?>?,
        continuation: ContinuationRef?
    ): Any? {
        return java.lang.Boolean.TRUE
    }

    override fun trim(stackTraceElements: Array<StackTraceElement>): Array<StackTraceElement> {
        val lastIndexes = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(stackTraceElements.size)
        var count = 0
        var repeatCount = 1
        var index = 0
        while (index < stackTraceElements.size) {
            val element = stackTraceElements[index]
            val previousIndex = lastIndexes[element]
            var lastHandled = index
            var repeated = false
            if (previousIndex != null) {
                val windowSize = index - previousIndex
                if (index + windowSize <= stackTraceElements.size) {
                    repeated = true
                    for (offset in 0 until windowSize) {
                        if (stackTraceElements[previousIndex + offset] != stackTraceElements[index + offset]) {
                            repeated = false
                            break
                        }
                    }
                    if (repeated) {
                        // Keep at most ten copies of a repeated frame sequence
                        if (repeatCount < 10) {
                            System.arraycopy(stackTraceElements, index, trimmed, count, windowSize)
                            count += windowSize
                            repeatCount++
                        }
                        lastHandled = windowSize - 1 + index
                    }
                }
            }
            if (!repeated) {
                trimmed[count] = element
                count++
                repeatCount = 1
            }
            lastIndexes[element] = index
            index = lastHandled + 1
        }
        val stackTraceElementArr = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(trimmed, 0, stackTraceElementArr, 0, count)
        @Suppress("UNCHECKED_CAST")
        return if (count < stackTraceElements.size) stackTraceElementArr as Array<StackTraceElement> else stackTraceElements
    }

    public override fun detachBanner(activity: Activity?, viewGroup: ViewGroup?) {
    }

    public override fun onEvent(i: Int, obj: Any?) {
    }

    public override fun bindAds(viewGroup: ViewGroup, list: List<*>, callbacks: AdCallbacks?) {
    }

    override fun get(): Any? {
        return when (this.kind) {
            4 -> WallClock.INSTANCE
            else -> {
                val clock = EventClock(6)
                val priorityBackoffPolicies = HashMap<EventPriority?, PriorityConfig?>()
                val noFlags: Set<*>? = Collections.EMPTY_SET
                if (noFlags == null) {
                    NullFailures.fail("Null flags")
                    return null
                }
                priorityBackoffPolicies.put(EventPriority.DEFAULT, PriorityConfig(30000L, 86400000L, noFlags))
                priorityBackoffPolicies.put(EventPriority.HIGHEST, PriorityConfig(1000L, 86400000L, noFlags))
                val idleFlags: Set<*>? =
                    DesugarCollections.unmodifiableSet(HashSet(Arrays.asList(SchedulerFlag.DEVICE_IDLE)))
                if (idleFlags == null) {
                    NullFailures.fail("Null flags")
                    return null
                }
                priorityBackoffPolicies.put(EventPriority.VERY_LOW, PriorityConfig(86400000L, 86400000L, idleFlags))
                if (priorityBackoffPolicies.keys.size >= EventPriority.values().size) {
                    PrioritySchedulerConfig(clock, priorityBackoffPolicies)
                } else {
                    Failures.illegalState("Not all priorities have been configured")
                    null
                }
            }
        }
    }

    public override fun launchPurchase(
        activity: FragmentActivity?,
        request: PurchaseRequest?,
        callback: PurchaseCallback?
    ) {
        throw UnsupportedOperationException("Should never be called in no-op implementation")
    }

    public override fun requestConsent(activity: Activity?, placement: AdPlacement?, callback: ResultCallback?): Any {
        return ConsentOutcome.INSTANCE
    }

    public override fun evaluate(f: Float, number: Number, number2: Number): Any {
        val floatValue = number.toFloat()
        return (number2.toFloat() - floatValue) * f + floatValue
    }

    public override fun prepareMenu(menu: Menu?, beta: MainActivityBeta?) {
    }

    public override fun setupMainScreen(beta: MainActivityBeta?, beta2: MainActivityBeta?, viewGroup: ViewGroup?) {
    }

    public override fun destroyBanner(activity: Activity?, viewGroup: ViewGroup?) {
    }

    override fun now(): Moment {
        return TimeUtils.toMoment(Instant.now())
    }

    fun enhancePart(
        callable: CallableRef,
        typeContainer: CallableLike?,
        isCovariant: Boolean,
        containerContext: LazyResolverContext,
        applicabilityType: ApplicabilityType,
        predefined: PredefinedEnhancement?,
        dropNullability: Boolean,
        selector: TypeSelector
    ): TypeInfo? {
        val context = SignatureContext(typeContainer, isCovariant, containerContext, applicabilityType, false)
        val type = selector.invoke(callable) as TypeInfo
        val overriddenTypes = callable.overriddenDescriptors.map { selector.invoke(it) as TypeInfo }
        return enhanceType(context, type, overriddenTypes, predefined, dropNullability)
    }

    fun enhanceSignatures(context: LazyResolverContext, collection: Collection<*>): ArrayList<CallableDescriptorRef>? {
        val predicate = SignatureLambdas.TYPE_PREDICATE
        val list = ArrayList<CallableDescriptorRef>(collection.size)
        for (descriptor in collection as Iterable<CallableDescriptorRef>) {
            var enhanced: CallableDescriptorRef = descriptor
            if (descriptor is CallableRef &&
                (descriptor.kind != 2 || descriptor.original.overriddenDescriptors.size != 1)
            ) {
                val sourceElement = TypeMarkers.sourceOf(descriptor)
                val annotations: AnnotationsRef
                if (sourceElement == null) {
                    annotations = (descriptor as AnnotatedDeclaration).annotations
                } else {
                    val javaSource = sourceElement as? JavaSourceRef
                    val typeAnnotations = javaSource?.typeAnnotations?.value as List<*>?
                    if (typeAnnotations != null && !typeAnnotations.isEmpty()) {
                        val resolved = typeAnnotations.map { ResolvedAnnotation(context, it as AnnotationSource, true) }
                        val combined = CollectionOps.plus((descriptor as AnnotatedDeclaration).annotations, resolved)
                        annotations = if (combined.isEmpty()) SharedInstances.EMPTY_ANNOTATIONS else AnnotationsList(combined, 0)
                    } else {
                        annotations = (descriptor as AnnotatedDeclaration).annotations
                    }
                }
                val annotatedContext = ResolverContexts.withAnnotations(context, annotations)
                val getter = if (descriptor is JavaPropertyRef) (descriptor as PropertyRef).getter else null
                val typeSource: CallableLike = if (getter != null && !getter.isDefault) getter else descriptor
                val receiver = descriptor.extensionReceiverParameter
                val valueParameterType = ApplicabilityType.VALUE_PARAMETER
                val receiverType: TypeInfo? = if (receiver != null) {
                    val javaCallable = typeSource as? JavaCallableRef
                    val originalParameter =
                        javaCallable?.getUserData(JavaMethodRef.ORIGINAL_VALUE_PARAMETER) as ValueParameterRef?
                    enhancePart(
                        descriptor,
                        originalParameter,
                        false,
                        if (originalParameter != null) ResolverContexts.withAnnotations(annotatedContext, originalParameter.annotations) else annotatedContext,
                        valueParameterType,
                        null,
                        false,
                        SignatureLambdas.RECEIVER_TYPE
                    )
                } else {
                    null
                }
                val method = descriptor as? JavaMethodRef
                var predefined: PredefinedFunctionInfo? = null
                if (method != null) {
                    val containingClass = method.containingDeclaration as ClassDescriptorRef
                    val jvmDescriptor = JvmDescriptors.compute(method, 3)
                    val javaClassId = ClassMapping.mapToJava(DescriptorNames.fqNameOf(containingClass).unsafe)
                    val signature = (if (javaClassId != null) JvmNames.internalNameOf(javaClassId)
                    else TypeMappings.internalName(containingClass, SharedInstances.NAME_MAPPER)) + "." + jvmDescriptor
                    predefined = PredefinedSignatures.BY_SIGNATURE.get(signature) as PredefinedFunctionInfo?
                    if (predefined != null) {
                        val version = predefined.version
                        if (version != null && !StringPrefixes.startsWith(version, "2.", false)) {
                            Failures.illegalState("Check failed.")
                            return null
                        }
                        if (version != null) {
                            predefined = predefined.fallback
                        }
                    }
                }
                if (predefined != null) {
                    predefined.parameterInfos.size
                    (descriptor as JavaMethodRef).valueParameters.size
                }
                val enhancementSettings = (context.components as ResolverComponents).enhancementSettings
                val erasedParameters: Boolean
                if ((enhancementSettings.levelResolver as IndexedFunction).invoke(AnnotationNames.DEFAULT_QUALIFIER) == ReportingLevel.STRICT) {
                    erasedParameters = descriptor is JavaCallableRef &&
                            descriptor.getUserData(JavaMethodRef.HAS_ERASED_PARAMETERS) == true
                } else {
                    (annotatedContext.components as ResolverComponents).settings.javaClass
                    erasedParameters = false
                }
                val parameterTypes = typeSource.valueParameters.map {
                    val parameter = it as ValueParameterRef?
                    val parameterInfos = predefined?.parameterInfos
                    val parameterInfo = if (parameterInfos != null) {
                        CollectionOps.getOrNull(parameter!!.index, parameterInfos) as PredefinedEnhancement?
                    } else {
                        null
                    }
                    enhancePart(
                        descriptor,
                        parameter,
                        false,
                        if (parameter != null) ResolverContexts.withAnnotations(annotatedContext, parameter.annotations) else annotatedContext,
                        valueParameterType,
                        parameterInfo,
                        erasedParameters,
                        IndexedFunction(parameter, 25)
                    )
                }
                val variable = descriptor as? VariableRef
                val returnApplicability = if (variable != null && TypeSystemUtils.isJavaField(variable)) {
                    ApplicabilityType.FIELD
                } else {
                    ApplicabilityType.METHOD_RETURN_TYPE
                }
                val returnInfo = predefined?.returnInfo
                val callable = descriptor as CallableRef
                val returnType = enhancePart(
                    callable,
                    typeSource,
                    true,
                    annotatedContext,
                    returnApplicability,
                    returnInfo,
                    false,
                    SignatureLambdas.RETURN_TYPE
                )
                val originalReturnType = descriptor.returnType
                // Marks the result when any part of the signature matches the type predicate
                val userData: UserDataEntry? =
                    if (TypeSearch.contains(originalReturnType, predicate, null) ||
                        descriptor.extensionReceiverParameter?.let { TypeSearch.contains(it.type, predicate, null) } == true ||
                        descriptor.valueParameters.any { TypeSearch.contains((it as ValueParameterRef).type, predicate, null) }
                    ) {
                        UserDataEntry(UserDataKeys.ENHANCED, EnhancementMarker())
                    } else {
                        null
                    }
                if (receiverType != null || returnType != null || parameterTypes.any { it != null } || userData != null) {
                    val finalReceiverType = receiverType ?: descriptor.extensionReceiverParameter?.type
                    val finalParameterTypes = parameterTypes.mapIndexed { index, parameterType ->
                        parameterType ?: (descriptor.valueParameters[index] as ValueParameterRef).type
                    }
                    val finalReturnType = returnType ?: descriptor.returnType
                    enhanced = callable.enhance(finalReceiverType, finalParameterTypes, finalReturnType, userData)
                }
            }
            list.add(enhanced)
        }
        return list
    }

    public override fun toString(): String {
        return when (this.kind) {
            22 -> "CreationExtras.Key@${this.hashCode().toString(16)}<${ClassRefs.INSTANCE.classOf(ExtrasKeyType::class.java).qualifiedName()}>"
            26 -> "NO_SOURCE"
            27 -> "SharingStarted.Lazily"
            else -> return super.toString()
        }
    }

    fun enhanceType(
        context: SignatureContext,
        type: TypeInfo,
        overriddenTypes: List<*>,
        predefined: PredefinedEnhancement?,
        dropNullability: Boolean
    ): TypeInfo? {
        val typeContainer = context.typeContainer as Annotated?
        val containerContext = context.containerContext as LazyResolverContext
        val isCovariant = context.isCovariant
        val indexedTypes = context.indexedTypes(type)
        val overriddenIndexedTypes = overriddenTypes.map { context.indexedTypes(it as TypeLike) as List<*> }
        // A covariant type that differs from an overridden one is only enhanced at its top level
        var differsFromOverridden = false
        if (isCovariant) {
            for (overriddenType in overriddenTypes) {
                val checker = (containerContext.components as ResolverComponents).typeChecker
                if (!(checker as DefaultEqualityChecker).equalTypes(type, overriddenType as TypeInfo)) {
                    differsFromOverridden = true
                    break
                }
            }
        }
        val size = indexedTypes.size
        val qualifiers = arrayOfNulls<TypeQualifiers>(size)
        for (index in 0 until size) {
            val defaultQualifiers =
                Lazies.create(ThreadSafety.NONE, DefaultQualifiersLookup(context, indexedTypes, index, 2))
            var result = TypeQualifiers.NONE
            if (index <= 0 || !differsFromOverridden) {
                val indexedType = indexedTypes[index] as IndexedType
                val defaults = defaultQualifiers.value as DefaultQualifiers?
                val ownType = indexedType.type
                val typeParameter = indexedType.typeParameter
                var own = TypeQualifiers.NONE
                var variance: VarianceKind? = null
                if (ownType == null && typeParameter != null) {
                    if (typeParameter !is TypeParamDescriptor) {
                        Failures.illegalArgument(
                            ClassDescriptions.describe(
                                ClassRefs.INSTANCE,
                                typeParameter.javaClass,
                                StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(typeParameter).append(", ")
                            )
                        )
                        return null
                    }
                    variance = TypeSystemUtils.convertVariance(typeParameter.variance)
                }
                // Contravariant type parameter positions get no qualifiers of their own
                if (ownType != null || variance != VarianceKind.IN) {
                    val noTypeParameter = typeParameter == null
                    val emptyAnnotations = EmptyCollections.LIST as Iterable<Any>
                    var annotations: Iterable<Any> =
                        if (ownType != null) (ownType as TypeInfo).annotations as Iterable<Any> else emptyAnnotations
                    var typeParameterClassifier: TypeParamDescriptor? = null
                    if (ownType != null) {
                        val simpleType = TypeMarkers.asSimpleType(ownType)
                            ?: TypeMarkers.asFlexibleType(ownType)?.let { TypeMarkers.lowerBound(it) }
                            ?: TypeMarkers.asSimpleType(ownType)!!
                        val constructor = TypeMarkers.typeConstructor(simpleType)
                        typeParameterClassifier =
                            if (constructor != null) TypeMarkers.typeParameterClassifier(constructor) else null
                    }
                    val isTypeParameterBounds =
                        (context.applicabilityType as ApplicabilityType) == ApplicabilityType.TYPE_PARAMETER_BOUNDS
                    if (noTypeParameter) {
                        if (!isTypeParameterBounds) {
                            (containerContext.components as ResolverComponents).settings.javaClass
                        }
                        val containerAnnotations: Iterable<Any> =
                            typeContainer?.annotations as Iterable<Any>? ?: emptyAnnotations
                        annotations = CollectionOps.plus(containerAnnotations, annotations) as Iterable<Any>
                    }
                    val mutabilityResolver = (containerContext.components as ResolverComponents).qualifierResolver
                    var mutability: MigrationTagged? = null
                    for (annotation in annotations) {
                        val candidate = mutabilityResolver.extractMutability(annotation)
                        if (mutability == null) {
                            mutability = candidate
                            continue
                        }
                        val currentForWarning = mutability.isForWarningOnly
                        if (candidate == null || candidate == mutability) {
                            continue
                        }
                        val candidateForWarning = candidate.isForWarningOnly
                        if (candidateForWarning && !currentForWarning) {
                            continue
                        }
                        if (!candidateForWarning && currentForWarning) {
                            mutability = candidate
                            continue
                        }
                        // Conflicting qualifiers cancel each other
                        mutability = null
                        break
                    }
                    val nullabilityResolver = (containerContext.components as ResolverComponents).qualifierResolver
                    val isTypeUse = QualifierLambda(0, context, indexedType)
                    var nullability: MigrationTagged? = null
                    for (annotation in annotations) {
                        var candidate =
                            nullabilityResolver.qualifierFrom(annotation, isTypeUse.invoke(annotation) as Boolean)
                        if (candidate == null) {
                            val metaAnnotation = nullabilityResolver.metaAnnotationOf(annotation)
                            if (metaAnnotation != null) {
                                val reportLevel = nullabilityResolver.reportLevelOf(annotation)
                                    ?: (nullabilityResolver.config.jsr305 as Jsr305Levels).globalLevel
                                if (reportLevel != ReportingLevel.IGNORE) {
                                    candidate = nullabilityResolver.qualifierFrom(
                                        metaAnnotation,
                                        isTypeUse.invoke(metaAnnotation) as Boolean
                                    )?.copy(isForWarningOnly = reportLevel.reportsAsWarning())
                                }
                            }
                        }
                        if (nullability != null) {
                            val currentForWarning = nullability.isForWarningOnly
                            if (candidate == null || candidate == nullability) {
                                continue
                            }
                            val candidateForWarning = candidate.isForWarningOnly
                            if (candidateForWarning && !currentForWarning) {
                                continue
                            }
                            if (candidateForWarning || !currentForWarning) {
                                nullability = null
                                break
                            }
                        }
                        nullability = candidate
                    }
                    if (nullability != null) {
                        val value = nullability.value
                        own = TypeQualifiers(
                            value as NullabilityKind?,
                            mutability?.value as MutabilityKind?,
                            value == NullabilityKind.NOT_NULL && typeParameterClassifier != null,
                            nullability.isForWarningOnly,
                            mutability != null && mutability.isForWarningOnly
                        )
                    } else {
                        val boundsQualifier = if (typeParameterClassifier != null) {
                            context.typeParameterQualifiers(typeParameterClassifier)
                        } else {
                            null
                        }
                        var chosen: MigrationTagged? = if (boundsQualifier != null) {
                            boundsQualifier.copy(value = NullabilityKind.NOT_NULL)
                        } else {
                            defaults?.qualifier
                        }
                        val definitelyNotNull =
                            (boundsQualifier?.value as NullabilityKind?) == NullabilityKind.NOT_NULL ||
                                    typeParameterClassifier != null && defaults != null && defaults.definitelyNotNull
                        var parameterQualifier =
                            if (typeParameter != null) context.typeParameterQualifiers(typeParameter) else null
                        if (parameterQualifier != null && parameterQualifier.value == NullabilityKind.NULLABLE) {
                            parameterQualifier = parameterQualifier.copy(value = NullabilityKind.FORCE_FLEXIBILITY)
                        }
                        if (parameterQualifier != null) {
                            val parameterValue = parameterQualifier.value
                            if (chosen != null) {
                                val chosenValue = chosen.value
                                val chosenForWarning = chosen.isForWarningOnly
                                val parameterForWarning = parameterQualifier.isForWarningOnly
                                if (!parameterForWarning || chosenForWarning) {
                                    if (parameterForWarning || !chosenForWarning) {
                                        if ((parameterValue as NullabilityKind) > (chosenValue as NullabilityKind)) {
                                            chosen = parameterQualifier
                                        }
                                    } else {
                                        chosen = parameterQualifier
                                    }
                                }
                            } else {
                                chosen = parameterQualifier
                            }
                        }
                        own = TypeQualifiers(
                            chosen?.value as NullabilityKind?,
                            mutability?.value as MutabilityKind?,
                            definitelyNotNull,
                            chosen != null && chosen.isForWarningOnly,
                            mutability != null && mutability.isForWarningOnly
                        )
                    }
                }
                val ownNullabilityForWarning = own.nullabilityForWarning
                val overriddenQualifiers = ArrayList<TypeQualifiers>()
                for (overriddenIndexed in overriddenIndexedTypes) {
                    val overriddenIndexedType = CollectionOps.getOrNull(index, overriddenIndexed) as IndexedType?
                    val overriddenType = overriddenIndexedType?.type
                    if (overriddenType != null) {
                        val directNullability = SignatureContext.nullabilityOf(overriddenType)
                        val overriddenNullability = directNullability
                            ?: EnhancementUtils.enhancementOf(overriddenType as TypeInfo)?.let { SignatureContext.nullabilityOf(it) }
                        val overriddenMutability = SignatureContext.mutabilityOf(overriddenType)
                        val mutabilityOrEnhanced = SignatureContext.mutabilityOf(overriddenType)
                            ?: EnhancementUtils.enhancementOf(overriddenType as TypeInfo)?.let { SignatureContext.mutabilityOf(it) }
                        val simpleType = TypeMarkers.asSimpleType(overriddenType)
                        val overriddenNotNull =
                            (if (simpleType != null) TypeMarkers.asDefinitelyNotNullType(simpleType) else null) != null ||
                                    (overriddenType as TypeInfo).unwrap() is RawTypeMarker
                        overriddenQualifiers.add(
                            TypeQualifiers(
                                overriddenNullability,
                                mutabilityOrEnhanced,
                                overriddenNotNull,
                                overriddenNullability != directNullability,
                                mutabilityOrEnhanced != overriddenMutability
                            )
                        )
                    }
                }
                val isCovariantTopLevel = index == 0 && isCovariant
                val isVarargParameter =
                    index == 0 && typeContainer is ValueParameterRef && typeContainer.varargElementType != null
                val ownMutability = own.mutability
                val ownNullability = own.nullability
                val strictNullabilities = ArrayList<NullabilityKind>()
                for (qualifier in overriddenQualifiers) {
                    val candidate = if (qualifier.nullabilityForWarning) null else qualifier.nullability
                    if (candidate != null) {
                        strictNullabilities.add(candidate)
                    }
                }
                val strictNullabilitySet = CollectionOps.toSet(strictNullabilities)
                val ownStrictNullability = if (ownNullabilityForWarning) null else ownNullability
                val strictNullability: NullabilityKind? =
                    if (ownStrictNullability == NullabilityKind.FORCE_FLEXIBILITY) {
                        NullabilityKind.FORCE_FLEXIBILITY
                    } else {
                        QualifierSelection.select(
                            strictNullabilitySet,
                            NullabilityKind.NOT_NULL,
                            NullabilityKind.NULLABLE,
                            ownStrictNullability,
                            isCovariantTopLevel
                        ) as NullabilityKind?
                    }
                var nullability: NullabilityKind?
                if (strictNullability == null) {
                    val allNullabilities = ArrayList<NullabilityKind>()
                    for (qualifier in overriddenQualifiers) {
                        val candidate = qualifier.nullability
                        if (candidate != null) {
                            allNullabilities.add(candidate)
                        }
                    }
                    val allNullabilitySet = CollectionOps.toSet(allNullabilities)
                    nullability = if (ownNullability != NullabilityKind.FORCE_FLEXIBILITY) {
                        QualifierSelection.select(
                            allNullabilitySet,
                            NullabilityKind.NOT_NULL,
                            NullabilityKind.NULLABLE,
                            ownNullability,
                            isCovariantTopLevel
                        ) as NullabilityKind?
                    } else {
                        NullabilityKind.FORCE_FLEXIBILITY
                    }
                } else {
                    nullability = strictNullability
                }
                if (nullability == null || dropNullability || isVarargParameter && nullability == NullabilityKind.NULLABLE) {
                    nullability = null
                }
                val nullabilityForWarning = nullability != null && strictNullability == null
                val definitelyNotNull = nullability == NullabilityKind.NOT_NULL &&
                        (ownNullabilityForWarning == nullabilityForWarning && own.definitelyNotNull ||
                                overriddenQualifiers.any { it.nullabilityForWarning == nullabilityForWarning && it.definitelyNotNull })
                val strictMutabilities = ArrayList<MutabilityKind>()
                for (qualifier in overriddenQualifiers) {
                    val candidate = if (qualifier.mutabilityForWarning) null else qualifier.mutability
                    if (candidate != null) {
                        strictMutabilities.add(candidate)
                    }
                }
                val strictMutabilitySet = CollectionOps.toSet(strictMutabilities)
                val ownStrictMutability = if (own.mutabilityForWarning) null else ownMutability
                val strictMutability = QualifierSelection.select(
                    strictMutabilitySet,
                    MutabilityKind.MUTABLE,
                    MutabilityKind.READ_ONLY,
                    ownStrictMutability,
                    isCovariantTopLevel
                ) as MutabilityKind?
                val finalMutability: MutabilityKind?
                if (strictMutability == null) {
                    val allMutabilities = ArrayList<MutabilityKind>()
                    for (qualifier in overriddenQualifiers) {
                        val candidate = qualifier.mutability
                        if (candidate != null) {
                            allMutabilities.add(candidate)
                        }
                    }
                    finalMutability = QualifierSelection.select(
                        CollectionOps.toSet(allMutabilities),
                        MutabilityKind.MUTABLE,
                        MutabilityKind.READ_ONLY,
                        ownMutability,
                        isCovariantTopLevel
                    ) as MutabilityKind?
                } else {
                    finalMutability = strictMutability
                }
                val mutabilityForWarning = finalMutability != null && strictMutability == null
                result = TypeQualifiers(nullability, finalMutability, definitelyNotNull, nullabilityForWarning, mutabilityForWarning)
            }
            qualifiers[index] = result
        }
        val enhancement = QualifierLambda(1, predefined, qualifiers)
        val skipRawTypeArguments = context.skipRawTypeArguments
        return TypeEnhancementSupport.enhance(type.unwrap(), enhancement, 0, skipRawTypeArguments).type as TypeInfo?
    }

}
