// Stand-in for the Mapbox map SDK's MapView (com.mapbox.mapboxsdk.maps), a native renderer that
// cannot run on the JVM: a plain view that takes the lifecycle calls and draws no map. After
// onCreate it makes its MapboxMap (posted, as the real view does once its surface exists) and
// hands it to getMapAsync callers; a tap on the view is a click on the map there. Pans and
// pinches are not handled.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final List<OnMapReadyCallback> onMapReadyCallbacks = new ArrayList<>();
    private MapboxMap mapboxMap;
    private boolean destroyed;
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || mapboxMap != null) return;
                mapboxMap = new MapboxMap(MapView.this);
                List<OnMapReadyCallback> callbacks = new ArrayList<>(onMapReadyCallbacks);
                onMapReadyCallbacks.clear();
                for (OnMapReadyCallback callback : callbacks) callback.onMapReady(mapboxMap);
            }
        });
    }

    /** The map at once if it is ready, else as soon as it is. */
    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        if (mapboxMap != null) {
            callback.onMapReady(mapboxMap);
        } else {
            onMapReadyCallbacks.add(callback);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mapboxMap == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.hypot(event.getX() - downX, event.getY() - downY) <= slop) {
                    mapboxMap.onTap(new PointF(event.getX(), event.getY()));
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        onMapReadyCallbacks.clear();
        if (mapboxMap != null) mapboxMap.onDestroy();
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
