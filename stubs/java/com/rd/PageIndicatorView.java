// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview), which is not served: a row
// of count dots with the selected one drawn solid. As in the library, app:piv_viewPager names a
// ViewPager (found among the view's parents once attached) that the dots then follow: the count is
// its adapter's, the selection its current page.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Only piv_viewPager is read here; the library's other attributes, such as piv_count, piv_radius
 * and piv_selectedColor, are ignored, so the dots are always white with a 3dp radius, and their
 * count comes only from setCount or the pager.
 */
public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 3 * getResources().getDisplayMetrics().density;
    private int count;
    private int selection;
    private int viewPagerId;
    private ViewPager viewPager;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("piv_viewPager")) viewPagerId = attrs.getAttributeResourceValue(i, 0);
        }
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(count, 0);
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    /** Follows this pager: its adapter's count and its current page. */
    public void setViewPager(@Nullable ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager.removeOnAdapterChangeListener(this);
        }
        viewPager = pager;
        if (pager == null) return;
        pager.addOnPageChangeListener(this);
        pager.addOnAdapterChangeListener(this);
        setCount(pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
        setSelection(pager.getCurrentItem());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ViewParent p = getParent(); viewPager == null && viewPagerId != 0 && p instanceof View; p = p.getParent()) {
            View found = ((View) p).findViewById(viewPagerId);
            if (found instanceof ViewPager) setViewPager((ViewPager) found);
        }
    }

    @Override
    public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
        setCount(newAdapter == null ? 0 : newAdapter.getCount());
        setSelection(pager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        setSelection(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * 4 * radius) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float x = (getWidth() - count * 4 * radius) / 2f + 2 * radius;
        for (int i = 0; i < count; i++, x += 4 * radius) {
            paint.setAlpha(i == selection ? 255 : 110);
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
