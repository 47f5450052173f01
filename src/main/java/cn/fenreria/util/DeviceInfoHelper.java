/*
 * Collects the Wi-Fi SSID and a device position for one owner. getLocationInfo asks for the
 * location permission. When it is granted, the method reads the SSID and registers two listeners,
 * one on the GPS provider and one on the network provider, each keeping its latest fix.
 * getLatitude and getLongitude poll those listeners. destroy unregisters them; without it the
 * location manager keeps delivering updates to them.
 */
package cn.fenreria.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import cn.fenreria.ui.dialog.PermissionHelper;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

import java.util.List;

public class DeviceInfoHelper {
    private LocationManager locationManager;
    /**
     * Null until the permission is granted.
     */
    private String ssid;
    private AppLocationListener gpsListener;
    private AppLocationListener networkListener;

    public String getSsid() {
        return ssid;
    }

    /**
     * GPS is preferred and the network fix is used when GPS has none; 0 comes back when neither
     * has reported, so an exact 0 reading looks the same as no fix.
     */
    public double getLatitude() {
        if (gpsListener != null && gpsListener.getLatitude() != 0) {
            return gpsListener.getLatitude();
        }
        if (networkListener != null && networkListener.getLatitude() != 0) {
            return networkListener.getLatitude();
        }
        return 0;
    }

    /**
     * Same GPS-then-network order as getLatitude but chosen on its own, so latitude and longitude
     * can come from different providers.
     */
    public double getLongitude() {
        if (gpsListener != null && gpsListener.getLongitude() != 0) {
            return gpsListener.getLongitude();
        }
        if (networkListener != null && networkListener.getLongitude() != 0) {
            return networkListener.getLongitude();
        }
        return 0;
    }

    public void getLocationInfo(final FragmentActivity context, final Consumer<Permission> tempConsumer) {
        Consumer consumer = new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    ssid = IpUtil.getSSID(context);
                    // Listeners are registered only when both fine and coarse location are
                    // granted; otherwise the SSID is still set but the coordinates stay 0.
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                        gpsListener = new AppLocationListener(android.location.LocationManager.GPS_PROVIDER);
                        networkListener = new AppLocationListener(android.location.LocationManager.NETWORK_PROVIDER);
                        // Updates arrive no more than every 500 ms and after at least 5 m of
                        // movement; with no Looper argument they come on the calling thread's
                        // looper.
                        locationManager.requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER, 500, 5, gpsListener);
                        locationManager.requestLocationUpdates(android.location.LocationManager.NETWORK_PROVIDER, 500, 5, networkListener);
                    }
                }
                // The caller's consumer gets the result whether or not it was granted, after any
                // listeners are registered.
                tempConsumer.accept(permission);
            }
        };
        new PermissionHelper(context).requestAccessFineLocation(consumer);
    }

    public void destroy() {
        // Does nothing when no listener was registered, so it may be called before or without a
        // grant.
        if(locationManager != null) {
            if (gpsListener != null) {
                locationManager.removeUpdates(gpsListener);
            }
            if (networkListener != null) {
                locationManager.removeUpdates(networkListener);
            }
        }

    }

    /**
     * Keeps the latest coordinates from one provider; both stay 0 until the first fix.
     */
    private static class AppLocationListener implements LocationListener {
        private String type;
        private double latitude;
        private double longitude;

        public AppLocationListener(String type) {
            this.type = type;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        /**
         * This and the remaining callbacks defer to LocationListener's default methods and print
         * any Throwable instead of letting it reach the location manager.
         */
        @Override
        public void onFlushComplete(int requestCode) {
            try {
                LocationListener.super.onFlushComplete(requestCode);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLocationChanged(List<Location> locations) {
            try {
                // The default batch handler passes each location to onLocationChanged(Location),
                // so the last one in the list wins.
                LocationListener.super.onLocationChanged(locations);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            try {
                LocationListener.super.onProviderDisabled(provider);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            try {
                LocationListener.super.onProviderEnabled(provider);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            try {
                LocationListener.super.onStatusChanged(provider, status, extras);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
