/*
 * Pages image file names for a ViewPager header. Each page is inflated, its image is loaded with
 * Picasso from a fixed base path plus the name, and the page is added to the container. The root
 * view itself is the page key: instantiateItem returns it, isViewFromObject compares by equality,
 * and destroyItem removes it.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.databinding2.ImageOnlyBinding
import com.soltenor.app.R
import com.squareup.picasso.Picasso

class NewsDetailHeaderAdapter(
        private var context: Context,
        private var imageUrls: List<String>

) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return imageUrls.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the view is added to the container explicitly below.
        val binding = DataBindingUtil.inflate<ImageOnlyBinding>(
                LayoutInflater.from(context),
                R.layout.news_detail_header_item,
                container,
                false
        )
        val url = imageUrls[position]
        Picasso.get().run {
            // The name is appended to the base path as given. With a null callback into, load
            // failures are not reported here.
            this.load("https://media.example/assets/images/news/$url")
                    .into(binding.imageView, null)
        }
        container.addView(binding.root)
        // Returning the root makes it the key that isViewFromObject and destroyItem receive.
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
