/*
 * Pages slider items for a ViewPager. Each page loads its image from a fixed base path plus the
 * slider's image path. Tapping the image opens the slider's link with an ACTION_VIEW intent. This
 * adapter adds each page's root view to the container and removes it later, and that view is also
 * the page key checked by isViewFromObject.
 */
package app.ui.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.databinding2.NewsHeaderImageBaseBinding
import com.soltenor.app.R
import com.soltenor.app.network.model.SliderResponse
import com.squareup.picasso.Picasso

class SliderPagerAdapter(
        private var context: Context,
        private var sliders : List<SliderResponse>

) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return sliders.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, because the root is added to the container explicitly
        // further down.
        val binding = DataBindingUtil.inflate<NewsHeaderImageBaseBinding>(
                LayoutInflater.from(context),
                R.layout.news_header_item,
                container,
                false
        )
        val path = sliders[position].image
        Picasso.get().run {
            // The image path is appended as given. With a null callback, load failures are not
            // reported.
            this.load("https://media.example/assets/images/ads/$path")
                    .into(binding.image, null)
        }
        binding.image.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // A null link becomes an empty string before the scheme check.
                val url = sliders[position].link.orEmpty()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(if (url.startsWith("https://") || url.startsWith("http://")) url else "https://$url"))
                // The container's context starts the activity, because this adapter's own context
                // is not used here.
                container.context.startActivity(intent)
            }
        })
        container.addView(binding.root)
        binding.executePendingBindings()
        // The root view is returned as the page key that destroyItem later removes.
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
