/*
 * Builds an AlertDialog from dialogParams and turns the last clicked button into the argument of
 * the base class's dismiss. onCreateDialog resets the result to negative and registers this
 * fragment as the listener for both buttons. onClick records which button was pressed. onDismiss
 * sets a pending flag before calling super. While that flag is set, dismissInternal clears it and
 * passes true only if the last click was the positive button.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog

/**
 * A base class for dialogs that are instances of [AlertDialog].
 */
open class AlertDialogFragment : BaseDialogFragment() {

    /**
     * Set by onDismiss and used up by the next dismissInternal call. While it is false,
     * dismissInternal forwards its own argument unchanged.
     */
    var dismissPending = false

    /**
     * Last clicked button, decides the argument of a pending dismiss
     */
    var dismissResult = 0

    final override fun dismissInternal(allowStateLoss: Boolean) {
        if (dismissPending) {
            dismissPending = false
            // A positive click gives true. A negative click, or closing without any click, leaves
            // BUTTON_NEGATIVE and gives false.
            super.dismissInternal(dismissResult == DialogInterface.BUTTON_POSITIVE)
        } else {
            super.dismissInternal(allowStateLoss)
        }
    }

    final override fun onClick(dialog: DialogInterface, which: Int) {
        dismissResult = which
    }

    final override fun onDismiss(dialog: DialogInterface) {
        dismissPending = true //set the flag for processing dismiss in dismissInternal method
        super.onDismiss(dialog)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // Reset on every build, so a dismiss with no button click counts as negative.
        dismissResult = DialogInterface.BUTTON_NEGATIVE
        val builder = AlertDialog.Builder(requireActivity(), 0)
        builder.setTitle(dialogParams.title)
        builder.setMessage(dialogParams.message)
        builder.setPositiveButton(dialogParams.positiveButtonText, this)
        builder.setNegativeButton(dialogParams.negativeButtonText, this)

        // A contentLayout of 0 means no custom view, and customMessage is shown instead.
        val inflate = if (contentLayout != 0) LayoutInflater.from(context).inflate(contentLayout, null) else null
        if (inflate != null) {
            onContentViewInflated(inflate)
            builder.setView(inflate)
        } else {
            builder.setCustomMessage(dialogParams.customMessage)
        }

        onBuildDialog(builder)

        return builder.create()
    }

}
