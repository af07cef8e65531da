package alface.francisco.exifviewer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alface.francisco.exifviewer.ExifApplication;
import alface.francisco.exifviewer.R;

import android.view.Menu;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    // M1
    @Test
    public void startShowsToolbarPlaceHolderAndMenuWithoutMapAndEdit() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ExifApplication);
        MainActivity activity = start();

        assertSame(activity.mToolbar, activity.findViewById(R.id.toolbar));
        assertEquals(View.VISIBLE, activity.mPlaceHolder.getVisibility());
        assertEquals(View.VISIBLE, activity.mAdView.getVisibility());
        Menu menu = activity.mToolbar.getMenu();
        assertTrue(menu.findItem(R.id.action_share).isVisible());
        assertTrue(menu.findItem(R.id.action_gallery).isVisible());
        assertFalse(menu.findItem(R.id.action_map).isVisible());
        assertFalse(menu.findItem(R.id.action_edit).isVisible());
    }
}
