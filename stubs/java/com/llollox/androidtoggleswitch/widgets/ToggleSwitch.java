// Stand-in for AndroidToggleSwitch's ToggleSwitch (com.llollox:androidtoggleswitch), which is not
// served: a row of entries of which one is checked. The entries are the labels of
// android:entries and any child views given in the layout; a tap checks an entry and tells the
// listener, setCheckedPosition does not.
package com.llollox.androidtoggleswitch.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToggleSwitch extends LinearLayout {
    public interface OnChangeListener {
        void onToggleSwitchChanged(int position);
    }

    private OnChangeListener onChangeListener;
    private int checkedPosition = -1;

    public ToggleSwitch(Context context) {
        this(context, null);
    }

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.entries});
        CharSequence[] labels = a.getTextArray(0);
        a.recycle();
        if (labels == null) return;
        for (CharSequence label : labels) {
            TextView entry = new TextView(context);
            entry.setText(label);
            entry.setGravity(Gravity.CENTER);
            addView(entry, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> {
            int position = indexOfChild(v);
            if (position == checkedPosition) return;
            setCheckedPosition(position);
            if (onChangeListener != null) onChangeListener.onToggleSwitchChanged(position);
        });
        child.setSelected(indexOfChild(child) == checkedPosition);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == checkedPosition);
    }
}
