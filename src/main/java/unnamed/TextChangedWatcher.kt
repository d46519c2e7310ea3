package unnamed

import android.text.Editable
import android.text.TextWatcher
import net.garvotec.android.commons.uilib.view.CleanableEditText

/**
 * Passes each text change of a CleanableEditText to its handleTextChange, which shows the clear
 * icon while there is text.
 */
class TextChangedWatcher(private val target: CleanableEditText, private val view: CleanableEditText?) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        target.handleTextChange(view, s.toString())
    }

    override fun afterTextChanged(s: Editable) {
    }
}
