/*
 * The owner of a GeocoderCallback, which takes the geocoding results on the main thread.
 */
package unnamed;

import android.location.Address;

import java.util.List;

public interface GeocoderHost {
    void onGeocode(GeocoderCallback listener, List<Address> addresses);

    void onError(GeocoderCallback listener, String error);
}
