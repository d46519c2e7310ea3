/*
 * Checks that the fixed ids ViewIds.action_bar and StringResources.app_name resolve, through the
 * app's Resources, to entries with those names.
 */
package net.garvotec.android.apps.reborn;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.StringResources;
import unnamed.ViewIds;

/** The id tables in unnamed/ hold fixed numbers: the linked resources must carry them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {
    @Test
    public void tableIdsNameTheLinkedResources() {
        Resources res = ApplicationProvider.getApplicationContext().getResources();
        // getResourceEntryName throws Resources.NotFoundException for an id the resources don't
        // hold, so a wrong number fails either by that exception or by returning a different name.
        assertEquals("action_bar", res.getResourceEntryName(ViewIds.action_bar));
        assertEquals("app_name", res.getResourceEntryName(StringResources.app_name));
    }
}
