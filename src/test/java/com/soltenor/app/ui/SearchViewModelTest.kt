package com.soltenor.app.ui

import app.testing.StandInRule
import app.testing.await
import com.soltenor.app.ui.search.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun eachSectionFindsTheStandInsMatches() {
        // Arguments in the order the search screen passes them: language first.
        val viewModel = standIn.viewModel(SearchViewModel::class.java)
        viewModel.loadNews("en", 1, "book")
        viewModel.loadForeignFairs("en", 1, "1398", "Canton", "0")
        viewModel.loadAllCo("en", 1, "alborz", "")
        // The query is lower case while the check is case-sensitive for the capitalised word, so
        // every returned title must carry it in that form.
        assertTrue(viewModel.newsLiveData.await().all { it.title!!.contains("Book") })
        // Year 1398, the query and status "0" together leave exactly one foreign fair.
        assertEquals(listOf("Canton Fair"), viewModel.foreignFairsLiveData.await().map { it.title })
        assertEquals(listOf("Alborz Industries"), viewModel.allCoLiveData.await().map { it.name })
        viewModel.loadInternalFairs("fa", 1, "1398", "کتاب", "0")
        // The internal fair search runs in Persian, and every returned title must contain the
        // Persian query.
        assertTrue(viewModel.internalFairsLiveData.await().all { it.title!!.contains("کتاب") })
    }
}
