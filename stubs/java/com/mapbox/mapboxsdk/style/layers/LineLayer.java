// Stand-in for the Mapbox map SDK's LineLayer (com.mapbox.mapboxsdk.style.layers), which is not
// served: a line layer over a source, with its filter and properties.
package com.mapbox.mapboxsdk.style.layers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mapbox.mapboxsdk.style.expressions.Expression;

public class LineLayer extends Layer {
    private final String sourceId;
    private Expression filter;

    public LineLayer(@NonNull String layerId, @NonNull String sourceId) {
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
    public LineLayer withFilter(@NonNull Expression filter) {
        setFilter(filter);
        return this;
    }

    @Nullable
    public Expression getFilter() {
        return filter;
    }

    @NonNull
    public LineLayer withProperties(@NonNull PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    @NonNull
    public PropertyValue<String> getLineCap() {
        return getProperty("line-cap", "butt");
    }

    @NonNull
    public PropertyValue<String> getLineJoin() {
        return getProperty("line-join", "miter");
    }

    @NonNull
    public PropertyValue<Float> getLineWidth() {
        return getProperty("line-width", 1f);
    }

    @NonNull
    public PropertyValue<Float[]> getLineDasharray() {
        return getProperty("line-dasharray", new Float[0]);
    }

    @NonNull
    public PropertyValue<String> getLineColor() {
        return getProperty("line-color", "rgba(0, 0, 0, 1)");
    }
}
