/*
 * Extends ViewPager with only the code and XML-inflation constructors and adds no behaviour.
 */
package com.soltenor.app.utils.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The main screen's pager of tabs. */
class SolteNorViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
