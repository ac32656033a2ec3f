/*
 * Runs phone sign-in against the local server: the number screen, the code screen, registration
 * for an unknown number, the profile, its edit and log out. Extension helpers on MainActivity type
 * into views, tap them and run the main looper, and askCode reads back the code the server issued
 * for a number. Session state lives in Hawk under LOGINED and USERNAME; tests either reach it
 * through the screens or set it before start. Assertions check the fragment on top of the
 * container, the back stack count, the latest toast and the users the server keeps.
 */
package app.ui.auth.phone

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fair.internaldetail.InternalFairDetailFragment
import app.testing.StandInRule
import app.testing.waitUntil
import app.ui.auth.register.RegisterFragment
import app.ui.profile.fragment.ProfileEditFragment
import app.ui.profile.fragment.ProfileFragment
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.AnswersEvent
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.soltenor.app.R
import com.soltenor.app.ui.auth.verification.VerificationFragment
import com.soltenor.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Issue #12: phone sign-in, the code screen, registration, the profile, its edit and log out. */
@RunWith(RobolectricTestRunner::class)
class PhoneInputJobTest {
    /**
     * The rule gives each test a fresh server, so users created or edited in one test are gone in
     * the next.
     */
    @get:Rule val standIn = StandInRule()

    /**
     * The five code boxes in order. typeCode and the focus check index this list by digit
     * position, so a code longer than five digits would throw.
     */
    private val codeBoxes = listOf(R.id.verification_first_number_edit_text, R.id.verification_second_number_edit_text,
        R.id.verification_third_number_edit_text, R.id.verification_forth_number_edit_text, R.id.verification_fifth_number_edit_text)

    /** Starts the app and waits for the access notice, so later toasts are the screens' own. */
    private fun start(): MainActivity = standIn.startApp().also { waitUntil { ShadowToast.getTextOfLatestToast() != null } }

    private fun MainActivity.top() = supportFragmentManager.findFragmentById(R.id.fragment_container)
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * The looper runs after each click so fragment changes are done before the next check.
     */
    private fun MainActivity.tap(id: Int) { findViewById<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }
    /**
     * performIdentifierAction runs the drawer menu item's handler as a tap on that item would.
     */
    private fun MainActivity.drawerItem(id: Int) {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }
    private fun MainActivity.tapHeader() { headerView.performClick(); shadowOf(Looper.getMainLooper()).idle() }
    /**
     * Text of the latest toast, or null when none has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Types a number on the phone screen and waits for the code screen. */
    private fun MainActivity.askCode(number: String): String {
        // The number is typed without its leading zero. The server keeps the code under the number
        // with "0" in front.
        type(R.id.phone_input_number_edit_text, number)
        tap(R.id.phone_input_confirm_button)
        waitUntil { top() is VerificationFragment }
        return standIn.server.code("0$number").toString()
    }

    /** The attribute values of the analytics events logged so far (the stand-in keeps them). */
    private fun answered(): List<String> {
        // Reads the private "logged" list of the Answers instance and the "attributes" map of each
        // event through reflection, then flattens all attribute values into strings.
        val logged = Answers::class.java.getDeclaredField("logged").apply { isAccessible = true }.get(Answers.getInstance()) as List<*>
        val attributes = AnswersEvent::class.java.getDeclaredField("attributes").apply { isAccessible = true }
        return logged.flatMap { (attributes.get(it) as Map<*, *>).values.map { v -> v.toString() } }
    }

    private fun MainActivity.typeCode(code: String) = code.forEachIndexed { i, c -> type(codeBoxes[i], c.toString()) }

    /** A person who signed in before: the session the app keeps; the main screen loads the user. */
    private fun startSignedIn(username: String): MainActivity {
        // The session keys are set before start, so the main screen finds a signed-in user when it
        // launches.
        Hawk.put("LOGINED", true)
        Hawk.put("USERNAME", username)
        // The drawer shows the username only after the user loads, so the wait marks the end of
        // start-up.
        return start().also { waitUntil { it.text(R.id.drawer_profile_username) == username } }
    }

    @Test
    fun knownNumberSignsInFromTheDrawer() {
        val main = start()
        // Signed out, this drawer item opens the phone screen.
        main.drawerItem(R.id.nav_contact_us)
        assertTrue(main.top() is PhoneInputFragment)
        val code = main.askCode("9120000001")
        // The code proves the phone: no analytics event carries it.
        assertFalse(answered().contains(code))
        // The phone screen closed itself: the code screen stands in its place.
        assertEquals(1, main.supportFragmentManager.backStackEntryCount)
        // After each digit, focus moves to the next box. The last box (index 4) has no next box,
        // so it is skipped.
        code.forEachIndexed { i, c ->
            main.type(codeBoxes[i], c.toString())
            if (i < 4) assertTrue(main.findViewById<View>(codeBoxes[i + 1]).isFocused)
        }
        main.tap(R.id.verification_verify_button)

        // The drawer shows the user's name only after verification and the user load.
        waitUntil { main.text(R.id.drawer_profile_username) == "ali" }
        assertEquals("علی احمدی", main.text(R.id.drawer_profile_full_name))
        assertTrue(Hawk.get("LOGINED", false))
        assertEquals("ali", Hawk.get<String>("USERNAME"))
        assertEquals(main.getString(R.string.login_success), toast())
        // Every sign-in screen is closed after success, so nothing is left in the container.
        assertNull(main.top())
    }

    @Test
    fun unknownNumberRegistersFromAFairsFeedbackAndTheFairStays() {
        val main = start()
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val fairs = main.findViewById<RecyclerView>(R.id.internal_fair_recycler_view)
        // The adapter may not be set yet, so a missing adapter counts as zero rows.
        waitUntil { (fairs.adapter?.itemCount ?: 0) > 0 }
        // Only a measured and laid-out list has child views, and child 0 is the first fair's card.
        fairs.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
        fairs.layout(0, 0, 1080, 2000)
        fairs.getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fair = main.top() as InternalFairDetailFragment
        // Signed out, the feedback button starts sign-in on top of the fair page.
        main.tap(R.id.internal_fair_detail_feedback_fab)
        main.typeCode(main.askCode("9120000009"))
        main.tap(R.id.verification_verify_button)
        waitUntil { main.top() is RegisterFragment }
        // After the code screen, two back stack entries remain, with registration on top.
        assertEquals(2, main.supportFragmentManager.backStackEntryCount)

        // A one-letter first name is refused (the code wants 2 to 30 letters): nothing is registered.
        main.type(R.id.register_name_edit_text, "N")
        main.type(R.id.register_last_name_edit_text, "Rezaei")
        // The length check shows its toast synchronously, so it is read right away.
        main.tap(R.id.register_confirm_button)
        assertEquals(main.getString(R.string.register_length_less), toast())
        // user3 is the username the server gives this registration, as the steps below show; none
        // exists yet.
        assertNull(standIn.server.user("user3"))

        main.type(R.id.register_name_edit_text, "Nima")
        main.tap(R.id.register_confirm_button)
        waitUntil { Hawk.get("LOGINED", false) }
        assertEquals("user3", Hawk.get<String>("USERNAME"))
        // No email or gender was entered, so both are sent as empty strings.
        assertEquals(mapOf("username" to "user3", "mobile" to "09120000009", "fname" to "Nima", "lname" to "Rezaei",
            "email" to "", "gender" to ""), standIn.server.user("user3"))
        waitUntil { main.text(R.id.drawer_profile_username) == "user3" }
        // Registration closed, and the fair screen it was opened from is still there.
        assertTrue(main.top() === fair)
        // Registration closes, leaving one back stack entry, and the fair page is the same
        // instance as before.
        assertEquals(1, main.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun phoneScreenRefusesAWrongSizedNumberAndSkipAndBackCloseIt() {
        val main = start()
        main.drawerItem(R.id.nav_contact_us)
        // Nine digits, one short. The screen stays and no PHONE_NUMBER is saved.
        main.type(R.id.phone_input_number_edit_text, "912000000")
        main.tap(R.id.phone_input_confirm_button)
        assertTrue(main.top() is PhoneInputFragment)
        assertNull(Hawk.get<String>("PHONE_NUMBER"))

        main.tap(R.id.phone_input_skip_button)
        assertNull(main.top())
        main.drawerItem(R.id.nav_contact_us)
        main.tap(R.id.phone_input_toolbar_back)
        assertNull(main.top())
        // No code was ever requested for the short number.
        assertNull(standIn.server.code("0912000000"))
    }

    @Test
    fun codeScreenRefusesAMissingOrWrongCodeAndChangeNumberGoesBack() {
        val main = start()
        main.drawerItem(R.id.nav_contact_us)
        val code = main.askCode("9120000002")
        // Verifying with empty boxes shows the enter-code toast.
        main.tap(R.id.verification_verify_button)
        assertEquals(main.getString(R.string.enter_received_code), toast())
        // Each digit is raised by one, wrapping 9 to 0, so every digit differs. For example, 12390
        // becomes 23401.
        main.typeCode(code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        main.tap(R.id.verification_verify_button)
        assertEquals(main.getString(R.string.incorrect_code), toast())
        assertTrue(main.top() is VerificationFragment)
        assertFalse(Hawk.get("LOGINED", false))

        // Change number goes back to the phone screen, leaving one back stack entry.
        main.tap(R.id.verification_change_phone)
        assertTrue(main.top() is PhoneInputFragment)
        assertEquals(1, main.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun headerOpensTheProfileWhoseEditChangesTheUser() {
        val main = startSignedIn("sara")
        main.tapHeader()
        assertTrue(main.top() is ProfileFragment)
        assertEquals("sara", main.text(R.id.profile_username))
        assertEquals("Sara Karimi", main.text(R.id.profile_name))
        // The mobile is shown with its leading zero.
        assertEquals("09120000002", main.text(R.id.profile_mobile))

        main.tap(R.id.profile_edit_button)
        waitUntil { main.top() is ProfileEditFragment }
        assertEquals("sara@example.com", main.text(R.id.profile_edit_email_edit_text))
        main.type(R.id.profile_edit_username_edit_text, "sara_k")
        main.type(R.id.profile_edit_name_edit_text, "Sarah")
        main.type(R.id.profile_edit_last_name_edit_text, "Karimian")
        main.type(R.id.profile_edit_email_edit_text, "sarah@example.com")
        // The male radio button is sent as gender "1", as the server check below shows.
        main.tap(R.id.profile_edit_radio_male)
        main.tap(R.id.profile_edit_confirm_button)

        waitUntil { main.top() is ProfileFragment }
        // The server keeps the user under the new username, and the old name no longer exists.
        assertEquals(mapOf("username" to "sara_k", "mobile" to "09120000002", "fname" to "Sarah", "lname" to "Karimian",
            "email" to "sarah@example.com", "gender" to "1"), standIn.server.user("sara_k"))
        assertNull(standIn.server.user("sara"))
        waitUntil { main.text(R.id.profile_name) == "Sarah Karimian" }
        assertEquals("sara_k", main.text(R.id.profile_username))
        main.tap(R.id.profile_toolbar_back)
        waitUntil { main.top() == null }
        // The drawer picks up the edit once the profile closes.
        waitUntil { main.text(R.id.drawer_profile_full_name) == "Sarah Karimian" }
        assertEquals("sara_k", main.text(R.id.drawer_profile_username))
    }

    @Test
    fun editSavesTheNamesUnderTheSameUsernameAndKeepsTheGender() {
        val main = startSignedIn("ali")
        main.tapHeader()
        main.tap(R.id.profile_edit_button)
        waitUntil { main.top() is ProfileEditFragment }
        // Only the first name changes, and no gender button is tapped.
        main.type(R.id.profile_edit_name_edit_text, "Alireza")
        main.tap(R.id.profile_edit_confirm_button)
        waitUntil { main.top() is ProfileFragment }
        // The gender is still "1", so the edit sends the stored gender when none was picked.
        assertEquals(listOf("Alireza", "1"), standIn.server.user("ali")!!.let { listOf(it["fname"], it["gender"]) })
        // The profile shows the new first name next to the unchanged last name.
        waitUntil { main.text(R.id.profile_name) == "Alireza احمدی" }
    }

    @Test
    fun editRefusesAnUnchangedFormAndAnotherUsersEmail() {
        val main = startSignedIn("sara")
        main.tapHeader()
        main.tap(R.id.profile_edit_button)
        waitUntil { main.top() is ProfileEditFragment }
        // Nothing changed: a note, and nothing is sent.
        main.tap(R.id.profile_edit_confirm_button)
        // The note for an unchanged form is the literal text "Username", not a string resource.
        waitUntil { toast() == "Username" }

        main.type(R.id.profile_edit_username_edit_text, "sara_k")
        // This email belongs to another user, so the server refuses the edit.
        main.type(R.id.profile_edit_email_edit_text, "ali@example.com")
        main.tap(R.id.profile_edit_confirm_button)
        waitUntil { toast() == main.getString(R.string.email_already_exists) }
        assertEquals("Sara", standIn.server.user("sara")!!["fname"])
        assertTrue(main.top() is ProfileEditFragment)
        // After the refusal the form stays open with its button enabled, so the user can try
        // again.
        assertTrue(main.findViewById<View>(R.id.profile_edit_confirm_button).isEnabled)
    }

    @Test
    fun logOutClearsTheUserAndTheHeaderNoLongerOpensTheProfile() {
        val main = startSignedIn("ali")
        main.tapHeader()
        // Log out closes the profile and clears the session keys.
        main.tap(R.id.logout_button)
        assertNull(main.top())
        assertFalse(Hawk.get("LOGINED", false))
        assertNull(Hawk.get<String>("USERNAME"))
        // The drawer returns to its default name and an empty username.
        assertEquals(main.getString(R.string.drawer_profile_full_name_default), main.text(R.id.drawer_profile_full_name))
        assertEquals("", main.text(R.id.drawer_profile_username))

        main.tapHeader()
        // Signed out, tapping the header opens nothing.
        assertNull(main.top())
    }
}
