package unnamed

import android.content.Context
import android.content.DialogInterface
import android.widget.ListAdapter
import androidx.appcompat.app.AlertDialog

/**
 * An alert dialog builder whose settings can also be written into [params] and are applied when
 * the dialog is shown.
 */
class RecyclingBuffer(context: Context) : AlertDialog.Builder(context, 0) {

    class Params(val context: Context) {
        var title: CharSequence? = null
        var cancelable: Boolean = true
        var adapter: ListAdapter? = null
        var onClickListener: DialogInterface.OnClickListener? = null
        var negativeButtonText: CharSequence? = null
        var negativeButtonListener: DialogInterface.OnClickListener? = null
    }

    val params = Params(getContext())

    override fun show(): AlertDialog {
        params.title?.let { setTitle(it) }
        setCancelable(params.cancelable)
        params.adapter?.let { setAdapter(it, params.onClickListener) }
        params.negativeButtonText?.let { setNegativeButton(it, params.negativeButtonListener) }
        return super.show()
    }
}
