// Stand-in for ExpansionPanel's ExpansionHeader (com.github.florent37:expansionpanel), which is
// not served: the clickable header row above an ExpansionLayout; the app toggles the layout from
// its click listener.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpansionHeader extends FrameLayout {
    public ExpansionHeader(Context context) {
        super(context);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
