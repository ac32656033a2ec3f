/*
 * Checks under Robolectric that the generated binding classes connect the news layouts to their
 * view models. The row test binds one item and reads back its title and its converted date. The
 * screen test posts visibility values to LiveData and checks that the views follow. Both tests
 * inflate with no parent and call executePendingBindings, because bindings otherwise apply only on
 * the next frame.
 */
package app.databinding

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.NewsBinding
import app.databinding2.NewsListItemBinding
import app.databinding2.NewsListItemBindingImpl
import com.soltenor.app.R
import com.soltenor.app.network.model.NewsResponse
import com.soltenor.app.ui.news.NewsListItemViewModel
import com.soltenor.app.ui.news.NewsViewModel
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun newsRowShowsItsItem() {
        // Registers Picasso's content provider, which Robolectric does not create by itself,
        // before the row layout is inflated.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val binding: NewsListItemBinding =
            DataBindingUtil.inflate(activity.layoutInflater, R.layout.news_list_item, null, false)
        assertTrue(binding is NewsListItemBindingImpl)

        val item = NewsListItemViewModel()
        // The Gregorian "2019-03-21" must show as "1398/01/01", the first day of the Persian year
        // 1398.
        item.bind(NewsResponse("7", "2019-03-21", "a.jpg", "Book fair opens"))
        binding.viewModel = item
        binding.executePendingBindings()

        assertEquals("Book fair opens", binding.titleText.text.toString())
        assertEquals("1398/01/01", binding.dateText.text.toString())
    }

    @Test
    fun newsScreenShowsLoadingThenContent() {
        val binding = DataBindingUtil.inflate<NewsBinding>(activity.layoutInflater, R.layout.fragment_news, null, false)
        // Without a lifecycle owner the binding does not observe the LiveData, and the posted
        // values below would never reach the views.
        binding.lifecycleOwner = activity
        val viewModel = NewsViewModel(activity)
        binding.viewModel = viewModel
        binding.executePendingBindings()
        // With nothing posted yet, both the progress view and the list are GONE.
        assertEquals(View.GONE, binding.loadingProgress.visibility)
        assertEquals(View.GONE, binding.newsRecyclerView.visibility)

        viewModel.progressVisibility.postValue(View.VISIBLE)
        // postValue hands the value to the main looper; idling it delivers the value and runs the
        // binding update.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.loadingProgress.visibility)

        viewModel.progressVisibility.postValue(View.GONE)
        // Both posts are queued before one idle, so they land in the same pass.
        viewModel.contentVisibility.postValue(View.VISIBLE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.loadingProgress.visibility)
        assertEquals(View.VISIBLE, binding.newsRecyclerView.visibility)
    }
}
