package com.google.android.apps.miphone.nas.common.location.impl;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import unnamed.Angle;
import unnamed.CommonUtils;
import unnamed.FlagSource;
import unnamed.Initializable;
import unnamed.LatLng;
import unnamed.LocationChangedEvent;
import unnamed.LocationConfig;
import unnamed.LocationLoggers;
import unnamed.Logger3;
import unnamed.Logger5;
import unnamed.PermissionUtils;
import unnamed.StatsLogging;
import unnamed.TrackerLocationListener;
import unnamed.WorkerDependencies;

/**
 * Follows the network provider. The stored location is replaced only after a move of at least
 * minDistanceMeters, and each replacement dispatches a LocationChangedEvent. All state is guarded
 * by this object's monitor.
 */
public final class AndroidLocationTracker implements Initializable {
    public static final StatsLogging STATS = new StatsLogging(0);
    public static final Logger5 LOGGER = LocationLoggers.LOGGER;

    private final Context context;
    private final LocationManager locationManager;
    private final LocationListener locationListener;
    private final PermissionUtils permissionUtils;
    private final FlagSource flagSource;
    private final WorkerDependencies dispatcher;
    private boolean isTracking;
    private Optional lastLocation = Optional.empty();

    public AndroidLocationTracker(Context context, LocationManager locationManager, PermissionUtils permissionUtils, FlagSource flagSource, Executor executor) {
        this.context = context;
        this.locationManager = locationManager;
        this.permissionUtils = permissionUtils;
        this.flagSource = flagSource;
        this.dispatcher = new WorkerDependencies(executor, null);
        this.locationListener = new TrackerLocationListener(this);
        ((Logger3) LOGGER.atDebug()).logFormat("Creating location tracker with config: %s", flagSource.getValue());
    }

    /**
     * Both coarse and background location are required. If either is missing, a warning is logged
     * and tracking is refused.
     */
    private final boolean hasLocationPermissions() {
        Context context = this.context;
        if (PermissionUtils.isGranted(context, "android.permission.ACCESS_COARSE_LOCATION")) {
            if (PermissionUtils.isGranted(context, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                return true;
            }
            ((Logger3) LOGGER.atWarning()).log("Permission to get location in background is not granted");
            return false;
        }
        ((Logger3) LOGGER.atWarning()).log("Permission to get location is not granted");
        return false;
    }

    @Override
    public final void initialize() {
        ((Logger3) LOGGER.atDebug()).log("Initializing Android location tracker");
        // Without permissions, nothing is seeded and tracking does not start. This method does not
        // retry.
        if (hasLocationPermissions()) {
            Location location = null;
            try {
                ((Logger3) LOGGER.atDebug()).log("Fetching last known location");
                // Seeds lastLocation so the first live update is compared against a real point. If
                // this fails, the error is logged and tracking still starts.
                location = this.locationManager.getLastKnownLocation("network");
            } catch (IllegalArgumentException | SecurityException e) {
                CommonUtils.logWithCause(LOGGER.atSevere(), "Failed to initialize location tracker", e);
            }
            if (location != null) {
                ((Logger3) LOGGER.atDebug()).log("Last known location returned by provider");
                handleLocation(location);
            } else {
                ((Logger3) LOGGER.atDebug()).log("No last known location returned by provider");
            }
            startTracking();
        }
    }

    /**
     * startTracking reads flagSource each time, so a restart applies the current interval and
     * distance settings.
     */
    public final synchronized void restartIfTracking() {
        ((Logger3) LOGGER.atDebug()).logFormat("Maybe restart isTracking: %b", this.isTracking);
        if (this.isTracking) {
            stopTracking();
            startTracking();
        }
    }

    public final void startTracking() {
        synchronized (this) {
            // The isTracking check keeps the listener from being registered twice.
            if (!this.isTracking && hasLocationPermissions()) {
                if (!PermissionUtils.isGranted(this.context, "android.permission.ACCESS_COARSE_LOCATION")) {
                    ((Logger3) LOGGER.atWarning()).log("Permission to get coarse location is not granted, will not request location updates");
                } else {
                    try {
                        LocationConfig config = (LocationConfig) this.flagSource.getValue();
                        ((Logger3) LOGGER.atDebug()).logFormat("Requesting location updates with %s", config);
                        // The interval is converted to milliseconds, e.g. 60 s becomes 60000 ms.
                        // Callbacks arrive on the main looper.
                        this.locationManager.requestLocationUpdates("network", TimeUnit.SECONDS.toMillis(config.intervalSeconds), config.minDistanceMeters, this.locationListener, Looper.getMainLooper());
                        // This is set only after the request succeeds. If it throws, isTracking
                        // stays false and a later call can try again.
                        this.isTracking = true;
                    } catch (IllegalArgumentException | SecurityException e) {
                        CommonUtils.logWithCause(LOGGER.atSevere(), "Failed to request location updates", e);
                    }
                }
            }
        }
    }

    public final void stopTracking() {
        synchronized (this) {
            // If permissions are missing at this point, removeUpdates is skipped and isTracking
            // stays true.
            if (this.isTracking && hasLocationPermissions()) {
                ((Logger3) LOGGER.atInfo()).log("Stopped tracking location changes");
                this.locationManager.removeUpdates(this.locationListener);
                this.isTracking = false;
            }
        }
    }

    public final void handleLocation(Location location) {
        synchronized (this) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // Stored in radians because the distance math below passes these values straight to
            // Math.sin and Math.cos.
            LatLng latLng = new LatLng(Angle.fromDegrees(latitude).radians, Angle.fromDegrees(longitude).radians);
            ((Logger3) LOGGER.atInfo()).logFormat("Location received from provider: %s", latLng);
            if (this.lastLocation.isPresent()) {
                LatLng latLng2 = (LatLng) this.lastLocation.get();
                ((Logger3) LOGGER.atInfo()).logFormat("Current location: %s", latLng2);
                double lat1 = latLng2.latitude;
                double lat2 = latLng.latitude;
                double lng1 = latLng2.longitude;
                double lng2 = latLng.longitude;
                // Haversine formula: central angle between the two points.
                double sinHalfLat = Math.sin((lat2 - lat1) * 0.5);
                double sinHalfLng = Math.sin((lng2 - lng1) * 0.5);
                // Clamping to 1.0 keeps rounding error from pushing asin outside its domain, which
                // would produce NaN.
                double halfAngle = Math.asin(Math.sqrt(Math.min(1.0, sinHalfLat * sinHalfLat + sinHalfLng * sinHalfLng * Math.cos(lat1) * Math.cos(lat2))));
                double centralAngle = new Angle(halfAngle + halfAngle).radians;
                LocationConfig config = (LocationConfig) this.flagSource.getValue();
                // Distance in meters on a sphere with the Earth's mean radius.
                long meters = (long) (centralAngle * 6.37101E06);
                if (meters > 0) {
                    ((Logger3) LOGGER.atInfo()).logSampled(meters, config.minDistanceMeters);
                }
                // The first fix is always accepted. A move exactly equal to the threshold counts
                // as a change.
                if (meters < config.minDistanceMeters) {
                    ((Logger3) LOGGER.atDebug()).log("Location did not change past travel threshold");
                    return;
                }
            }
            ((Logger3) LOGGER.atDebug()).log("Location changed past travel threshold, updating current location");
            this.lastLocation = Optional.of(latLng);
            ((Logger3) LOGGER.atInfo()).logFormat("New current location: %s", latLng);
            // The event is dispatched while the monitor is held.
            getDispatcher().dispatch(new LocationChangedEvent());
        }
    }

    public final synchronized WorkerDependencies getDispatcher() {
        return this.dispatcher;
    }
}
