// Stand-in for the Mapbox map SDK's GeoJsonSource (com.mapbox.mapboxsdk.style.sources), which is
// not served: holds its features (com.mapbox.geojson) and answers queries on them.
package com.mapbox.mapboxsdk.style.sources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import java.util.ArrayList;
import java.util.List;

public class GeoJsonSource extends Source {
    private FeatureCollection featureCollection = FeatureCollection.fromFeatures(new ArrayList<Feature>());

    public GeoJsonSource(@NonNull String id, @Nullable FeatureCollection features) {
        super(id);
        setGeoJson(features);
    }

    public void setGeoJson(@Nullable FeatureCollection features) {
        featureCollection = features != null ? features : FeatureCollection.fromFeatures(new ArrayList<Feature>());
    }

    public void setGeoJson(@NonNull Feature feature) {
        setGeoJson(FeatureCollection.fromFeature(feature));
    }

    /** The source's features that pass the filter (all of them when there is none), in order. */
    @NonNull
    public List<Feature> querySourceFeatures(@Nullable Expression filter) {
        List<Feature> result = new ArrayList<>();
        List<Feature> features = featureCollection.features();
        if (features == null) return result;
        for (Feature feature : features) {
            if (filter == null || Boolean.TRUE.equals(filter.evaluate(feature))) result.add(feature);
        }
        return result;
    }
}
