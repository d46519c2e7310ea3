// Library members of unnamed/Dispatcher.java, moved here unchanged: they reach only renamed or
// obfuscated internals with no served home (Google Mobile Ads and measurement internals, Firebase
// component and Crashlytics listeners, a protobuf list helper, Kotlin reflection's type-alias
// expansion, media3's FLAC extractor lookup, the lifecycle CreationExtras key), which no job of
// the app reaches. The switches on kind (toString, zza_8) hold only library cases. This file stays
// out of the build.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.widget.Toast;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzafa;
import com.google.android.gms.internal.ads.zzagb;
import com.google.android.gms.internal.ads.zzagd;
import com.google.android.gms.internal.ads.zzagh;
import com.google.android.gms.internal.ads.zzajv;
import com.google.android.gms.internal.ads.zzbfa;
import com.google.android.gms.internal.ads.zzbfb;
import com.google.android.gms.internal.ads.zzbfc;
import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzbun;
import com.google.android.gms.internal.ads.zzbuo;
import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzcgs;
import com.google.android.gms.internal.measurement.zzaef;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahb;
import com.google.android.gms.internal.measurement.zzahc;
import com.google.android.gms.internal.measurement.zzahe;
import com.google.android.gms.internal.measurement.zzahf;
import com.google.android.gms.internal.measurement.zzahq;
import com.google.android.gms.internal.measurement.zzahr;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import j$.util.concurrent.ConcurrentHashMap;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import net.garvotec.android.apps.reborn.beta.activities.UpgradeAppActivity;
import net.garvotec.android.commons.ltoengine.Offer;
import org.json.JSONObject;

/**
 * Expands type aliases, and also implements several unrelated callback interfaces whose behavior
 * depends on kind. The expansion methods call each other recursively. expandType sends the alias's
 * underlying type through substituteTypeAlias. For a nested alias, substituteTypeAlias calls
 * expandType again; for other generic types it calls substituteArguments, which calls
 * substituteTypeAlias once per argument. Depth rises on the nested calls, and substituteTypeAlias
 * stops the chain once it passes 100. Both merge steps combine the per-index annotation entries of
 * two argument maps and rebuild the type with replaceArgumentsOrDefaults. The other members are
 * small adapters: growing a list stored at a field offset, turning JSON into a byte stream,
 * wrapping a binder, reflectively finding an extractor constructor, and tearing down registered
 * handlers.
 */
final class DispatcherLibrary implements ContextKey, ValueFactory, IntentFactory, zzafa, zzagb, zzajv,
        BundleListener, zzq, ProbeListener, zzcgs, zzbus {

    /**
     * Starts null; nothing in this class assigns it.
     */
    public static Dispatcher instance;
    /**
     * Shared Dispatcher instances, one per constructor argument from 9 to 29, with 10, 11 and 20
     * absent.
     */
    public static final Dispatcher kind9 = new Dispatcher(9);
    public static final Dispatcher kind12 = new Dispatcher(12);
    public static final Dispatcher kind13 = new Dispatcher(13);
    public static final Dispatcher kind14 = new Dispatcher(14);
    public static final Dispatcher kind15 = new Dispatcher(15);
    public static final Dispatcher kind16 = new Dispatcher(16);
    public static final Dispatcher kind17 = new Dispatcher(17);
    public static final Dispatcher kind18 = new Dispatcher(18);
    public static final Dispatcher kind19 = new Dispatcher(19);
    public static final Dispatcher kind21 = new Dispatcher(21);
    public static final Dispatcher kind22 = new Dispatcher(22);
    public static final Dispatcher kind23 = new Dispatcher(23);
    public static final Dispatcher kind24 = new Dispatcher(24);
    public static final Dispatcher kind25 = new Dispatcher(25);
    public static final Dispatcher kind26 = new Dispatcher(26);
    public static final Dispatcher kind27 = new Dispatcher(27);
    public static final Dispatcher kind28 = new Dispatcher(28);
    public static final Dispatcher kind29 = new Dispatcher(29);
    /**
     * Reads the list stored in obj at raw field offset l. If zza() reports true, that same list is
     * returned. Otherwise a replacement from l(capacity) is written back into the same field and
     * returned, so later reads through the offset see the replacement. obj must hold a zzaef at
     * that offset or the cast fails.
     */
    public static final zzaef getMutableList(Object obj, long l) {
        zzaef zzaefVar = (zzaef) UnsafeUtils.getObject(obj, l);
        if (zzaefVar.zza()) {
            return zzaefVar;
        }
        int size = zzaefVar.size();
        // Capacity is twice the current size, or 10 for an empty list: size 0 gives 10, size 4
        // gives 8, size 7 gives 14. A size above 1073741823 makes size + size wrap to a negative
        // number.
        zzaef zzaefVar2 = zzaefVar.l(size == 0 ? 10 : size + size);
        // Writing back is what keeps the replacement; without it every call would rebuild a new
        // list from the old one.
        UnsafeUtils.putObject(l, obj, zzaefVar2);
        return zzaefVar2;
    }

    @Override
    public Object create(RuleSet ruleSet) {
        // Hands construction entirely to AnalyticsConnectorRegistrar.zza with the given ruleSet;
        // this class adds no state.
        return AnalyticsConnectorRegistrar.zza(ruleSet);
    }

    @Override
    public Object convert(JSONObject jsf) {
        // Serializes the whole object with JSONObject.toString and encodes it as UTF-8, so each
        // call yields a fresh stream positioned at its start; for {"a":1} the stream holds 7
        // bytes.
        return new ByteArrayInputStream(jsf.toString().getBytes(StandardCharsets.UTF_8));
    }
    /**
     * Puts the key of every existing annotation into a set, then checks each key of the new
     * annotations against that set. Duplicate existing keys collapse to one set entry, and with no
     * existing annotations every check misses.
     */
    public void compareKeys(Annotations existingAnnotations, Annotations newAnnotations) {
        HashSet hashSet = new HashSet();
        Iterator it = existingAnnotations.iterator();
        while (it.hasNext()) {
            hashSet.add(((AnnotationEntry) it.next()).getKey());
        }
        Iterator it2 = newAnnotations.iterator();
        while (it2.hasNext()) {
            // The lookup result is not used.
            hashSet.contains(((AnnotationEntry) it2.next()).getKey());
        }
    }

    /**
     * Expands one use of an alias. The alias's underlying type goes through substituteTypeAlias as
     * an INVARIANT projection, and the caller's typeArguments entries are merged into the result.
     * The nullable flag is then applied. When mergeWithAlias is set, the result is combined
     * through ViewFinder.merge with what AnnotationFactory.create builds from the alias scope, the
     * arguments and the flag. Nested expansions started from substituteTypeAlias pass
     * mergeWithAlias as false.
     */
    public SimpleType expandType(AliasExpansion substitution, TypeArguments typeArguments, boolean nullable,
            int recursionDepth, boolean mergeWithAlias) {
        TypeArguments mergedArguments = typeArguments;
        TypeAliasDescriptor classifier = (TypeAliasDescriptor) substitution.descriptor;
        SimpleType underlyingType = classifier.getUnderlyingType();
        ProjectionKind invariant = ProjectionKind.INVARIANT;
        // Passes the caller's recursionDepth unchanged; only the nested alias and argument
        // expansions raise it.
        TypeProjection substituteTypeAlias = substituteTypeAlias(new TypeProjectionImpl(underlyingType, invariant), substitution, null, recursionDepth);
        UnwrappedType type = substituteTypeAlias.getType();
        type.getClass();
        SimpleType substituteArguments = SharedUtils.asSimpleType(type);
        // An error type is returned as produced, skipping the annotation merge, argument
        // replacement, nullability and alias merge below.
        if (ErrorUtils.isError(substituteArguments)) {
            return substituteArguments;
        }
        substituteTypeAlias.getProjectionKind();
        compareKeys(substituteArguments.getAnnotations(), ArgumentAnnotations.of(typeArguments));
        if (!ErrorUtils.isError(substituteArguments)) {
            if (ErrorUtils.isError(substituteArguments)) {
                mergedArguments = substituteArguments.getTypeArguments();
            } else {
                TypeArguments otherArguments = substituteArguments.getTypeArguments();
                ArgumentMapFactory argumentMapFactory = TypeArguments.factory;
                otherArguments.getClass();
                // When both argument maps are empty, the caller's typeArguments are kept and
                // nothing is rebuilt. Otherwise one entry per registered index is collected.
                if (!typeArguments.isEmpty() || !otherArguments.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    // Walks every index registered in the shared factory's indices map, not only
                    // the indices present in either argument map; an index absent from both maps
                    // contributes no entry.
                    Collection values = ((ConcurrentHashMap) argumentMapFactory.indices).values();
                    values.getClass();
                    for (Object obj : (Iterable) values) {
                        int intValue = ((Number) obj).intValue();
                        ArgumentEntry argumentEntry = (ArgumentEntry) typeArguments.entries.get(intValue);
                        ArgumentEntry argumentEntry2 = (ArgumentEntry) otherArguments.entries.get(intValue);
                        // Per index, a lone entry from either side is kept as it is. When both
                        // sides have an entry, an empty caller set yields the expanded type's set,
                        // an empty expanded set yields the caller's set, and two non-empty sets
                        // become a CompositeAnnotationSet with the caller's set first.
                        if (argumentEntry == null) {
                            if (argumentEntry2 != null) {
                                if (argumentEntry != null) {
                                    Annotations merged = argumentEntry2.annotations;
                                    Annotations other = argumentEntry.annotations;
                                    merged.getClass();
                                    other.getClass();
                                    if (merged.isEmpty()) {
                                        merged = other;
                                    } else if (!other.isEmpty()) {
                                        Annotations[] delegates = {merged, other};
                                        merged = new CompositeAnnotationSet(delegates);
                                    }
                                    argumentEntry2 = new ArgumentEntry(merged);
                                }
                            } else {
                                argumentEntry2 = null;
                            }
                        } else {
                            if (argumentEntry2 != null) {
                                Annotations merged = argumentEntry.annotations;
                                Annotations other = argumentEntry2.annotations;
                                merged.getClass();
                                other.getClass();
                                if (merged.isEmpty()) {
                                    merged = other;
                                } else if (!other.isEmpty()) {
                                    Annotations[] delegates = {merged, other};
                                    merged = new CompositeAnnotationSet(delegates);
                                }
                                argumentEntry = new ArgumentEntry(merged);
                            }
                            argumentEntry2 = argumentEntry;
                        }
                        if (argumentEntry2 != null) {
                            arrayList.add(argumentEntry2);
                        }
                    }
                    // Builds the merged map from the collected entries, in the order the indices
                    // map yielded them.
                    mergedArguments = ArgumentMapFactory.create(arrayList);
                }
            }
            // Rebuilds the expanded type with mergedArguments and no argument list;
            // substituteArguments makes the opposite call, passing a list and no argument map.
            substituteArguments = SharedUtils.replaceArgumentsOrDefaults(substituteArguments, null, mergedArguments, 1);
        }
        // Nullability comes from the caller's nullable flag rather than from the alias body.
        SimpleType result = TypeUtils.makeNullableAsSpecified(substituteArguments, nullable);
        if (mergeWithAlias) {
            Scope scope = classifier.scope;
            scope.getClass();
            List arguments = (List) substitution.arguments;
            return ViewFinder.merge(result, AnnotationFactory.create(AnnotationTargets.INSTANCE, typeArguments, scope, arguments, nullable));
        } else {
            return result;
        }
    }

    /**
     * Substitutes one projection inside an alias body. A classifier with no mapping is returned
     * unchanged, or expanded further when TypeUtils.contains matches EXPANSION_PREDICATE. A mapped
     * classifier is replaced by its argument, with variance, nullability and annotation entries
     * combined from both sides. typeParameter may be null only where no star projection reaches
     * it, since both star paths dereference it.
     */
    public TypeProjection substituteTypeAlias(TypeProjection projection, AliasExpansion substitution,
            TreeNode typeParameter, int recursionDepth) {
        TypeAliasDescriptor typeAliasDescriptor = (TypeAliasDescriptor) substitution.descriptor;
        // The bound is checked first, so a chain of nested expansions deeper than 100 fails with
        // an AssertionError naming the alias being expanded instead of overflowing the stack.
        if (recursionDepth > 100) {
            throw new AssertionError("Too deep recursion while expanding type alias " + typeAliasDescriptor.getName());
        }
        // A star projection needs its parameter: typeParameter.getClass() throws
        // NullPointerException when it is null, before makeStarProjection runs.
        if (projection.isStarProjection()) {
            typeParameter.getClass();
            return TypeUtils.makeStarProjection(typeParameter);
        }
        UnwrappedType type = projection.getType();
        type.getClass();
        Bound typeConstructor = type.getConstructor();
        typeConstructor.getClass();
        Collection2 classifier = typeConstructor.getClassifier();
        // Only a TreeNode classifier is looked up in substitution.mapping. Any other classifier,
        // or a TreeNode with no entry, leaves typeArgument null and takes the no-mapping path.
        TypeProjection typeArgument = classifier instanceof TreeNode ? (TypeProjection) ((Map) substitution.mapping).get(classifier) : null;
        int index = 0;
        ProjectionKind invariant = ProjectionKind.INVARIANT;
        if (typeArgument == null) {
            SimpleType expandedType = SharedUtils.asSimpleType(projection.getType().unwrap());
            // Error types, and types where the predicate matches nothing, reach the final return
            // of this block and come back as the original projection.
            if (!ErrorUtils.isError(expandedType) && TypeUtils.contains(expandedType, TypeConstants.EXPANSION_PREDICATE, null)) {

                Bound constructor = expandedType.getConstructor();
                Collection2 innerClassifier = constructor.getClassifier();
                constructor.getParameters().size();
                expandedType.getArguments().size();

                // An inner TreeNode classifier is left as it is and also ends at the return of the
                // original projection.
                if (innerClassifier instanceof TreeNode) {
                } else if (innerClassifier instanceof TypeAliasDescriptor) {
                    TypeAliasDescriptor alias = (TypeAliasDescriptor) innerClassifier;
                    // A nested alias that substitution reports as recursive becomes an INVARIANT
                    // error type with code RECURSIVE_TYPE_ALIAS and the alias name, instead of
                    // recursing further.
                    if (substitution.isRecursive(alias)) {
                        String aliasName = alias.getName().identifier;
                        aliasName.getClass();
                        FormattedErrorType errorType = ErrorReporter.createErrorType(ErrorCode.RECURSIVE_TYPE_ALIAS, new String[] {aliasName});
                        return new TypeProjectionImpl(errorType, invariant);
                    }
                    Iterable args = (Iterable) expandedType.getArguments();
                    int argIndex = 0;
                    // Presized through CollectionSizes.sizeOrDefault, with 10 as its fallback.
                    ArrayList newArgs = new ArrayList(CollectionSizes.sizeOrDefault(args, 10));
                    for (Object obj2 : args) {
                        int nextIndex = argIndex + 1;
                        // The counter turns negative only after wrapping past Integer.MAX_VALUE
                        // arguments; IterUtils.throwIndexOverflow handles that case.
                        if (argIndex < 0) {
                            IterUtils.throwIndexOverflow();
                            throw null;
                        }
                        TypeProjection keyNode = (TypeProjection) obj2;
                        // Each argument of the nested alias is substituted first, one level
                        // deeper, against the nested constructor's parameter at the same position;
                        // this needs at least as many parameters as arguments.
                        newArgs.add(substituteTypeAlias(keyNode, substitution, (TreeNode) constructor.getParameters().get(argIndex), recursionDepth + 1));
                        argIndex = nextIndex;
                    }
                    Iterable params = (Iterable) alias.scope.getParameters();
                    ArrayList paramKeys = new ArrayList(CollectionSizes.sizeOrDefault(params, 10));
                    Iterator paramIterator = params.iterator();
                    while (paramIterator.hasNext()) {
                        Object param = paramIterator.next();
                        paramKeys.add(((TreeNode) param).getKey());
                    }
                    // Pairs the nested alias's parameter keys with the substituted arguments and
                    // uses them as the mapping of a new AliasExpansion built on substitution, so
                    // the nested body sees the outer substitutions already applied.
                    Map nodeMap = MapUtils.toMap(CollectionUtilsKt.zip(paramKeys, newArgs));
                    AliasExpansion substitutionWithSubstitutedParams = new AliasExpansion(substitution, alias, newArgs, nodeMap, 0);

                    // The nested body is expanded one level deeper without alias merging, using
                    // the nested use's own type arguments and nullability. It is then merged with
                    // the use site after argument substitution, and the result keeps the
                    // projection's own kind.
                    SimpleType substitutedExpansion = expandType(substitutionWithSubstitutedParams, expandedType.getTypeArguments(), expandedType.isMarkedNullable(), recursionDepth + 1, false);
                    SimpleType originalExpansion = substituteArguments(expandedType, substitution, recursionDepth);
                    SimpleType expansion = ViewFinder.merge(substitutedExpansion, originalExpansion);
                    ProjectionKind normalizedProjectionVariance = projection.getProjectionKind();
                    return new TypeProjectionImpl(expansion, normalizedProjectionVariance);
                } else {
                    // A classifier that is neither a TreeNode nor an alias keeps its constructor
                    // and has only its arguments substituted. This call passes the same depth
                    // because substituteArguments adds one per argument, and
                    // TypeValidator.validate then checks the result.
                    SimpleType originalExpansion = substituteArguments(expandedType, substitution, recursionDepth);
                    TypeValidator.validate(originalExpansion);
                    for (Object argument : originalExpansion.getArguments()) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            IterUtils.throwIndexOverflow();
                            throw null;
                        }
                        TypeProjection typeProjection = (TypeProjection) argument;
                        if (!typeProjection.isStarProjection()) {
                            UnwrappedType argType = typeProjection.getType();
                            argType.getClass();
                            if (!TypeUtils.contains(argType, TypeConstants.ARGUMENT_PREDICATE, null)) {
                                // Looked up but not otherwise used.
                                TypeProjection originalExpandedTypeProjection = (TypeProjection) expandedType.getArguments().get(index);
                                TreeNode originalExpandedParameterKey = (TreeNode) expandedType.getConstructor().getParameters().get(index);
                            }
                        }
                        index = nextIndex;
                    }
                    ProjectionKind normalizedProjectionVariance = projection.getProjectionKind();
                    return new TypeProjectionImpl(originalExpansion, normalizedProjectionVariance);
                }
            }

            return projection;
        }
        // A mapped star argument turns the whole projection into a star for typeParameter, which
        // must then be non-null.
        if (typeArgument.isStarProjection()) {
            typeParameter.getClass();
            return TypeUtils.makeStarProjection(typeParameter);
        }
        UnwrappedType expandedUnwrappedType = typeArgument.getType().unwrap();
        ProjectionKind substitutedProjectionVariance = typeArgument.getProjectionKind();
        substitutedProjectionVariance.getClass();
        ProjectionKind normalizedSubstitutedProjectionVariance = projection.getProjectionKind();
        normalizedSubstitutedProjectionVariance.getClass();
        // The use-site kind wins only when the mapped argument is INVARIANT and the use site is
        // not. An INVARIANT argument substituted at a projection of some other kind K becomes K,
        // while a non-invariant argument keeps its own kind even when the use site differs.
        if (normalizedSubstitutedProjectionVariance != substitutedProjectionVariance && normalizedSubstitutedProjectionVariance != invariant && substitutedProjectionVariance == invariant) {
            substitutedProjectionVariance = normalizedSubstitutedProjectionVariance;
        }
        ProjectionKind parameterVariance;
        // A missing parameter, or one with no variance, counts as INVARIANT.
        if (typeParameter == null || (parameterVariance = typeParameter.getVariance()) == null) {
            parameterVariance = invariant;
        }
        ProjectionKind resultVariance = invariant;
        // resultVariance ends equal to substitutedProjectionVariance on every path; the assignment
        // is skipped only when that kind is already INVARIANT, which is resultVariance's starting
        // value.
        if (parameterVariance == substitutedProjectionVariance || parameterVariance == invariant || substitutedProjectionVariance != invariant) {
            resultVariance = substitutedProjectionVariance;
        }
        // Compares the annotation keys of the use-site type with those of the substituted argument
        // type before the two are combined.
        compareKeys(type.getAnnotations(), expandedUnwrappedType.getAnnotations());
        // The substituted type takes its marked nullability from the use-site type, not from the
        // mapped argument.
        SimpleType substitutedType = TypeUtils.makeNullableAsSpecified(SharedUtils.asSimpleType(expandedUnwrappedType), type.isMarkedNullable());
        // Here the use-site type's argument map is the first side of the merge and the substituted
        // type's map is the second. When both maps are empty, the use-site map is kept without a
        // rebuild.
        TypeArguments mergedArguments = type.getTypeArguments();
        if (!ErrorUtils.isError(substitutedType)) {
            if (ErrorUtils.isError(substitutedType)) {
                mergedArguments = substitutedType.getTypeArguments();
            } else {
                TypeArguments otherArguments = substitutedType.getTypeArguments();
                mergedArguments.getClass();
                ArgumentMapFactory argumentMapFactory = TypeArguments.factory;
                otherArguments.getClass();
                if (!mergedArguments.isEmpty() || !otherArguments.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    Collection values = ((ConcurrentHashMap) argumentMapFactory.indices).values();
                    values.getClass();
                    for (Object obj : (Iterable) values) {
                        int intValue = ((Number) obj).intValue();
                        ArgumentEntry argumentEntry = (ArgumentEntry) mergedArguments.entries.get(intValue);
                        ArgumentEntry argumentEntry2 = (ArgumentEntry) otherArguments.entries.get(intValue);
                        // Same per-index rule as in expandType: a lone entry is kept, and two
                        // non-empty annotation sets combine with the use-site set first.
                        if (argumentEntry == null) {
                            if (argumentEntry2 != null) {
                                if (argumentEntry != null) {
                                    Annotations merged = argumentEntry2.annotations;
                                    Annotations other = argumentEntry.annotations;
                                    merged.getClass();
                                    other.getClass();
                                    if (merged.isEmpty()) {
                                        merged = other;
                                    } else if (!other.isEmpty()) {
                                        Annotations[] delegates = {merged, other};
                                        merged = new CompositeAnnotationSet(delegates);
                                    }
                                    argumentEntry2 = new ArgumentEntry(merged);
                                }
                            } else {
                                argumentEntry2 = null;
                            }
                        } else {
                            if (argumentEntry2 != null) {
                                Annotations merged = argumentEntry.annotations;
                                Annotations other = argumentEntry2.annotations;
                                merged.getClass();
                                other.getClass();
                                if (merged.isEmpty()) {
                                    merged = other;
                                } else if (!other.isEmpty()) {
                                    Annotations[] delegates = {merged, other};
                                    merged = new CompositeAnnotationSet(delegates);
                                }
                                argumentEntry = new ArgumentEntry(merged);
                            }
                            argumentEntry2 = argumentEntry;
                        }
                        if (argumentEntry2 != null) {
                            arrayList.add(argumentEntry2);
                        }
                    }
                    mergedArguments = ArgumentMapFactory.create(arrayList);
                }
            }
            substitutedType = SharedUtils.replaceArgumentsOrDefaults(substitutedType, null, mergedArguments, 1);
        }
        // Wraps the rebuilt type with resultVariance, which is the mapped argument's kind after
        // the use-site adjustment.
        return new TypeProjectionImpl(substitutedType, resultVariance);
    }

    @Override
    public void onEvent(Bundle bundle) {
        // Reads nothing from the bundle; it only queries whether the FirebaseCrashlytics tag is
        // loggable at level 3, Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
        }
    }

    /**
     * Substitutes every argument of type against its constructor parameter at the same position,
     * one level deeper, then rebuilds type with the new list in the original order. The
     * constructor must declare at least as many parameters as type has arguments.
     */
    public SimpleType substituteArguments(SimpleType type, AliasExpansion substitution, int recursionDepth) {
        TypeProjection typeProjection;
        Bound typeConstructor = type.getConstructor();
        Iterable typeArguments = (Iterable) type.getArguments();
        int typeArgumentsCount = 0;
        List newArguments = new ArrayList(CollectionSizes.sizeOrDefault(typeArguments, 10));
        for (Object argument : typeArguments) {
            // typeArgumentsCount turns negative only after wrapping past Integer.MAX_VALUE
            // arguments, which routes to IterUtils.throwIndexOverflow.
            if (typeArgumentsCount >= 0) {
                TypeProjection typeArgument = (TypeProjection) argument;
                TreeNode typeParameter = (TreeNode) typeConstructor.getParameters().get(typeArgumentsCount);
                typeProjection = substituteTypeAlias(typeArgument, substitution, typeParameter, recursionDepth + 1);
                // Star results are added as returned. Others keep the substituted kind, and their
                // type goes through makeNullableIfNeeded with the original argument's
                // marked-nullable flag.
                if (!typeProjection.isStarProjection()) {
                    ProjectionKind substitutedProjectionVariance = typeProjection.getProjectionKind();
                    UnwrappedType adjustedType = TypeUtils.makeNullableIfNeeded(typeProjection.getType(), typeArgument.getType().isMarkedNullable());
                    typeProjection = new TypeProjectionImpl(adjustedType, substitutedProjectionVariance);
                }
            } else {
                IterUtils.throwIndexOverflow();
                throw null;
            }
            newArguments.add(typeProjection);
            typeArgumentsCount += 1;
        }
        return SharedUtils.replaceArgumentsOrDefaults(type, (List) newArguments, null, 2);
    }

    @Override
    public String toString() {
        // Kind 6 builds a label from hashCode() in lowercase hex. A hash of 255 gives
        // "CreationExtras.Key@ff<" followed by the qualified name of String and ">", while a
        // negative hash such as -1 keeps its sign as "-1". Every other kind uses the superclass
        // text.
        switch (this.kind) {
            case 6:
                int hashCode = hashCode();
                RadixChecks.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                return "CreationExtras.Key@" + hex + "<" + ClassReflection.INSTANCE.forClass(String.class).getQualifiedName() + ">";
            default:
                return super.toString();
        }
    }
    @Override
    public Object zza_8() {
        // Each case reads one value from a holder. The two boolean cases box with new Boolean,
        // which creates a new object per call rather than Boolean.TRUE or Boolean.FALSE. Kinds 22,
        // 23, 28 and the default narrow their value with an int cast, and the default serves every
        // kind not listed, 29 among them.
        switch (this.kind) {
            case 16: {
                boolean zza = ((zzahc) zzahb.b.a.a).zza();
                return new Boolean(zza);
            }
            case 17: {
                boolean zza = ((zzahr) zzahq.b.a.a).zza();
                return new Boolean(zza);
            }
            case 18: {
                // Reading the static field zzfy.a forces zzfy's class initialization before the
                // holder is queried.
                List list = zzfy.a;
                return zzags.b.get().zze();
            }
            case 19: {
                List list = zzfy.a;
                return ((zzahf) zzahe.b.a.a).zzb();
            }
            case 22: {
                List list = zzfy.a;
                return (int) zzags.b.get().I();
            }
            case 23: {
                List list = zzfy.a;
                return (int) zzags.b.get().N();
            }
            case 24: {
                List list = zzfy.a;
                return zzags.b.get().B();
            }
            case 25: {
                List list = zzfy.a;
                return zzags.b.get().zzP();
            }
            case 26: {
                List list = zzfy.a;
                return zzags.b.get().d();
            }
            case 27: {
                List list = zzfy.a;
                return zzags.b.get().zzN();
            }
            case 28: {
                List list = zzfy.a;
                return (int) zzags.b.get().zzR();
            }
            default: {
                List list = zzfy.a;
                return (int) zzags.b.get().M();
            }
        }
    }

    @Override
    public Object zza_3(Object obj) {
        // Converts a binder to an interface: null gives null, and an object in the same process
        // found by queryLocalInterface and implementing zzbfc is returned directly. Otherwise a
        // zzbfa proxy wraps the binder with the same descriptor string.
        IBinder iBinder = (IBinder) obj;
        // Reading zzbfb.a initializes that class before the binder is used.
        int i = zzbfb.a;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
        if (queryLocalInterface instanceof zzbfc) {
            return (zzbfc) queryLocalInterface;
        }
        return new zzbfa(iBinder, "com.google.android.gms.ads.clearcut.IClearcut");
    }

    @Override
    public Constructor zza_4() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

    // Reading zzagd.c initializes that class before the reflective lookup.
    int[] iArr = zzagd.c;

    // Loads FlacLibrary by name and invokes its static no-argument isAvailable. Any result other
    // than Boolean.TRUE, including null, returns null so callers get no constructor, and a missing
    // class raises ClassNotFoundException out of this method.
    if (!Boolean.TRUE.equals(Class
      .forName("androidx.media3.decoder.flac.FlacLibrary")
      .getMethod("isAvailable", new Class[0])
      .invoke(null, new Object[0]))) {
      return null;
    }
    // asSubclass throws ClassCastException when FlacExtractor does not extend zzagh; the
    // constructor returned takes a single int.
    return
      Class
      .forName("androidx.media3.decoder.flac.FlacExtractor")
      .asSubclass(zzagh.class)
      .getConstructor(Integer.TYPE);
  }

    @Override
    public void zza() {
    }

    @Override
    public void zza(Object obj) {
        // Closes a session: each pair held in zzbuoVar.b is logged and passed to Z on zzbuoVar.a,
        // then the set is emptied, so a repeated call only logs the opening message. The argument
        // must be a zzbuo or the second cast throws ClassCastException.
        zzbun zzbunVar = (zzbun) obj;
        zze.zza("Ending javascript session.");
        zzbuo zzbuoVar = (zzbuo) zzbunVar;
        // The set holds AbstractMap.SimpleEntry pairs with a String key and a zzbqh value; other
        // element types fail the casts inside the loop.
        HashSet hashSet = zzbuoVar.b;
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            AbstractMap.SimpleEntry simpleEntry = (AbstractMap.SimpleEntry) it.next();
            zze.zza("Unregistering eventhandler: ".concat(String.valueOf(((zzbqh) simpleEntry.getValue()).toString())));
            zzbuoVar.a.Z((String) simpleEntry.getKey(), (zzbqh) simpleEntry.getValue());
        }
        // Clearing after the loop rather than inside it keeps the HashSet iterator valid while the
        // handlers are passed on.
        hashSet.clear();
    }

    @Override
    public void zzb() {
    }

    @Override
    public void zzc() {
    }
}
