package app.switchmap.failure

class SliderTicker(val mainFragment: NewsFragment) : Runnable {

    override fun run() {
        // The index cycles 0, 1, 2 whatever the list size; the post-increment shows the page, then
        // advances.
        if (mainFragment.sliderIndex == 3) {
            mainFragment.sliderIndex = 0
        }
        mainFragment.headerViewpager.setCurrentItem(mainFragment.sliderIndex++, true)
    }

}
