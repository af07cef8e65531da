/*
 * Checks that the adapter takes its count and items from the prediction list it was built with,
 * and that its filter notifies registered observers: a change when there is a constraint, an
 * invalidation when the constraint is null. filter() registers an observer that records which
 * callback fired, starts filtering, then alternates short sleeps with draining Robolectric's main
 * looper until a callback is recorded.
 */
package alface.francisco.exifviewer.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.DataSetObserver;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlacesAutoCompleteAdapterTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own adapter and
     * buffer, and observers added by filter() do not carry over between tests.
     */
    private final PlacesAutoCompleteAdapter adapter = new PlacesAutoCompleteAdapter(RuntimeEnvironment.getApplication(),
            android.R.layout.simple_dropdown_item_1line, new ArrayList(Arrays.asList("Madrid, Spain", "Porto, Portugal")));
    private final StringBuilder notified = new StringBuilder();

    // Filters on the filter's own thread, then publishes on the main looper.
    private String filter(CharSequence constraint) throws InterruptedException {
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notified.append("changed");
            }

            @Override
            public void onInvalidated() {
                notified.append("invalidated");
            }
        });
        adapter.getFilter().filter(constraint);
        // This waits at most 100 rounds of 20 ms, about two seconds, and stops as soon as either
        // callback has appended. Idling the main looper is what delivers the published results
        // under Robolectric.
        for (int i = 0; i < 100 && notified.length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return notified.toString();
    }

    @Test
    public void countAndItemsComeFromThePredictions() {
        assertEquals(2, adapter.getCount());
        assertEquals("Madrid, Spain", adapter.getItem(0));
        assertEquals("Porto, Portugal", adapter.getPrediction(1));
        assertEquals(0, new PlacesAutoCompleteAdapter(RuntimeEnvironment.getApplication(), 0, null).getCount());
    }

    @Test
    public void filterWithAConstraintRepublishesThePredictions() throws Exception {
        assertEquals("changed", filter("mad"));
        assertEquals(2, adapter.getCount());
    }

    @Test
    public void filterWithoutAConstraintInvalidates() throws Exception {
        assertEquals("invalidated", filter(null));
    }
}
