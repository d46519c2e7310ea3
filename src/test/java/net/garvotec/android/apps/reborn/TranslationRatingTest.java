/*
 * Drives the rating screen end to end against a local translation server. Setup builds a TLS
 * context whose key store holds only that server's certificate and installs it as the default
 * HTTPS socket factory. Teardown restores the earlier factory, clears the host property and closes
 * the server. rate() sets the host through a system property, opens the rating screen from the
 * main activity's menu, submits a star rating, waits for the screen to finish and returns the
 * latest toast. The tests compare that toast and the server's recorded ratings for a working host,
 * a path the server rejects and a port with no listener.
 */
package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RatingBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;
import i18nserver.TranslationServer;
import java.security.KeyStore;
import java.util.List;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import net.garvotec.android.commons.appbase.AppInfo;
import net.garvotec.android.commons.i18n.ui.I18nRatingActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.RatingRequest;
import unnamed.ServiceRegistry;
import unnamed.StringResources;
import unnamed.ViewIds;

/**
 * Ratings given on the rating screen, opened from the main menu, reach the translation server (the
 * stand-in, whose certificate the test trusts as a phone trusts an installed one).
 */
@RunWith(RobolectricTestRunner.class)
public class TranslationRatingTest {
    private TranslationServer server;
    /**
     * The default HTTPS factory in place before setup replaced it, kept so teardown can put it
     * back; otherwise later tests in the same JVM would keep using the test-only trust store.
     */
    private SSLSocketFactory platformSockets;

    @Before
    public void startAndTrustTheServer() throws Exception {
        server = new TranslationServer(0, null);
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null, null) initialises an empty store; getInstance alone leaves it unloaded, and
        // setCertificateEntry throws on an unloaded store.
        trusted.load(null, null);
        trusted.setCertificateEntry("translation-server", server.certificate());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        platformSockets = HttpsURLConnection.getDefaultSSLSocketFactory();
        // HttpsURLConnection uses this factory for connections opened afterwards, so the app's
        // request accepts the server's certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    @After
    public void stopTrustingTheServer() throws Exception {
        HttpsURLConnection.setDefaultSSLSocketFactory(platformSockets);
        // Clearing the host keeps a later test from sending to this server after it is closed.
        System.clearProperty(RatingRequest.SERVER_PROPERTY);
        server.close();
    }

    /** Rates on the rating screen with the host set, waits until the screen closes and returns its toast. */
    private static String rate(String host, int stars) throws Exception {
        // This machine's setting: the translation server AppInfo names is replaced by the stand-in.
        System.setProperty(RatingRequest.SERVER_PROPERTY, host);
        Context context = ApplicationProvider.getApplicationContext();
        // The launcher activity comes from the manifest's launch intent rather than a hard-coded
        // class, and is started with that same intent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(main).clickMenuItem(ViewIds.activity_main_overflow_menu_rate_translation);
        // Robolectric records a started intent instead of launching it, so the rating activity is
        // built by hand from the recorded intent.
        I18nRatingActivity screen = Robolectric.buildActivity(I18nRatingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Runs posted tasks so the rating dialog fragment is shown and can be found by its tag.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("I18nRatingDialog")).getDialog();
        ((RatingBar) dialog.findViewById(ViewIds.dialog_i18n_rating_rating_bar)).setRating(stars);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits in real time as well as on the looper, for up to 400 × 25 ms = 10 seconds; each
        // idle runs work posted back to the main thread, such as the step that finishes the
        // screen.
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // Fails here, rather than on the toast, if the ten seconds ran out.
        assertTrue(screen.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void twoRatingsArriveWithTheAppsVersionAndClientId() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String sent = context.getString(StringResources.dialog_i18n_toast_ok);
        // Both ratings go to the same server, 4 first and then 2, which the index checks below
        // depend on.
        assertEquals(sent, rate(server.host(), 4));
        assertEquals(sent, rate(server.host(), 2));

        String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        List<TranslationServer.Rating> ratings = server.ratings();
        // One record for each submitted rating; a retry or a duplicate would make this fail.
        assertEquals(2, ratings.size());
        for (TranslationServer.Rating rating : ratings) {
            assertEquals(ServiceRegistry.get(AppInfo.class).getI18nRatingProjectId(), rating.owner);
            assertEquals(context.getString(StringResources.i18n_lang_code), rating.name);
            assertEquals(context.getPackageName(), rating.clientId);
            assertEquals(version, rating.appVersion);
        }
        assertEquals(4, ratings.get(0).rating);
        assertEquals(2, ratings.get(1).rating);
    }

    @Test
    public void aRatingTheServerDoesNotTakeShowsTheFailure() throws Exception {
        // Under another path the server has no ratings resource and answers 404.
        String failed = ApplicationProvider.getApplicationContext().getString(StringResources.dialog_i18n_toast_error);
        // Appending a path to the host value sends the request under that path; no rating is
        // recorded there and the screen shows the error toast.
        assertEquals(failed, rate(server.host() + "/retired", 4));
        assertTrue(server.ratings().isEmpty());
        // and so does a rating that can't reach the server
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        assertEquals(failed, rate("localhost:" + closed.getLocalPort(), 4));
    }
}
