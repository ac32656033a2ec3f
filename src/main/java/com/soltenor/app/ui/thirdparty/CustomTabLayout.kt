/*
 * A TabLayout that applies a typeface loaded from an asset font to the text of each tab as it is
 * added. Every constructor loads the font first, and addTab then walks the tab strip's views to
 * reach each tab's TextView.
 */
package com.soltenor.app.ui.thirdparty

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class CustomTabLayout : TabLayout {
    private var typeface : Typeface? = null

    constructor(context: Context) : super(context) {
        initTypeface()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initTypeface()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initTypeface()
    }

    private fun initTypeface(){
        typeface = Typeface.createFromAsset(context.assets, "fonts/iransans.ttf")
    }

    /**
     * Runs after super.addTab so the tab's view already exists. The tab strip is taken as the
     * layout's first child, and tab.position indexes into it.
     */
    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        val tabViewGroup = this.getChildAt(0) as ViewGroup
        val tabViewGroupChild = tabViewGroup.getChildAt(tab.position) as ViewGroup
        for (i in 0..(tabViewGroupChild.childCount - 1)) {
            val tabViewGroupChildChild = tabViewGroupChild.getChildAt(i)
            if (tabViewGroupChildChild is TextView) {
                tabViewGroupChildChild.setTypeface(typeface,Typeface.NORMAL)
            }
        }
    }
}
