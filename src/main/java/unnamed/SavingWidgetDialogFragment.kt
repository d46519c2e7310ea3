package unnamed

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Dialog with an ad banner container, a message and a close button.
 * Clicking the button dismisses the fragment.
 *
 * Arguments bundle keys:
 * <ul>
 * <li>[EXTRA_AD_UNIT_ID]: String specifying the ad unit ID.
 * </ul>
 */
class SavingWidgetDialogFragment : DialogFragment() {

    private lateinit var messageView: TextView
    private lateinit var closeButton: Button
    private val handler: Handler = Handler(Looper.getMainLooper())


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireContext throws if the fragment is not attached; the dialog uses the theme from
        // ThemeProvider.
        val themedCxt = ContextThemeWrapper(context, ColorsConfig.colors()(requireContext()))

        val layoutInflater = LayoutInflater.from(themedCxt)
        // No parent is given, so the container's layout params are set explicitly below rather
        // than taken from a root.
        val layoutView = layoutInflater.inflate(R.layout.fragment_dialog_saving_widget, null)

        val alertDialogBuilder = AlertDialog.Builder(themedCxt, 0).apply {
            setView(layoutView)
        }
        val alertDialog: AlertDialog = alertDialogBuilder.create()

        messageView = layoutView.findViewById(R.id.fragmentDialogSavingWidgetMessage)

        closeButton = layoutView.findViewById(R.id.fragmentDialogSavingWidgetCloseButton)
        closeButton.setOnClickListener { dismiss() }

        // Setup ad banner; the ad implementation is a no-op that only logs
        val adViewContainer = layoutView.findViewById<ViewGroup>(
            R.id.fragmentDialogSavingWidgetAdViewBannerContainer
        )
        // The container is emptied before its layout params are reset, so repeated creation starts
        // from an empty container.
        adViewContainer.removeAllViews()
        requireContext()
        Logger3.verbose("%s: NoOp implementation", "createAd")
        adViewContainer.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // A missing ad unit ID throws IllegalStateException; the argument is required.
        val adUnitId = requireArguments().getString(EXTRA_AD_UNIT_ID)
        if (adUnitId != null) {
            Logger3.verbose("%s: NoOp implementation", "reloadAd")
            // The close button is enabled 5000 ms after the dialog is created; the handler runs on
            // the main looper, so the view is touched on the UI thread.
            handler.postDelayed({
                closeButton.isEnabled = true
            }, 5000L)
        } else {
            error("Internal error")
        }
        return alertDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ensure that the dialog doesn't get dismissed when tapping outside or pressing back.
        isCancelable = false
    }

    override fun onDestroyView() {
        Logger3.verbose("%s: NoOp implementation", "destroyAd")
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        internal const val EXTRA_AD_UNIT_ID =
            "SavingWidgetConfigurationDialog.extra.AD_UNIT_ID"
    }

}
