package unnamed

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Wires the dialog's Send button once it is shown, so that a click without a rating keeps the
 * dialog open and asks for one. With a rating, the host's RatingViewModel sends it.
 */
class RatingShowListener(private val fragment: RatingDialogFragment, private val binding: RatingBinding) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            val rating = binding.ratingBar.rating.toInt()
            if (rating == 0) {
                binding.notSelectedLabel.visibility = View.VISIBLE
            } else {
                fragment.dismiss()
                fragment.notifyHost { host: RatingHost ->
                    ViewModelProvider(host as ViewModelStoreOwner)[RatingViewModel::class.java].send(rating)
                }
            }
        }
    }
}
