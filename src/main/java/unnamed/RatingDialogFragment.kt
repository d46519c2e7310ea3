/*
 * Builds a rating dialog from an inflated layout and sends the user's choices to the hosting
 * activity. onCreateDialog checks the required views in a fixed order, then wires a RatingBar
 * listener and Send, Never and Close buttons around one RatingBinding. notifyHost forwards actions
 * only when the activity implements RatingHost, and cancelling the dialog calls onLater.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

class RatingDialogFragment : DialogFragment() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    super.onCreateDialog(savedInstanceState)
    val themedContext = ContextThemes.wrap(requireContext())
    val view =
      LayoutInflater.from(themedContext).inflate(R.layout.dialog_i18n_rating, null, false)
    // missingId moves forward with each successful lookup. For example, if the label_great view is
    // absent, the error names label_great.
    var missingId = ViewIds.dialog_i18n_rating_label_bad
    if (ViewFinder.findChild(missingId, view) as TextView? != null) {
      missingId = ViewIds.dialog_i18n_rating_label_great
      if (ViewFinder.findChild(missingId, view) as TextView? != null) {
        missingId = ViewIds.dialog_i18n_rating_label_not_selected
        val notSelectedLabel = ViewFinder.findChild(missingId, view) as TextView?
        if (notSelectedLabel != null) {
          missingId = ViewIds.dialog_i18n_rating_question
          if (ViewFinder.findChild(missingId, view) as TextView? != null) {
            missingId = ViewIds.dialog_i18n_rating_rating_bar
            val ratingBar = ViewFinder.findChild(missingId, view) as RatingBar?
            if (ratingBar != null) {
              val layout = view as ConstraintLayout
              val binding = RatingBinding(layout, notSelectedLabel, ratingBar)
              ratingBar.setOnRatingBarChangeListener(RatingChangeListener(binding))

              val builder = AlertDialog.Builder(themedContext, 0)
              builder.setView(layout)
              // The null listener here gives Send no click handler of its own at this point.
              builder.setPositiveButton(StringResources.button_send, null)
              val neverButton = StringResources.button_never
              val neverListener = DialogClickListener(this, 0)
              builder.setNegativeButton(neverButton, neverListener)
              builder.setNeutralButton(
                StringResources.fragment_dialog_saving_widget_btn_close,
                DialogClickListener(this, 1)
              )
              val dialog = builder.create()
              // RatingShowListener gets the same binding as the rating listener, so both act on
              // the same views.
              dialog.setOnShowListener(RatingShowListener(this, binding))
              return dialog
            }
          }
        }
      }
    }
    ErrorUtils.fail(
      "Missing required view with ID: " + view.resources.getResourceName(missingId)
    )
    return null!!
  }

  fun notifyHost(action: (RatingHost) -> Any?) {
    val host = activity
    if (host is RatingHost) {
      action(host)
    } else {
      // Without a RatingHost activity the action is dropped and only a report is made.
      Logger2.reportMissingInterface(
        "Calling activity ",
        host,
        " does not implement ",
        RatingHost::class.java.name
      )
    }
  }

  override fun onCancel(dialog: DialogInterface) {
    notifyHost { model: RatingHost -> model.onLater() }
  }
}
