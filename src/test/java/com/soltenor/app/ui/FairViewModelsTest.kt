package com.soltenor.app.ui

import app.status.ForeignFairStatus
import app.status.LookupOutcome
import app.testing.StandInRule
import android.os.Looper.getMainLooper
import android.view.View
import app.testing.await
import app.testing.history
import app.testing.waitUntil
import com.soltenor.app.ui.collaborator.CollaboratorViewModel
import com.soltenor.app.ui.fair.bottomsheet.CoDetailViewModel
import com.soltenor.app.ui.fair.foreign.ForeignFairViewModel
import com.soltenor.app.ui.fair.internal.InternalFairViewModel
import com.soltenor.app.ui.fair.internalfairdetail.InternalFairDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FairViewModelsTest {
    @get:Rule val standIn = StandInRule()

    /**
     * A new view model for each load, so that each awaited LiveData holds only that one request's
     * answer.
     */
    private fun internal() = standIn.viewModel(InternalFairViewModel::class.java)

    @Test
    fun internalFairsFollowYearPageAndStatus() {
        val years = internal().apply { loadFairsYears() }.years.await()
        assertEquals(listOf("1405", "1398", "1397"), years.map { it.year })
        val first = internal().apply { loadFairs("fa", 1, "1398", "", "0") }.fairs.await()
        val second = internal().apply { loadFairs("fa", 2, "1398", "", "0") }.fairs.await()
        // Year 1398 holds seven fairs: six come on page 1 and the remaining one on page 2.
        assertEquals(listOf(6, 1), listOf(first.size, second.size))
        // An empty year with status "1" returns only the fair whose id is checked below.
        val held = internal().apply { loadFairs("fa", 1, "", "", "1") }.fairs.await()
        assertEquals(listOf("9"), held.map { it.id })
        val beyond = internal().apply { loadFairs("fa", 3, "1398", "", "0") }
        // Page 3 lies past the seven fairs, so the answer comes as NOT_FOUND on fairStatus rather
        // than as a list.
        assertEquals(LookupOutcome.NOT_FOUND, beyond.fairStatus.await())
    }

    @Test
    fun foreignFairsFollowLanguageAndStatus() {
        val viewModel = standIn.viewModel(ForeignFairViewModel::class.java)
        viewModel.loadForeignFairs("fa", 1, "", "", "1")
        assertEquals(listOf("209"), viewModel.getForeignFairs().await().map { it.id })
        // Held now only in Persian: the English list is "not found".
        val english = standIn.viewModel(ForeignFairViewModel::class.java)
        english.loadForeignFairs("en", 1, "", "", "1")
        assertEquals(ForeignFairStatus.NOT_FOUND, english.getForeignFairStatus().await())
    }

    @Test
    fun fairDetailListsItsHallsCollaboratorsAndSponsors() {
        val viewModel = standIn.viewModel(InternalFairDetailViewModel::class.java)
        viewModel.loadHalls("en", "1")
        viewModel.loadSponsors("en", "1")
        // Page 2 of the collaborators for fair 1 holds a single entry.
        viewModel.loadContributors("en", "1", 2, "", "", "", "")
        assertEquals(listOf("Hall 6", "Hall 7"), viewModel.getHalls().await().map { it.name })
        assertTrue(viewModel.getSponsors().await().isNotEmpty())
        assertEquals(1, viewModel.getContributors().await().size)
        viewModel.loadCoDetail("en", "1")
        assertEquals("Pars Publishing", viewModel.getCoProfile().await().name)
    }

    @Test
    fun fairDetailLoadsThatFailStopTheirSpinners() {
        standIn.server.stop()
        val viewModel = standIn.viewModel(InternalFairDetailViewModel::class.java)
        val shown = listOf(viewModel.getHallsLoading(), viewModel.getSponsorsLoading(), viewModel.getContributorsLoading(),
            viewModel.getCoDetailLoading()).map { it.history() }
        viewModel.loadHalls("fa", "1")
        viewModel.loadSponsors("fa", "1")
        viewModel.loadContributors("fa", "1", 1, "", "", "", "")
        viewModel.loadCoDetail("fa", "1")
        // The collaborators' spinner goes half a second after the request ends.
        waitUntil {
            // Each poll moves the main looper's clock forward 100 ms, so the delayed hide runs
            // after enough polls.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            shown.all { View.VISIBLE in it && it.last() == View.GONE }
        }
    }

    @Test
    fun hallCollaboratorsAndACompanyCard() {
        val hall = standIn.viewModel(CollaboratorViewModel::class.java)
        hall.loadContributors("fa", "1", 1, "", "12", "", "")
        // The booths come back in this order for the given filters.
        assertEquals(listOf("B1", "B2", "B3"), hall.contributorsResult.await().map { it.booth })
        val card = standIn.viewModel(CoDetailViewModel::class.java)
        card.loadCoDetail("en", "2")
        // The company card is loaded in English, so the English name is expected.
        assertEquals("Alborz Industries", card.getCoDetailLiveData().await().name)
    }
}
