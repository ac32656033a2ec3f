/*
 * Each run moves the fragment's header pager, animated, to sliderIndex and then advances it,
 * cycling through pages 0, 1 and 2.
 */
package app.switchmap.failure

class SliderTicker(val newsFragment: NewsFragment) : Runnable {

    override fun run() {
        if (newsFragment.sliderIndex == 3) {
            newsFragment.sliderIndex = 0
        }
        newsFragment.headerViewpager.setCurrentItem(newsFragment.sliderIndex++, true)
    }

}
