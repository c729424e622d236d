/*
 * Hands one geocoding outcome to the callback's owner. Tag 9 carries the address list to onGeocode,
 * and tag 8 the error text to onError.
 */
package unnamed;

import android.location.Address;

import java.util.List;

public final class TaggedRunnable implements Runnable {
    public final int tag;
    public final GeocoderCallback callback;
    public final Object data;

    public TaggedRunnable(int tag, GeocoderCallback callback, Object data) {
        this.tag = tag;
        this.callback = callback;
        this.data = data;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        if (tag == 9) {
            callback.owner.onGeocode(callback, (List<Address>) data);
        } else {
            callback.owner.onError(callback, (String) data);
        }
    }
}
