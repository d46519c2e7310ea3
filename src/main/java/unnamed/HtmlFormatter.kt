/*
 * Parses HTML into styled text, legacy mode: blank lines between blocks.
 */
package unnamed

import android.text.Html
import android.text.Spanned

object HtmlFormatter {

    @JvmStatic
    fun format(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}
