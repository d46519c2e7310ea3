package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import i18nserver.TranslationServer;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.I18nRatingAction;
import unnamed.RatingRequest;
import unnamed.RatingViewModel;

/** A rating sent through the rating view model reaches the replacement translation server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TranslationRatingTest {
    @After
    public void clearProperty() {
        System.clearProperty(RatingRequest.SERVER_PROPERTY);
    }

    @Test
    public void ratingReachesTheServer() throws Exception {
        try (TranslationServer server = new TranslationServer(0, null)) {
            System.setProperty(RatingRequest.SERVER_PROPERTY, server.url());
            // The server AppInfo names can't be reached here; the property replaces it.
            RatingViewModel model = new RatingViewModel(
                    new RatingRequest("https://translations.invalid", "battery-app", "de", "net.garvotec.android.reborn.beta", "1.0"));
            assertEquals(I18nRatingAction.SHOW_RATING_DIALOG, model.getEvents().getValue());

            model.send(4);
            for (int i = 0; i < 200 && model.getEvents().getValue() == I18nRatingAction.SHOW_PROGRESS; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(I18nRatingAction.SENT, model.getEvents().getValue());
            List<TranslationServer.Rating> ratings = server.ratings();
            assertEquals(1, ratings.size());
            assertEquals("battery-app", ratings.get(0).projectId);
            assertEquals("4", ratings.get(0).fields.get("rating"));
            assertEquals("de", ratings.get(0).fields.get("language"));
        }
    }
}
