// Stand-in for the Mapbox map SDK's Source (com.mapbox.mapboxsdk.style.sources), which is not
// served: a data source known by its id.
package com.mapbox.mapboxsdk.style.sources;

import androidx.annotation.NonNull;

public abstract class Source {
    private final String id;

    protected Source(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }
}
