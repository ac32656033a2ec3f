// Stand-in for the Mapbox map SDK's SymbolLayer (com.mapbox.mapboxsdk.style.layers), which is not
// served: an icon layer over a source, with its filter and properties.
package com.mapbox.mapboxsdk.style.layers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mapbox.mapboxsdk.style.expressions.Expression;

public class SymbolLayer extends Layer {
    private final String sourceId;
    private Expression filter;

    public SymbolLayer(@NonNull String layerId, @NonNull String sourceId) {
        super(layerId);
        this.sourceId = sourceId;
    }

    @NonNull
    public String getSourceId() {
        return sourceId;
    }

    public void setFilter(@NonNull Expression filter) {
        this.filter = filter;
    }

    @NonNull
    public SymbolLayer withFilter(@NonNull Expression filter) {
        setFilter(filter);
        return this;
    }

    @Nullable
    public Expression getFilter() {
        return filter;
    }

    @NonNull
    public SymbolLayer withProperties(@NonNull PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    @NonNull
    public PropertyValue<Boolean> getIconAllowOverlap() {
        return getProperty("icon-allow-overlap", false);
    }

    @NonNull
    public PropertyValue<String> getIconImage() {
        return getProperty("icon-image", "");
    }

    @NonNull
    public PropertyValue<Float> getIconSize() {
        return getProperty("icon-size", 1f);
    }

    @NonNull
    public PropertyValue<String> getIconAnchor() {
        return getProperty("icon-anchor", "center");
    }

    @NonNull
    public PropertyValue<Float[]> getIconOffset() {
        return getProperty("icon-offset", new Float[] {0f, 0f});
    }
}
