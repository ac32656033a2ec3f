package com.soltenor.app.ui

import app.testing.StandInRule
import android.view.View
import app.testing.await
import app.testing.history
import app.testing.waitUntil
import com.soltenor.app.ui.auth.phone.PhoneInputViewModel
import com.soltenor.app.ui.auth.register.RegisterViewModel
import com.soltenor.app.ui.auth.verification2.VerificationViewModel
import com.soltenor.app.ui.main.MainViewModel
import com.soltenor.app.ui.profile.ProfileEditViewModel
import com.soltenor.app.ui.profile.ProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountViewModelsTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun codeIsSentAndAKnownNumberSignsIn() {
        val phone = standIn.viewModel(PhoneInputViewModel::class.java)
        phone.sendCode("fa", "09120000001")
        val sent = phone.sendCodeResult.await().msg
        assertEquals(standIn.server.code("09120000001"), sent)
        val verification = standIn.viewModel(VerificationViewModel::class.java)
        verification.authenticateUser("0", "", "", "09120000001")
        assertEquals("ali", verification.userAuthResult.await().username)
        val unknown = standIn.viewModel(VerificationViewModel::class.java)
        // A fresh view model is used so that its result cannot be the known number's earlier
        // answer; a number the server does not know comes back with res 0.
        unknown.authenticateUser("0", "", "", "09127777777")
        assertEquals(0, unknown.userAuthResult.await().res)
    }

    @Test
    fun aFailedSendOrRegistrationHidesTheProgressAgain() {
        standIn.server.stop()
        val phone = standIn.viewModel(PhoneInputViewModel::class.java)
        val register = standIn.viewModel(RegisterViewModel::class.java)
        // The progress histories are taken before either call, so the VISIBLE step is recorded
        // rather than missed.
        val shown = listOf(phone.progressVisibility.history(), register.progressVisibility.history())
        phone.sendCode("fa", "09120000001")
        register.register("1", "Reza", "Rahimi", "09125550000")
        // Both requests must have shown their progress and then ended on GONE, even though the
        // server is stopped and both requests fail.
        waitUntil { shown.all { View.VISIBLE in it && it.last() == View.GONE } }
    }

    @Test
    fun registrationCreatesTheUser() {
        val viewModel = standIn.viewModel(RegisterViewModel::class.java)
        viewModel.register("1", "Reza", "Rahimi", "09125550000")
        val username = viewModel.registerResult.await().username!!
        // The returned username is the key the server stored the new user under, so its record
        // must carry the mobile number that was sent.
        assertEquals("09125550000", standIn.server.user(username)["mobile"])
    }

    @Test
    fun profileIsReadAndEdited() {
        val profile = standIn.viewModel(ProfileViewModel::class.java)
        profile.loadUserInfo("ali")
        assertEquals("ali@example.com", profile.userInfoResult.await().email)
        // Argument order as the edit screen passes it: names, email, gender, current, new username.
        val edit = standIn.viewModel(ProfileEditViewModel::class.java)
        edit.editUser("Ali", "Ahmadi", "ali@new.example", "1", "ali", "ali2")
        // The edit renames the user, so the server record is read back under the new username.
        assertEquals("t", edit.editUserResult.await().res)
        val user = standIn.server.user("ali2")
        assertEquals(listOf("Ali", "Ahmadi", "ali@new.example"), listOf(user["fname"], user["lname"], user["email"]))
    }

    @Test
    fun feedbackIsStoredAndTheAccessSwitchIsRead() {
        val viewModel = standIn.viewModel(MainViewModel::class.java)
        viewModel.sendFeedback("ali", "Great fair", "0")
        assertEquals("1", viewModel.getFeedbackData().await().res)
        // single() fails unless exactly one feedback record is stored, so a duplicate send would
        // also fail the test.
        assertEquals("Great fair", standIn.server.feedback().single()["message"])
        viewModel.getAccessibility()
        assertEquals("0", viewModel.getAccessibilityData().await())
    }
}
