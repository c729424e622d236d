/*
 * Tests that GeocoderCallback hands Geocoder's results to its owner on the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeocoderCallbackTest {
    private final List<Object> received = new ArrayList<>();
    /**
     * The host records whatever reaches onGeocode or onError, so the tests can see both what
     * arrived and when.
     */
    private final GeocoderCallback callback = new GeocoderCallback(new GeocoderHost() {
        @Override
        public void onGeocode(GeocoderCallback listener, List<Address> addresses) {
            received.add(addresses);
        }

        @Override
        public void onError(GeocoderCallback listener, String error) {
            received.add(error);
        }
    });
    private final Geocoder geocoder = new Geocoder(RuntimeEnvironment.getApplication());

    @Test
    public void addressesReachTheOwnerOnceTheMainLooperRuns() throws Exception {
        List<Address> addresses = List.of(new Address(Locale.US), new Address(Locale.UK));
        // The shadow makes this Geocoder answer the listener form of getFromLocation with these
        // two addresses.
        shadowOf(geocoder).setFromLocation(addresses);
        geocoder.getFromLocation(52.5, 13.4, 5, callback);
        // Nothing has arrived yet because the callback posts the result to the main looper instead
        // of calling the host directly; idle then runs the posted task.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The addresses arrive as a single entry equal to the list given, handed to onGeocode as
        // one list.
        assertEquals(List.of(addresses), received);
    }

    @Test
    public void errorReachesTheOwnerAndANullListFailsOnTheCaller() throws Exception {
        // With an error message set, the shadow reports an error instead of addresses, and the
        // host receives that text through onError.
        shadowOf(geocoder).setErrorMessage("service not available");
        geocoder.getFromLocation(52.5, 13.4, 5, callback);
        // onGeocode with null throws NullPointerException at once on the calling thread, before
        // anything is posted, so after idle only the error text has been received.
        assertThrows(NullPointerException.class, () -> callback.onGeocode(null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("service not available"), received);
    }
}
