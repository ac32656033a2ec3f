// Stand-in for the Mapbox map SDK's BubbleLayout (com.mapbox.mapboxsdk.annotations), which is not
// served: a plain LinearLayout (the info-window bubble) that keeps its arrow position.
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleLayout extends LinearLayout {
    private float arrowPosition;

    public BubbleLayout(Context context) {
        super(context);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleLayout setArrowPosition(float arrowPosition) {
        this.arrowPosition = arrowPosition;
        invalidate();
        return this;
    }

    public float getArrowPosition() {
        return arrowPosition;
    }
}
