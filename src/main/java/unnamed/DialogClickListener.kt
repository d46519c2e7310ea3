package unnamed

import android.content.DialogInterface

/**
 * The rating dialog's other buttons: [kind] 0 is Never (the app stops asking), 1 is Close.
 */
class DialogClickListener(private val fragment: RatingDialogFragment, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 0) {
            fragment.notifyHost(DispatchingFunction(fragment, 9))
        } else {
            fragment.notifyHost(SwitchFunction(3))
        }
    }
}
