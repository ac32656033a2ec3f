// Stand-in for the Mapbox map SDK's PropertyValue (com.mapbox.mapboxsdk.style.layers), which is not
// served: a layer property's style-spec name and its value (a constant or an Expression).
package com.mapbox.mapboxsdk.style.layers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import java.util.Arrays;

public class PropertyValue<T> {
    public final String name;
    public final T value;

    public PropertyValue(@NonNull String name, T value) {
        this.name = name;
        this.value = value;
    }

    public boolean isNull() {
        return value == null;
    }

    public boolean isExpression() {
        return value instanceof Expression;
    }

    @Nullable
    public Expression getExpression() {
        return isExpression() ? (Expression) value : null;
    }

    public boolean isValue() {
        return !isNull() && !isExpression();
    }

    @Nullable
    public T getValue() {
        return isValue() ? value : null;
    }

    @Override
    public String toString() {
        return String.format("%s: %s", name,
            value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
    }
}
