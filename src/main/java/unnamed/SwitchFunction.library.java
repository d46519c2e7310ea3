// Library members of unnamed/SwitchFunction.java, moved here unchanged: they reach only renamed or
// obfuscated internals (Firebase sessions, a DataStore pool count, kotlinx.serialization's JSON
// descriptors, kotlinx-datetime formats and parsers, a value wrapper, an element sequence, an
// unsupported-call error), which no job of the app reaches. This file stays out of the build.
package unnamed;

import android.util.Log;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.LocalDateFormatKt;
import kotlinx.datetime.format.LocalDateTimeFormatKt;
import kotlinx.datetime.format.LocalTimeFormatKt;
import kotlinx.datetime.internal.format.parser.ParseError;
import kotlinx.datetime.internal.format.parser.ParserKt;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;

/**
 * Runs one of several unrelated single-argument jobs picked by caseIndex. Each case casts its
 * argument to the type that job expects, then returns a result, edits the argument in place, or
 * throws. The cases share no state; the only input besides the argument is the selector. Most
 * cases pass a kotlinx-datetime format builder, a serializer registry or a parse error straight to
 * a library function. The others fall back from a corrupted session-config store, trim a
 * preferences pool to today, register JSON element descriptors, or render one JSON object entry as
 * text.
 */
final class SwitchFunctionLibrary {
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        switch (this.caseIndex) {
            case 0:
                DataCorruptionException exception = (DataCorruptionException) obj;
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                // Returning the default configs lets the session store carry on with usable values
                // instead of failing on the corrupted data.
                SessionConfigs defaultConfigs = SessionConfigs.DEFAULT;
                return defaultConfigs;
            case 2:
                PreferencesEditor editor = (PreferencesEditor) obj;
                PreferenceKey poolCountKey = PoolPreferences.POOL_COUNT_KEY;
                // Counts the date-set keys that still hold today's date; it becomes the new pool
                // count.
                long application = 0;
                for (Map.Entry entry : ((Map<?, ?>) editor.asMap()).entrySet()) {
                    // Only entries whose value is a Set are date keys; other entries, the pool
                    // count among them, are skipped here.
                    if (entry.getValue() instanceof Set) {
                        Object key = entry.getKey();
                        PreferenceKey dateKey = (PreferenceKey) key;
                        Object value = entry.getValue();
                        Set<? extends String> set = (Set) value;
                        String formatDate = PoolPreferences.formatDate(System.currentTimeMillis());
                        // A set holding today is cut down to just today and counted, and a set
                        // without today is dropped. For example, three date keys of which two hold
                        // today leave two one-element sets and a count of 2.
                        if (set.contains(formatDate)) {
                            Set singleton = Collections.singleton(formatDate);
                            editor.put(dateKey, singleton);
                            application++;
                        } else {
                            editor.ensureMutable();
                            editor.entries.remove(dateKey);
                        }
                    }
                }
                // With no key left for today, the count key is removed rather than stored as zero.
                if (application == 0) {
                    editor.ensureMutable();
                    editor.entries.remove(poolCountKey);
                } else {
                    editor.put(poolCountKey, application);
                }
                return null;
            case 4:
                ElementRegistry elementRegistry = (ElementRegistry) obj;
                // Each of the five JSON element kinds is registered under its name with a
                // descriptor wrapped in DeferredDescriptor, so the inner descriptor is built later
                // and not here.
                elementRegistry.register("JsonPrimitive", new DeferredDescriptor(new JsonElementDescriptors(1)), false);
                elementRegistry.register("JsonNull", new DeferredDescriptor(new JsonElementDescriptors(2)), false);
                elementRegistry.register("JsonLiteral", new DeferredDescriptor(new JsonElementDescriptors(3)), false);
                elementRegistry.register("JsonObject", new DeferredDescriptor(new JsonElementDescriptors(4)), false);
                elementRegistry.register("JsonArray", new DeferredDescriptor(new JsonElementDescriptors(5)), false);
                return unit;
            case 5:
                Map.Entry entry2 = (Map.Entry) obj;
                String key2 = (String) entry2.getKey();
                JsonTreeElement value2 = (JsonTreeElement) entry2.getValue();
                StringBuilder text = new StringBuilder();
                // The text is the key as printQuoted writes it, a colon, then the value's own
                // string form.
                JsonStrings.printQuoted(key2, text);
                return text.append(':').append(value2).toString();
            case 6:
                // Cases 6 to 14 each hand the format builder to a kotlinx-datetime format function
                // and return whatever it gives.
                DateTimeFormatBuilder.WithDate builder = (DateTimeFormatBuilder.WithDate) obj;
                return LocalDateFormatKt.c(builder);
            case 7:
                DateTimeFormatBuilder.WithDate dateHandler = (DateTimeFormatBuilder.WithDate) obj;
                return LocalDateFormatKt.b(dateHandler);
            case 8:
                DateTimeFormatBuilder.WithDateTime dateTimeHandler = (DateTimeFormatBuilder.WithDateTime) obj;
                return LocalDateTimeFormatKt.a(dateTimeHandler);
            case 9:
                DateTimeFormatBuilder.WithDateTime dayOfMonthHandler = (DateTimeFormatBuilder.WithDateTime) obj;
                return LocalDateTimeFormatKt.d(dayOfMonthHandler);
            case 10:
                DateTimeFormatBuilder.WithDateTime dayOfYearHandler = (DateTimeFormatBuilder.WithDateTime) obj;
                return LocalDateTimeFormatKt.c(dayOfYearHandler);
            case 11:
                DateTimeFormatBuilder.WithTime timeHandler = (DateTimeFormatBuilder.WithTime) obj;
                return LocalTimeFormatKt.c(timeHandler);
            case 12:
                DateTimeFormatBuilder.WithTime dayOfMonthHandler2 = (DateTimeFormatBuilder.WithTime) obj;
                return LocalTimeFormatKt.d(dayOfMonthHandler2);
            case 13:
                DateTimeFormatBuilder.WithTime dayOfYearHandler2 = (DateTimeFormatBuilder.WithTime) obj;
                return LocalTimeFormatKt.a(dayOfYearHandler2);
            case 14:
                DateTimeFormatBuilder.WithTime dayOfYearHandler3 = (DateTimeFormatBuilder.WithTime) obj;
                return LocalTimeFormatKt.b(dayOfYearHandler3);
            case 15:
                Purchase2 purchase = (Purchase2) obj;
                return purchase.getValue();
            case 16:
                ElementRegistry builder2 = (ElementRegistry) obj;
                return MonthBasedDateTimeUnitSerializer.c(builder2);
            case 17:
                ParseError it = (ParseError) obj;
                return ParserKt.a(it);
            case 26:
                // This case has no result; any call on it throws.
                throw new UnsupportedInvocationError(0);
            case 27:
                ElementSequence sequence = (ElementSequence) obj;
                return sequence.iterator();
        }
    }
}
