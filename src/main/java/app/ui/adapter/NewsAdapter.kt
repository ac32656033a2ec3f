/*
 * Lists news responses in a RecyclerView with data binding. Each holder keeps a single view model
 * that is rebound on every bind. Card and share taps are sent to listeners built per bind with the
 * row position and this adapter. addNews appends to the public newses list and refreshes every
 * row, and listener stays null until the owner assigns it.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.NewsListItemBinding
import app.news.callbacks.NewsClickListener
import com.soltenor.app.R
import com.soltenor.app.network.model.NewsResponse
import com.soltenor.app.ui.news.NewsListItemViewModel

class NewsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: NewsClickListener? = null
    var newses = ArrayList<NewsResponse>()

    /**
     * Appends the given items after the existing ones, so duplicates are kept, then redraws the
     * whole list.
     */
    fun addNews(news: List<NewsResponse>) {
        this.newses.addAll(news)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return newses.size
    }

    override fun getItemId(position: Int): Long {
        // Equal responses give equal ids. The id matters only if stable ids are turned on.
        return newses[position].hashCode().toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NewsViewHolder).apply {
            val data = newses[position]
            // The holder's shared view model is overwritten with this row's data each time the row
            // is recycled.
            viewModel.bind(data)
            binding.viewModel = viewModel
            // Flushes the binding immediately so the row shows the new item before layout.
            binding.executePendingBindings()
            // the first argument selects which action the shared listener performs
            binding.cardView.setOnClickListener(NewsItemClickListener(0, position, this@NewsAdapter))
            // The position is captured now and used later on click, so it refers to newses as it
            // was at bind time.
            binding.shareImage.setOnClickListener(NewsItemClickListener(1, position, this@NewsAdapter))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<NewsListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.news_list_item,
                parent,
                false
        )
        return NewsViewHolder(binding)
    }

    class NewsViewHolder(val binding: NewsListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * One view model per holder, reused across every row the holder displays.
         */
        val viewModel = NewsListItemViewModel()
    }

}
