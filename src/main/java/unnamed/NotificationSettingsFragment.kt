/*
 * Drives the notification settings screen. It binds seven required views, fills the icon,
 * click-action and text-mode dropdowns and the chart switch from ConfigHelper, and shows a live
 * NotificationPreviewView. Each control's listener gets a StatusBarPrefWriter, or the settings
 * object, plus this fragment. updatePreview rebuilds the preview from current settings and battery
 * data. onCreateView must set binding before onViewCreated and onResume read it. onResume also
 * wires the permission card to the launcher registered at construction.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import java.util.ArrayList

import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication
import net.garvotec.android.apps.reborn.activities.views.NotificationPreviewView
import net.garvotec.android.apps.reborn.service.battery.UpdateService
import net.garvotec.android.apps.reborn.settings.SettingsItem

import org.slf4j.Logger

class NotificationSettingsFragment : Fragment() {
    /**
     * Set only in onCreateView once every required child is found; reading it before that, or
     * after a failed lookup, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NotificationSettingsBinding

    /**
     * Registered as a property initializer, during construction, because
     * Fragment.registerForActivityResult must be called before the fragment is created; onResume
     * passes it to NotificationPermissionHelper.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LauncherCallback(
            this,
            3
        )
    )

    /**
     * Sets the icon and both text lines from current settings, with text computed by each mode's
     * textProvider from the application's regularBatteryConfig. It then optionally draws a chart
     * and finally asks UpdateService to refresh. Needs binding and an attached activity, since
     * requireActivity and requireContext throw otherwise.
     */
    fun updatePreview() {
        val settings = ConfigHelper.getInstance(context)
        // The cast requires the application class to extend
        // AbstractRebornBatteryWidgetApplication, or it throws ClassCastException.
        val info = (requireActivity().application as AbstractRebornBatteryWidgetApplication).regularBatteryConfig
        val preview = binding.preview as NotificationPreviewView
        preview.icon = settings.getStatusBarIcon().iconRes
        val topTextMode = settings.getTopTextMode()
        preview.topText = topTextMode.textProvider.text(preview.context, preview.resources, info)
        val bottomTextMode = settings.getBottomTextMode()
        preview.bottomText = bottomTextMode.textProvider.text(preview.context, preview.resources, info)
        // Stays null when the chart is switched off, so the preview's image is cleared rather than
        // keeping an earlier chart.
        var chartBitmap: BitmapDrawable? = null
        if (settings.getBoolean("showChartInNotificationArea", true)) {
            // The same density, height and width go to drawChart, so the drawing is laid out for
            // exactly this bitmap's size.
            val density2 = resources.displayMetrics.density
            val w = resources.displayMetrics.widthPixels
            val chartHeight = DisplayUtils.dpToPx(200)
            // ARGB_8888 takes 4 bytes per pixel and a new bitmap is made on every call; a 1080 ×
            // 525 px chart costs 2,268,000 bytes each time.
            val createdBitmap =
                Bitmap.createBitmap(w, chartHeight, Bitmap.Config.ARGB_8888)
            val context = requireContext()
            val renderer = LineChartRenderer()
            // Every colour starts gray; line and fill are overwritten with the theme's primary
            // colour below, so only the date line, axis, grid and labels stay gray.
            renderer.dateLineColor = Color.GRAY
            renderer.axisColor = Color.GRAY
            renderer.gridColor = Color.GRAY
            renderer.lineColor = Color.GRAY
            renderer.labelColor = Color.GRAY
            val logger: Logger = ColorHelpers.logger
            val value = TypedValue()
            // With resolveRefs true, references are followed so value.data holds the final colour
            // int; if the theme lacks the attribute, resolveAttribute returns false and data stays
            // 0, fully transparent.
            context.theme.resolveAttribute(R.attr.palette_primary_color, value, true)
            val primaryColor = value.data
            renderer.lineColor = primaryColor
            renderer.fillColor = primaryColor
            // The fill shade is a translucent form of the same primary colour, made by
            // ColorHelpers.
            renderer.fillShadeColor = ColorHelpers.toTranslucent(primaryColor)
            // Draws onto the bitmap through a Canvas, using info as the battery data and the
            // current time.
            UpdateService.drawChart(
                renderer,
                context,
                info,
                System.currentTimeMillis(),
                density2,
                chartHeight,
                w,
                Canvas(createdBitmap)
            )
            chartBitmap = BitmapDrawable(context.resources, createdBitmap)
        }
        preview.image = chartBitmap
        // Runs on every preview rebuild, including each onResume, and passes a one-element id
        // array holding 0 with the label "Notification preview".
        UpdateService.requestUpdate(
            requireContext(),
            "Notification preview",
            arrayOf(0).toIntArray()
        )
    }

    /**
     * Inflates without attaching to the container, then looks up the seven required children in a
     * fixed order. binding is built only when all are present. Otherwise the first missing one is
     * reported.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.notification_settings_fragment,
            container,
            false
        )
        // missingId is moved on before each lookup, so when a lookup returns null it still holds
        // the id of the view that was absent.
        var missingId = ViewIds.bottomText
        val a = ViewFinder.findChild(missingId, view) as SettingsItem?
        if (a != null) {
            missingId = ViewIds.cardViewNotificationPermissionProblem
            val b = ViewFinder.findChild(missingId, view) as CardView?
            if (b != null) {
                missingId = ViewIds.icon
                val c1 = ViewFinder.findChild(missingId, view) as SettingsItem?
                if (c1 != null) {
                    missingId = ViewIds.notificationPreviewView
                    val d = ViewFinder.findChild(missingId, view) as NotificationPreviewView?
                    if (d != null) {
                        missingId = ViewIds.onClickAction
                        val e = ViewFinder.findChild(missingId, view) as SettingsItem?
                        if (e != null) {
                            missingId = ViewIds.showChart
                            val f = ViewFinder.findChild(missingId, view) as SettingsItem?
                            if (f != null) {
                                missingId = ViewIds.topText
                                val g = ViewFinder.findChild(missingId, view) as SettingsItem?
                                if (g != null) {
                                    // The layout's root must be a LinearLayout; it becomes both
                                    // the binding's root and the returned view.
                                    val layout = view as LinearLayout
                                    binding = NotificationSettingsBinding(
                                        layout,
                                        a,
                                        b,
                                        c1,
                                        d,
                                        e,
                                        f,
                                        g
                                    )
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first absent view by resource name; if fail returns, the fragment gets no view
        // and binding stays uninitialized.
        ErrorUtils.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * Sets up the permission card and rebuilds the preview on every resume, so both reflect
     * changes made while the fragment was paused.
     */
    override fun onResume() {
        super.onResume()
        val context = requireContext()
        val card = binding.permissionCard as CardView
        // The same card is passed in two argument positions, along with the launcher for the
        // activity result.
        NotificationPermissionHelper.setup(
            context,
            card,
            settingsLauncher,
            card,
            SimpleAction(11)
        )
        updatePreview()
    }

    /**
     * For each control, this fills the values, selects the stored one and then attaches the change
     * listener. It relies on binding already set by onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One list of DashClockTopTextMode entries is built here and shared by both the top and
        // bottom text dropdowns.
        val modes = DashClockTopTextMode.values()
        val l = modes.size
        val arrayList =
            ArrayList<NameValuePair>(
                l
            )
        var i = 0
        while (i < l) {
            val item = modes[i]
            arrayList.add(TextModeDropdownItem(item))
            i += 1
        }

        val settings = ConfigHelper.getInstance(this.context)
        val iconItem = binding.icon as SettingsItem
        // Every StatusBarIcon constant becomes an entry, in enum declaration order.
        val icons = StatusBarIcon.values()
        val iconValues = ArrayList<NameValuePair>(icons.size)
        for (icon in icons) {
            iconValues.add(EnumDropdownItem(icon))
        }
        // Writer kinds 0 to 3 are used, in order, for icon, click action, top text and bottom
        // text.
        val iconWriter = StatusBarPrefWriter(
            settings,
            0
        )
        iconItem.setDropdownValues(iconValues)
        val selectedIcon = settings.getStatusBarIcon()
        BatteryLog.debug("Selecting item %s", selectedIcon)
        // The listener is cleared before the stored value is selected, so this initial selection
        // fires no write or preview rebuild; it is attached only afterwards.
        iconItem.setOnValueChangedListener(null)
        iconItem.setSelectedDropDownItem(selectedIcon)
        iconItem.setOnValueChangedListener(
            SettingsChangeListener(
                13,
                iconWriter,
                this
            )
        )
        val clickActionItem = binding.onClickAction as SettingsItem
        val actions = StatusBarClickAction.values()
        val actionValues = ArrayList<NameValuePair>(actions.size)
        for (action in actions) {
            actionValues.add(EnumDropdownItem(action))
        }
        val actionWriter = StatusBarPrefWriter(
            settings,
            1
        )
        clickActionItem.setDropdownValues(actionValues)
        // A missing key falls back to SHOW_DISCHARGING_CHART; a stored string that is not a
        // StatusBarClickAction name makes valueOf throw IllegalArgumentException.
        val s = StatusBarClickAction.valueOf(
            settings.getString(
                "statusBarOnClickAction",
                StatusBarClickAction.SHOW_DISCHARGING_CHART.name
            )
        )
        BatteryLog.debug("Selecting item %s", s)
        clickActionItem.setOnValueChangedListener(null)
        clickActionItem.setSelectedDropDownItem(s)
        clickActionItem.setOnValueChangedListener(
            SettingsChangeListener(
                13,
                actionWriter,
                this
            )
        )
        val topTextItem = binding.topText as SettingsItem
        val topTextWriter = StatusBarPrefWriter(
            settings,
            2
        )
        topTextItem.setDropdownValues(arrayList)
        val topTextMode = settings.getTopTextMode()
        BatteryLog.debug("Selecting item %s", topTextMode)
        topTextItem.setOnValueChangedListener(null)
        topTextItem.setSelectedDropDownItem(topTextMode)
        topTextItem.setOnValueChangedListener(
            SettingsChangeListener(
                13,
                topTextWriter,
                this
            )
        )
        val bottomTextItem = binding.bottomText as SettingsItem
        val bottomTextWriter = StatusBarPrefWriter(
            settings,
            3
        )
        bottomTextItem.setDropdownValues(arrayList)
        val bottomTextMode = settings.getBottomTextMode()
        BatteryLog.debug("Selecting item %s", bottomTextMode)
        bottomTextItem.setOnValueChangedListener(null)
        bottomTextItem.setSelectedDropDownItem(bottomTextMode)
        bottomTextItem.setOnValueChangedListener(
            SettingsChangeListener(
                13,
                bottomTextWriter,
                this
            )
        )
        (binding.showChart as SettingsItem).setChecked(settings.getBoolean("showChartInNotificationArea", true))
        (binding.showChart as SettingsItem).setOnValueChangedListener(
            SettingsChangeListener(
                12,
                settings,
                this
            )
        )

        // On first display the preview is built here and again in onResume.
        updatePreview()
    }
}
