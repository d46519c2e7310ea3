// Library members of unnamed/ClickHandler.java, moved here unchanged: the redeem-code case (area 1)
// reaches AbstractSubscriptionActivity, the subscription screen that nothing subclasses or starts
// (it is reached only from itself), so no job of the app reaches it. This file stays out of the
// build.
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import net.garvotec.android.commons.iab.activity.AbstractSubscriptionActivity;

final class ClickHandlerLibrary {
    public final void onClick(DialogInterface dialog, int input) {
        int part = this.area;
        Object extracted = this.resolver;
        Object reader = this.target;

        switch (part) {

            case 1: {


                EditText code = (EditText) reader;
                Context host = (AbstractSubscriptionActivity) extracted;
                // Reading the field only makes sure the class is initialized
                int marker = AbstractSubscriptionActivity.INIT_MARKER;

                try {
                    // A missing Play Store is logged rather than thrown, so the dialog click never
                    // crashes on that.
                    Uri url = Uri.parse("https://play.google.com/redeem?code=" + code.getText());


                    host.startActivity(new Intent("android.intent.action.VIEW", url));

                } catch (ActivityNotFoundException notFound) {


                    Logger2.INSTANCE.log(notFound, "Unable to find Play store installed on the device");
                }

                break;
            }

        }
    }
}
