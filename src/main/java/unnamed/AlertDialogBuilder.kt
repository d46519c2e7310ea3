package unnamed

import android.content.Context
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog

/**
 * AppCompat's alert dialog builder; [themeResId] 0 takes the context theme's alertDialogTheme.
 */
open class AlertDialogBuilder(context: Context, @StyleRes themeResId: Int) : AlertDialog.Builder(context, themeResId)
