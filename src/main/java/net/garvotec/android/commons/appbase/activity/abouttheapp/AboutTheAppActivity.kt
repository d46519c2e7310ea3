package net.garvotec.android.commons.appbase.activity.abouttheapp

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import net.garvotec.android.commons.appbase.AppInfo
import net.garvotec.android.commons.appbase.OpenSourceLibrary
import net.garvotec.android.commons.appbase.activity.sendlog.SendLogActivity
import net.garvotec.android.commons.appbase.activity.terminationreason.ExitReasonsActivity
import net.garvotec.android.commons.themes.activity.EdgeToEdgeSupportingThemeActivity
import unnamed.ActivityAboutTheAppBinding
import unnamed.HtmlFormatter
import unnamed.R
import unnamed.StringResources
import unnamed.ThemeBase
import unnamed.ViewIds
import unnamed.ViewUtils
import unnamed.describe
import java.util.Calendar

/**
 * Description of this application.
 */
open class AboutTheAppActivity(showHomeAsUp: Boolean = true) : EdgeToEdgeSupportingThemeActivity(showHomeAsUp) {

    /**
     * Assigned only in getContentViewFactory; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAboutTheAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra raises IllegalStateException through error(), and an extra of another
        // Parcelable type fails the cast with ClassCastException.
        val appInfo = (intent.getParcelableExtra<Parcelable>("AboutTheAppActivity.extra.APP_INFO")
            ?: error("Internal error. Activity intent was not created via static method.")) as AppInfo
        with(binding) {
            // Fill in the app name
            appName.text = getString(appInfo.appName)
            // The range ends at the current year on the device clock, so it needs no yearly edit.
            // If introYear equals the current year, both ends show the same number.
            copyright.text = "Copyright \u00a9 ${appInfo.introYear}-${Calendar.getInstance().get(Calendar.YEAR)} by Sam Sample"
            // The suffix is added after a slash only when it is present. A suffix of beta appends
            // /beta to the formatted version text, and a null suffix adds nothing.
            version.text = getString(StringResources.about_the_app_version, packageManager.getPackageInfo(packageName, 0).versionName).plus(
                appInfo.appVersionSuffix?.let { "/${it}" } ?: ""
            )
            // Tapping copies the view's text as both the label and the content of a plain-text
            // clip. The text is read at tap time, after it is set below.
            crashlyticsId.setOnClickListener {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(crashlyticsId.text, crashlyticsId.text))
            }
            crashlyticsId.text = applicationContext.describe()

            librariesContainer.apply {
                // Create views
                val inflater = LayoutInflater.from(this@AboutTheAppActivity)
                // Rows are added in array order, and an empty array leaves the container
                // unchanged. Inflating with attachToRoot false takes layout params from the
                // container but leaves the attaching to addView.
                appInfo.openSourceLibraries.forEach { library: OpenSourceLibrary ->
                    val libraryRowLayout = inflater.inflate(R.layout.appbase_activity_about_the_app_list_of_open_source_libs_row, this, false)

                    // Each lookup fails at once, with the resource name, if the row layout lacks
                    // the view, instead of failing later on a null TextView.
                    val libraryCopyrightTextView = libraryRowLayout.findViewById<TextView>(ViewIds.appbase_list_of_opensource_libs_copyright)
                        ?: throw NullPointerException("Missing required view with ID: " + libraryRowLayout.resources.getResourceName(ViewIds.appbase_list_of_opensource_libs_copyright))
                    val libraryNameTextView = libraryRowLayout.findViewById<TextView>(ViewIds.appbase_list_of_opensource_libs_library_name)
                        ?: throw NullPointerException("Missing required view with ID: " + libraryRowLayout.resources.getResourceName(ViewIds.appbase_list_of_opensource_libs_library_name))
                    val libraryLicenseTextView = libraryRowLayout.findViewById<TextView>(ViewIds.appbase_list_of_opensource_libs_license)
                        ?: throw NullPointerException("Missing required view with ID: " + libraryRowLayout.resources.getResourceName(ViewIds.appbase_list_of_opensource_libs_license))
                    val libraryLinkTextView = libraryRowLayout.findViewById<TextView>(ViewIds.appbase_list_of_opensource_libs_link)
                        ?: throw NullPointerException("Missing required view with ID: " + libraryRowLayout.resources.getResourceName(ViewIds.appbase_list_of_opensource_libs_link))

                    libraryNameTextView.text = library.libraryName
                    libraryCopyrightTextView.text = library.libraryCopyright
                    libraryLicenseTextView.text = library.libraryLicense
                    libraryLinkTextView.text = library.libraryLink

                    addView(libraryRowLayout)
                }
            }

            // Fill in extra credits
            appInfo.extraCreditTitle?.let { extraCreditTitle ->
                val textView = extraCreditsTitle
                // A credit view changes only when its AppInfo field is non-null; it is then made
                // visible and its text is parsed as HTML.
                ViewUtils.setVisible(textView, true)
                // API N and later go through HtmlFormatter, while older versions use the
                // deprecated one-argument Html.fromHtml.
                textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    HtmlFormatter.format(extraCreditTitle)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(extraCreditTitle)
                }
                // LinkMovementMethod makes the link spans in the parsed HTML respond to taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            appInfo.extraCreditContent?.let { extraCreditContent ->
                val textView = extraCreditsContent
                ViewUtils.setVisible(textView, true)
                textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    HtmlFormatter.format(extraCreditContent)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(extraCreditContent)
                }
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.appbase_activity_about_the_app_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.appbase_activity_about_the_app_menu_exit_reasons -> {
                startActivity(Intent(this, ExitReasonsActivity::class.java))
            }
            ViewIds.appbase_activity_about_the_app_menu_send_log -> {
                startActivity(Intent(this, SendLogActivity::class.java))
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        // Returning true after starting either screen marks the item as handled.
        return true

    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        // The item is hidden below API R, so ExitReasonsActivity can only be reached from this
        // menu on R and later.
        menu.findItem(ViewIds.appbase_activity_about_the_app_menu_exit_reasons).isVisible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        return true
    }

    override fun getContentViewFactory(): ThemeBase {
        // Creating the binding here initializes the lateinit field that onCreate then fills.
        binding = ActivityAboutTheAppBinding.inflate(layoutInflater)
        return ThemeBase { binding.root }
    }
}
