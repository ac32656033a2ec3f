package app.ui.adapter

import android.view.View

/**
 * A news row's taps: action 0 (the card) opens the news, 1 (the share icon) loads it to share.
 */
class NewsItemClickListener(
        private val action: Int,
        private val position: Int,
        private val adapter: NewsAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The !! throws NullPointerException for a news item with no id, even when no listener is
        // set.
        val newsId = adapter.newses[position].id!!
        when (action) {
            0 -> adapter.listener?.openNewsDetail(newsId)
            1 -> adapter.listener?.loadNewsDetail(newsId)
        }
    }

}
