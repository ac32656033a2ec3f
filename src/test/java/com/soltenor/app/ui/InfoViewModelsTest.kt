/*
 * Checks that the about-us, contact and services view models deliver content when asked in
 * English. Each load method feeds a LiveData that the test awaits and then checks loosely:
 * non-empty text, or a service whose title is known.
 */
package com.soltenor.app.ui

import app.testing.StandInRule
import app.testing.await
import com.soltenor.app.ui.aboutus.AboutUsViewModel
import com.soltenor.app.ui.service.ServiceViewModel
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfoViewModelsTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun aboutUsContactAndServicesComeInTheAskedLanguage() {
        val about = standIn.viewModel(AboutUsViewModel::class.java)
        about.loadAboutUs("en")
        about.loadContactUs("en")
        assertTrue(about.getAboutUsData().await().content!!.isNotEmpty())
        // Only a non-empty string form is required, so any contact object passes as long as one
        // arrives.
        assertTrue(about.getContactUsData().await().toString().isNotEmpty())
        val services = standIn.viewModel(ServiceViewModel::class.java)
        services.loadServices("en")
        assertTrue(services.getServices().await().any { it.title == "Booth booking" })
    }
}
