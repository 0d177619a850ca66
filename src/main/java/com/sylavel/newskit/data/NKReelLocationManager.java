/*
 * Wraps Android's LocationManager and Geocoder in RxJava streams for one-off or continuous
 * location and address lookups. Each location stream picks its provider at subscription time,
 * calling getBestProvider over enabled providers with a criteria set built once in the
 * constructor. It then registers a listener that forwards fixes to the emitter and removes that
 * listener when the subscriber disposes. The address methods reuse the location streams and
 * reverse-geocode each fix to at most one address. A status change that finds no enabled provider
 * left ends the stream with a LocationUnavailableException.
 */
package com.sylavel.newskit.data;

import android.annotation.SuppressLint;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;

import java.util.List;

public class NKReelLocationManager {

    /**
     * 60 * 1000 = 60000 milliseconds, so the no-argument stream requests updates with a minimum
     * interval of one minute.
     */
    private static final int DEFAULT_LOCATION_UPDATE_TIME = 60 * 1000;

    final LocationManager locationManager;
    private final Geocoder geocoder;
    /**
     * Shared by every subscription. It prefers fine accuracy and low power use, allows cost, and
     * needs neither altitude nor bearing.
     */
    private final Criteria defaultCriteria;

    public NKReelLocationManager(LocationManager locationManager,
                                 Geocoder geocoder) {
        this.locationManager = locationManager;
        this.geocoder = geocoder;
        this.defaultCriteria = new Criteria();
        this.defaultCriteria.setAccuracy(Criteria.ACCURACY_FINE);
        this.defaultCriteria.setAltitudeRequired(false);
        this.defaultCriteria.setBearingRequired(false);
        this.defaultCriteria.setCostAllowed(true);
        this.defaultCriteria.setPowerRequirement(Criteria.POWER_LOW);
    }

    final <T> void emitErrorIfPossible(@NonNull ObservableEmitter<T> obs, @NonNull Throwable throwable) {
        if (!obs.isDisposed()) {
            obs.onError(throwable);
        }
    }

    /**
     * Null values are dropped instead of emitted, since RxJava 2 rejects null items. For example,
     * a null last-known location produces no first item, and the stream waits for a fresh fix.
     */
    final <T> void emitValueIfPossible(@NonNull ObservableEmitter<T> obs,
                                       @Nullable T value) {
        if (value != null && !obs.isDisposed()) {
            obs.onNext(value);
        }
    }

    /**
     * @return an {@link Observable} of {@link List} obtained from
     * {@link Geocoder#getFromLocation(double, double, int)}
     */
    public Observable<List<Address>> getAddressesUpdates() {
        // getFromLocation may throw an IOException; inside map, that becomes an onError on the
        // stream. With maxResults set to 1, each list holds at most one address and may be empty.
        return getLocationUpdates().map(location ->
                geocoder.getFromLocation(location.getLatitude(),
                        location.getLongitude(), 1));
    }

    public Single<List<Address>> getCurrentAddresses() {
        return getCurrentLocation().map(location ->
                geocoder.getFromLocation(location.getLatitude(),
                        location.getLongitude(), 1));
    }

    /**
     * Requests a single location update from the best provider at the time of subscription.
     *
     * @return a {@link Single} instance of {@link Location}
     */
    @SuppressLint("MissingPermission")
    public Single<Location> getCurrentLocation() {
        return Single.create(emitter -> {
            // Chosen when subscribed, not when the Single is built, so each subscription uses
            // whichever enabled provider is best at that moment.
            final String provider = locationManager.getBestProvider(defaultCriteria, true);
            final SimpleLocationListener listener = new SimpleLocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (location != null && !emitter.isDisposed()) {
                        emitter.onSuccess(location);
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    // The status value itself is ignored; the error fires only when no enabled
                    // provider remains at all.
                    if (locationManager.getProviders(true).isEmpty()) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new LocationUnavailableException("No providers available"));
                        }
                    }
                }
            };
            // A null looper makes the callback arrive on the calling thread, which is the thread
            // that subscribes.
            locationManager.requestSingleUpdate(provider, listener, null);
            // Disposing the Single removes the listener, so a pending single update is no longer
            // delivered.
            emitter.setCancellable(() -> locationManager.removeUpdates(listener));
        });
    }

    /**
     * Returns the last known location from the best provider at the time of subscription and
     * then waits for new ones from the same provider to show up.
     *
     * @return a {@link Observable} instance of {@link Location}
     */
    @SuppressLint("MissingPermission")
    public Observable<Location> getLocationUpdates() {
        return getLocationUpdates(DEFAULT_LOCATION_UPDATE_TIME);
    }

    @SuppressLint("MissingPermission")
    public Observable<Location> getLocationUpdates(final int updateTimeMillis) {
        return Observable.create(emitter -> {
            final String provider = locationManager.getBestProvider(defaultCriteria, true);
            // The cached fix, if any, is emitted first, so subscribers get a value before the
            // first fresh update arrives.
            emitValueIfPossible(emitter, locationManager.getLastKnownLocation(provider));
            final SimpleLocationListener listener = new SimpleLocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitValueIfPossible(emitter, location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    if (locationManager.getProviders(true).isEmpty()) {
                        emitErrorIfPossible(emitter, new LocationUnavailableException("No providers available"));
                    }
                }
            };
            // A minimum distance of 0 means updates are limited only by time, not by how far the
            // device moved.
            locationManager.requestLocationUpdates(provider, updateTimeMillis, 0, listener);
            emitter.setCancellable(() -> locationManager.removeUpdates(listener));
        });
    }

    /**
     * True when either the network or the GPS provider is enabled; other providers are not
     * checked.
     */
    public boolean isLocationEnabled() {
        boolean networkListener =
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gpsListener =
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return networkListener || gpsListener;
    }

    /**
     * Gives no-op versions of every LocationListener callback, so the anonymous listeners above
     * override only the two they use.
     */
    static class SimpleLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            // empty base impl
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // empty base impl
        }

        @Override
        public void onProviderEnabled(String provider) {
            // empty base impl
        }

        @Override
        public void onProviderDisabled(String provider) {
            // empty base impl
        }
    }
}
