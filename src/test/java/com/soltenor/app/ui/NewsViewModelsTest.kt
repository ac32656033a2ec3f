package com.soltenor.app.ui

import app.status.ErrorKind
import app.testing.StandInRule
import app.testing.await
import com.soltenor.app.ui.news.NewsViewModel
import com.soltenor.app.ui.newsdetail.NewsDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsViewModelsTest {
    @get:Rule val standIn = StandInRule()

    /**
     * A new view model per call, loaded at once, then its list awaited.
     */
    private fun news(lang: String, page: Int, search: String) =
        standIn.viewModel(NewsViewModel::class.java).apply { loadNews(lang, page, search) }.newsList.await()

    @Test
    fun newsArePagedPerLanguageAndSearched() {
        val first = news("fa", 1, "")
        val second = news("fa", 2, "")
        // The eight Persian items split into six on page 1 and two on page 2.
        assertEquals(6, first.size)
        assertEquals(2, second.size)
        // No id appears on both pages, so the second page continues the first rather than
        // repeating it.
        assertTrue(first.map { it.id }.intersect(second.map { it.id }).isEmpty())
        val english = news("en", 1, "fair")
        // The check ignores case, so the English search must only return titles that contain the
        // query in any casing.
        assertTrue(english.isNotEmpty() && english.all { it.title!!.contains("fair", ignoreCase = true) })
    }

    @Test
    fun sliderAndDetailComeForTheAskedLanguageAndItem() {
        val viewModel = standIn.viewModel(NewsViewModel::class.java)
        viewModel.loadSlider("en")
        assertTrue(viewModel.sliderList.await().isNotEmpty())
        // The app passes (language, id): the view model's parameter names are the other way round.
        val detail = standIn.viewModel(NewsDetailViewModel::class.java)
        detail.loadNewsDetail("en", "101")
        val item = detail.newsDetail.await()
        assertEquals("Tehran International Book Fair opens", item.title)
        // The extra images come as a single comma-joined string, in this order.
        assertEquals("news101.jpg,news101b.jpg,news101c.jpg", item.moreimages)
    }

    @Test
    fun serverDownTakesTheErrorPath() {
        standIn.server.setDown(true)
        val viewModel = standIn.viewModel(NewsViewModel::class.java)
        viewModel.loadNews("fa", 1, "")
        // With the server marked down, loadNews reports ERROR on errorState, and the test waits
        // there rather than on newsList.
        assertEquals(ErrorKind.ERROR, viewModel.errorState.await())
    }
}
