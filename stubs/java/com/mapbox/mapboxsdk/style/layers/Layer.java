// Stand-in for the Mapbox map SDK's Layer (com.mapbox.mapboxsdk.style.layers), which is not
// served: a style layer's id and the properties set on it.
package com.mapbox.mapboxsdk.style.layers;

import androidx.annotation.NonNull;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {
    private final String id;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setProperties(@NonNull PropertyValue<?>... properties) {
        for (PropertyValue<?> property : properties) this.properties.put(property.name, property);
    }

    /** The property as set, else the style spec's default for it. */
    @SuppressWarnings("unchecked")
    <T> PropertyValue<T> getProperty(String name, T defaultValue) {
        PropertyValue<?> property = properties.get(name);
        return property != null ? (PropertyValue<T>) property : new PropertyValue<>(name, defaultValue);
    }
}
