/*
 * Runs under Robolectric with the shadow class from the map activity tests installed, and checks
 * that geocoding an address with no match returns null rather than a result.
 */
package alface.francisco.exifviewer.interactors;

import static org.junit.Assert.assertNull;

import alface.francisco.exifviewer.activities.MapActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapActivityTest.TableGeocoder.class)
public class MapInteractorImplTest {

    @Test
    public void addressWithNoMatchGeocodesToNull() {
        assertNull(new MapInteractorImpl().geocodeAddress("Nowhere at all", RuntimeEnvironment.getApplication()));
    }
}
