// Library members of unnamed/DialogActionListener.java, moved unchanged: kind 1 (a renamed task
// handle's dialog click) and the default (a renamed bottom-sheet task's view animation). They reach
// only renamed internals with no served home, and no job reaches them (the app builds this
// listener with kinds 3 and 4, and its fragment with kind 2). This file stays out of the build.
package unnamed;

import android.content.DialogInterface;
import android.view.View;

final class DialogActionListenerLibrary {
    public final void onClick(DialogInterface dialog, int i) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 1:
                TaskHandle taskHandle = (TaskHandle) obj;
                if (taskHandle != null) {
                    taskHandle.onDialogClick();
                }
                return;
            default:
                // Any kind other than 0 to 4 lands here and restores the sheet view to zero offset
                // and full opacity. The listener is cleared so that no earlier animation listener
                // fires.
                SheetTask sheetTask = (SheetTask) obj;
                ViewAnimator.animate((View) sheetTask.view).translationY(0.0f).alpha(1.0f).setDuration(((AnimationConfig) sheetTask.config).duration).setListener(null);
                return;
        }
    }
}
