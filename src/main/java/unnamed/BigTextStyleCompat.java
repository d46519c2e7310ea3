/*
 * Adds the expanded big-text layout to a platform notification while it is being built, on behalf
 * of the AndroidX compat style.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends NotificationStyle {
    public CharSequence bigText;

    @Override
	public final void apply(NotificationBuilderWrapper builder) {
        // Constructing the platform style with the builder attaches it, so the result need not be
        // kept; summary text is set only when summaryTextSet is true.
        Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle(((Notification.Builder) builder.builder)).setBigContentTitle((CharSequence) this.bigContentTitle).bigText(this.bigText);
		if (summaryTextSet) {
			bigTextStyle.setSummaryText((CharSequence) this.summaryText);
		}
    }

    @Override
	public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
