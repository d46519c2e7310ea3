package locales

import java.util.Locale

/**
 * Locale codes as the translations name them: a language, optionally followed by a region
 * ("fr", "pt_BR", "pt-rBR").
 */
object LocaleCodes {

    fun toLocale(code: CharSequence): Locale {
        val parts = code.toString().split('-', '_')
        return if (parts.size > 1) Locale(parts[0], parts[1].removePrefix("r")) else Locale(parts[0])
    }
}
