/*
 * Scales the profile image down as the app bar collapses, by the share of twice the toolbar's
 * minimum height still showing.
 */
package app.ui.profile.fragment

import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(
    private val fragment: ProfileFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        fragment.binding.apply {
            val maxScroll = ViewCompat.getMinimumHeight(toolbar) * 2
            // With a 56 px minimum, maxScroll is 112, so offset -56 scales the image to 0.5,
            // offset -112 scales it to 0, and anything lower clamps to 0.
            val percentage = (maxScroll + offset).toFloat() / maxScroll.toFloat()

            profileImage.scaleX = if (percentage >= 0) percentage else 0f
            profileImage.scaleY = if (percentage >= 0) percentage else 0f
        }
    }
}
