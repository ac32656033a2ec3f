// Stand-in for the Mapbox map SDK's Projection (com.mapbox.mapboxsdk.maps), which is not served:
// converts between points on the map and pixels on the MapView, by the Web Mercator projection
// of the map's camera (target at the view's centre; 512 dp tiles; no tilt or bearing).
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import androidx.annotation.NonNull;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class Projection {
    private static final double MAX_LATITUDE = 85.051128779806;
    private final MapboxMap mapboxMap;
    private final MapView mapView;

    Projection(@NonNull MapboxMap mapboxMap, @NonNull MapView mapView) {
        this.mapboxMap = mapboxMap;
        this.mapView = mapView;
    }

    @NonNull
    public PointF toScreenLocation(@NonNull LatLng location) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double size = worldSize(camera.zoom);
        return new PointF(
            (float) ((worldX(location.getLongitude()) - worldX(camera.target.getLongitude())) * size
                + mapView.getWidth() / 2.0),
            (float) ((worldY(location.getLatitude()) - worldY(camera.target.getLatitude())) * size
                + mapView.getHeight() / 2.0));
    }

    @NonNull
    public LatLng fromScreenLocation(@NonNull PointF point) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double size = worldSize(camera.zoom);
        double x = worldX(camera.target.getLongitude()) + (point.x - mapView.getWidth() / 2.0) / size;
        double y = worldY(camera.target.getLatitude()) + (point.y - mapView.getHeight() / 2.0) / size;
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp(Math.PI * (1 - 2 * y))) - Math.PI / 2);
        return new LatLng(latitude, x * 360 - 180);
    }

    /** The world's width in pixels at this zoom. */
    private double worldSize(double zoom) {
        return 512 * Math.pow(2, zoom) * mapView.getResources().getDisplayMetrics().density;
    }

    /** Longitude as a share of the world's width, 0 at -180. */
    private static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a share of the world's height, 0 at the top. */
    private static double worldY(double latitude) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + lat / 2)) / (2 * Math.PI);
    }
}
