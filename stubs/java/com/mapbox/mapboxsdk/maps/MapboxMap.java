// Stand-in for the Mapbox map SDK's MapboxMap (com.mapbox.mapboxsdk.maps, 6.x API), whose native
// renderer cannot run on the JVM: it keeps the style URL and the style's images, sources and
// layers (in drawing order), the camera and the click listeners, and draws nothing. A style URL
// cannot be fetched here, so a loaded style holds its basemap as one layer, "background" (the
// first layer of Mapbox's styles); loading a style drops what was added to the previous one, as
// the real map does. queryRenderedFeatures hit-tests the icons of symbol layers over GeoJSON
// sources as the renderer would place them (icon image, size, anchor and offset; no collisions).
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.style.layers.BackgroundLayer;
import com.mapbox.mapboxsdk.style.layers.CannotAddLayerException;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.CannotAddSourceException;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MapboxMap {
    private static final double MIN_ZOOM = 0;
    private static final double MAX_ZOOM = 25.5;
    private static final Pattern TOKEN = Pattern.compile("\\{([^}]*)\\}");

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    private final LocationComponent locationComponent;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapClickListener> onMapClickListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final List<Object[]> styleLoadedListeners = new ArrayList<>();
    private String styleUrl;
    private int styleRequests;
    private boolean destroyed;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);

    MapboxMap(@NonNull MapView mapView) {
        this.mapView = mapView;
        this.projection = new Projection(this, mapView);
        this.locationComponent = new LocationComponent(this);
    }

    void onDestroy() {
        destroyed = true;
        styleLoadedListeners.clear();
    }

    // Style

    /**
     * Loads the style at the URL (later, like a download); then every listener still waiting for a
     * style is told, each with the URL it asked for. A newer URL replaces one still loading.
     */
    public void setStyleUrl(@NonNull final String url, @Nullable final OnStyleLoadedListener callback) {
        styleUrl = url;
        if (callback != null) styleLoadedListeners.add(new Object[] {url, callback});
        final int request = ++styleRequests;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || request != styleRequests) return;
                images.clear();
                sources.clear();
                layers.clear();
                layers.add(new BackgroundLayer("background"));
                List<Object[]> waiting = new ArrayList<>(styleLoadedListeners);
                styleLoadedListeners.clear();
                for (Object[] listener : waiting) {
                    ((OnStyleLoadedListener) listener[1]).onStyleLoaded((String) listener[0]);
                }
            }
        });
    }

    public void setStyle(@NonNull String style, @Nullable OnStyleLoadedListener callback) {
        setStyleUrl(style, callback);
    }

    @Nullable
    public String getStyleUrl() {
        return styleUrl;
    }

    // Images

    public void addImage(@NonNull String name, @NonNull Bitmap image) {
        images.put(name, image);
    }

    public void removeImage(@NonNull String name) {
        images.remove(name);
    }

    @Nullable
    public Bitmap getImage(@NonNull String name) {
        return images.get(name);
    }

    // Sources

    public void addSource(@NonNull Source source) {
        if (sources.containsKey(source.getId())) {
            throw new CannotAddSourceException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    @Nullable
    public Source getSource(@NonNull String sourceId) {
        return sources.get(sourceId);
    }

    @NonNull
    public List<Source> getSources() {
        return new ArrayList<>(sources.values());
    }

    /** A source that a layer still reads is kept, and null is returned. */
    @Nullable
    public Source removeSource(@NonNull String sourceId) {
        for (Layer layer : layers) {
            if (sourceId.equals(sourceIdOf(layer))) return null;
        }
        return sources.remove(sourceId);
    }

    // Layers

    /** Adds the layer on top of the others. */
    public void addLayer(@NonNull Layer layer) {
        addLayerAt(layer, layers.size());
    }

    /** Adds the layer just under the named one, or on top when there is no such layer. */
    public void addLayerBelow(@NonNull Layer layer, @NonNull String below) {
        Layer existing = getLayer(below);
        addLayerAt(layer, existing != null ? layers.indexOf(existing) : layers.size());
    }

    private void addLayerAt(Layer layer, int index) {
        if (getLayer(layer.getId()) != null) {
            throw new CannotAddLayerException("Layer " + layer.getId() + " already exists");
        }
        layers.add(index, layer);
    }

    @Nullable
    public Layer getLayer(@NonNull String layerId) {
        for (Layer layer : layers) {
            if (layer.getId().equals(layerId)) return layer;
        }
        return null;
    }

    /** The layers from the bottom one up. */
    @NonNull
    public List<Layer> getLayers() {
        return new ArrayList<>(layers);
    }

    @Nullable
    public Layer removeLayer(@NonNull String layerId) {
        Layer layer = getLayer(layerId);
        if (layer != null) layers.remove(layer);
        return layer;
    }

    private static String sourceIdOf(Layer layer) {
        if (layer instanceof SymbolLayer) return ((SymbolLayer) layer).getSourceId();
        if (layer instanceof LineLayer) return ((LineLayer) layer).getSourceId();
        return null;
    }

    // Camera

    @NonNull
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        CameraPosition position = update.getCameraPosition(this);
        cameraPosition = new CameraPosition(position.target,
            Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom)), position.tilt, position.bearing);
    }

    /** With nothing drawn, the animation ends at once at the new camera. */
    public void animateCamera(@NonNull CameraUpdate update) {
        moveCamera(update);
    }

    @NonNull
    public Projection getProjection() {
        return projection;
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    @NonNull
    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    // Clicks and queries

    public void addOnMapClickListener(@NonNull OnMapClickListener listener) {
        onMapClickListeners.add(listener);
    }

    public void removeOnMapClickListener(@NonNull OnMapClickListener listener) {
        onMapClickListeners.remove(listener);
    }

    /** A tap on the MapView at this pixel. */
    void onTap(@NonNull PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapClickListener listener : onMapClickListeners) listener.onMapClick(latLng);
    }

    /** The features whose icons cover the pixel, in the named layers (all if none), topmost first. */
    @NonNull
    public List<Feature> queryRenderedFeatures(@NonNull PointF coordinates, @Nullable String... layerIds) {
        List<String> wanted = layerIds == null ? new ArrayList<String>() : Arrays.asList(layerIds);
        List<Feature> found = new ArrayList<>();
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (!(layer instanceof SymbolLayer) || (!wanted.isEmpty() && !wanted.contains(layer.getId()))) continue;
            SymbolLayer symbols = (SymbolLayer) layer;
            Source source = sources.get(symbols.getSourceId());
            if (!(source instanceof GeoJsonSource)) continue;
            List<Feature> features = ((GeoJsonSource) source).querySourceFeatures(symbols.getFilter());
            for (int j = features.size() - 1; j >= 0; j--) {
                RectF icon = iconBounds(symbols, features.get(j));
                if (icon != null && coordinates.x >= icon.left && coordinates.x <= icon.right
                    && coordinates.y >= icon.top && coordinates.y <= icon.bottom) {
                    found.add(features.get(j));
                }
            }
        }
        return found;
    }

    /** Where the feature's icon lies on the view (edges included), or null if it has none. */
    private RectF iconBounds(SymbolLayer layer, Feature feature) {
        if (!(feature.geometry() instanceof Point) || layer.getIconImage().getValue() == null) return null;
        Bitmap image = images.get(resolveTokens(layer.getIconImage().getValue(), feature));
        if (image == null) return null;
        float density = mapView.getResources().getDisplayMetrics().density;
        float pixelRatio = image.getDensity() > 0 ? (float) image.getDensity() / DisplayMetrics.DENSITY_DEFAULT : 1f;
        float size = layer.getIconSize().getValue() != null ? layer.getIconSize().getValue() : 1f;
        float width = image.getWidth() / pixelRatio * size * density;
        float height = image.getHeight() / pixelRatio * size * density;
        Float[] offset = layer.getIconOffset().getValue();
        Point point = (Point) feature.geometry();
        PointF anchor = projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
        float x = anchor.x + (offset != null && offset.length == 2 ? offset[0] * size * density : 0);
        float y = anchor.y + (offset != null && offset.length == 2 ? offset[1] * size * density : 0);
        String position = layer.getIconAnchor().getValue() != null ? layer.getIconAnchor().getValue() : "center";
        float left = position.contains("left") ? x : position.contains("right") ? x - width : x - width / 2;
        float top = position.startsWith("top") ? y : position.startsWith("bottom") ? y - height : y - height / 2;
        return new RectF(left, top, left + width, top + height);
    }

    /** Replaces each {name} in an icon name with the feature's property of that name. */
    private static String resolveTokens(String name, Feature feature) {
        Matcher matcher = TOKEN.matcher(name);
        StringBuffer resolved = new StringBuffer();
        while (matcher.find()) {
            String value = feature.hasNonNullValueForProperty(matcher.group(1))
                ? feature.getStringProperty(matcher.group(1)) : "";
            matcher.appendReplacement(resolved, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(resolved);
        return resolved.toString();
    }

    // Listeners

    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng point);
    }

    public interface OnStyleLoadedListener {
        void onStyleLoaded(@NonNull String style);
    }
}
