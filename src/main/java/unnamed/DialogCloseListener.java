/*
 * Forwards a click on this dialog button to the handler's close, passing the dialog along; which
 * button was pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The theme dialog's close button.
 */
public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public final ThemeSelectionHandler handler;

    public DialogCloseListener(ThemeSelectionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.close(dialog);
    }
}
