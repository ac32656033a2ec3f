/*
 * A news item, by id, is either opened in a detail view or loaded.
 */
package app.news.callbacks

interface NewsClickListener {
    fun openNewsDetail(newsId: String)

    fun loadNewsDetail(newsId: String)
}
