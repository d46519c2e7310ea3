package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Hands a text to an e-mail app (or any app that sends text), with the subject given.
 */
public final class TextDialogs {
    private TextDialogs() {
    }

    public static void show(Activity activity, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, subject));
    }
}
