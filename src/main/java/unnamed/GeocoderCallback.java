/*
 * Receives Android Geocoder results, which may arrive on a background thread, and moves them to
 * the main thread. Each outcome is wrapped in a TaggedRunnable with a distinct tag and posted to a
 * main-looper Handler, and the owner is passed along through this callback.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Objects;

/**
 * Geocoder callback that forwards its results to the main thread.
 */
public final class GeocoderCallback implements Geocoder.GeocodeListener {
    /**
     * Enclosed API.
     */
    public final GeocoderHost owner;

    /**
     * Constructs new instance.
     *
     * @param owner Parent API
     */
    public GeocoderCallback(GeocoderHost owner) {
        this.owner = owner;
    }

    /**
     * Handles success response.
     *
     * @param data Collection of mapped addresses
     */
    @Override
    public final void onGeocode(List<Address> data) {
        // A null list fails here, on the calling thread, before anything is posted.
        Objects.requireNonNull(data);
        TaggedRunnable task = new TaggedRunnable(9, this, data);
        // A new Handler is created for every callback. Ordering therefore comes from the shared
        // main looper's queue, not from the Handler instance.
        new Handler(Looper.getMainLooper()).post(task);
    }

    /**
     * Handles geocoding error.
     *
     * @param error Error message
     */
    @Override
    public final void onError(String error) {
        // Unlike onGeocode, the error text is passed on without a null check.
        TaggedRunnable task = new TaggedRunnable(8, this, error);
        new Handler(Looper.getMainLooper()).post(task);
    }
}
