/*
 * Shows a ListPreference's locale codes as readable language names. On construction, the
 * preference passes its entries to a shared LocaleNameHelper. The helper turns each null or blank
 * code into the default-language string resource. Every other code becomes that locale's name in
 * its own language, with the first letter upper-cased. Only the shown entries change; entry values
 * stay as set.
 */
package net.garvotec.android.commons.i18n.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import unnamed.R;

import locales.LocaleCodes;

public final class LocalesPreference extends ListPreference {

    public LocalesPreference(Context context, AttributeSet attrs) {
        // The superclass constructor reads the entries from the attributes, so it must run before
        // getEntries is called.
        super(context, attrs);
        // Replace the locale codes with their localized display names
        setEntries(localeNameHelper.getDisplayEntries(context, getEntries()));
    }

    /**
     * A single stateless instance, shared by every preference and used internally by
     * getDisplayEntries.
     */
    public static final LocalesPreference.LocaleNameHelper localeNameHelper = new LocalesPreference.LocaleNameHelper();

    public static final class LocaleNameHelper {

        public final CharSequence[] getDisplayEntries(
                @NotNull Context context,
                @Nullable CharSequence[] entries) {
            Intrinsics.checkNotNullParameter(context, "context");
            // A preference without entries gets an empty array rather than null.
            if (entries != null) {
                Collection collection = new ArrayList();

                for (CharSequence charSequence : entries) {
                    // Null or whitespace-only codes get the default-language label, so the output
                    // keeps the input's length and order.
                    if (charSequence == null || StringsKt.isBlank(charSequence)) {
                        collection.add(
                                context.getString(R.string.preference_forced_translation_default_language));
                    } else {
                        collection.add(localeNameHelper.getLocaleDisplayName(charSequence));
                    }
                }

                return (CharSequence[]) collection.toArray(new CharSequence[0]);
            } else {
                return new CharSequence[0];
            }
        }

        public final String getLocaleDisplayName(CharSequence localeCode) {
            Intrinsics.checkNotNullParameter(localeCode, "localeCode");
            Locale locale = LocaleCodes.INSTANCE.toLocale(localeCode);
            // Passing the locale to itself names it in its own language; French gives "français",
            // which capitalize turns into "Français".
            String locName = locale.getDisplayName(locale);
            Intrinsics.checkNotNullExpressionValue(locName, "locale.getDisplayName(locale)");
            return capitalize(locName);
        }

        @NotNull
        public final String capitalize(@NotNull String s) {
            Intrinsics.checkNotNullParameter(s, "s");
            // The string must be non-empty, since charAt(0) throws on an empty string.
            char firstUpper = Character.toUpperCase(s.charAt(0));
            String rest = s.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            return firstUpper + rest;
        }
    }
}
