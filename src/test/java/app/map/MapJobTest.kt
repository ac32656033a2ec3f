/*
 * Starts the app through StandInRule and drives the map screen as a user would. The first test
 * covers the list of places, the camera, a tap on a marker and sharing. The second covers the
 * metro and BRT overlays and the style switch. The third covers the location button under each
 * permission answer and GPS state. readyMap waits until the style and the places layer exist, and
 * answerPermissions delivers the system dialog's result. tap sends a touch down and up and then
 * idles. Most checks go through waitUntil, because the map loads asynchronously.
 */
package app.map

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import app.testing.StandInRule
import app.testing.waitUntil
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.jaredrummler.materialspinner.MaterialSpinner
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.soltenor.app.R
import com.soltenor.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MapJobTest {
    @get:Rule val standIn = StandInRule()

    @Test
    fun routingTabShowsThePlacesAndAChosenPlaceIsShownTappedAndShared() {
        val main = standIn.startApp()
        // Tab 3 is the routing tab.
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.select()
        val map = readyMap(main)
        assertEquals(main.getString(R.string.main_map_style), map.styleUrl)
        // The image id is spelled "resturant", as the app registers it.
        assertNotNull(map.getImage("resturant"))
        assertNotNull(map.getLayer("places.layer"))
        val spinner = main.findViewById<MaterialSpinner>(R.id.map_places_spinner)
        // The spinner lists the places in this order, by their Persian names.
        assertEquals(listOf("سالن ۱", "سالن ۳۵", "سالن ۴۴ خلیج فارس", "رستوران", "مسجد", "درب ورودی شمالی",
            "پارکینگ", "اطلاعات"), spinner.getItems<String>())

        // Choosing the restaurant in the spinner's list moves the camera onto it.
        spinner.performClick()
        val list = spinner.listView
        // The row is looked up by its label rather than by its index, because the drop-down may
        // leave out the entry already chosen.
        val row = (0 until list.adapter.count).first { list.adapter.getItem(it) == "رستوران" }
        list.performItemClick(list.getChildAt(row), row, row.toLong())
        assertEquals(LatLng(35.7958, 51.41075), map.cameraPosition.target)
        // A delta of 0.0 requires the zoom to be exactly 17.5.
        assertEquals(17.5, map.cameraPosition.zoom, 0.0)

        // Its marker stands just above the point at the centre: a tap there shows its info bubble.
        val mapView = main.findViewById<MapView>(R.id.map_view)
        tap(mapView, mapView.width / 2f, mapView.height / 2f - 5)
        assertNotNull(map.getImage("marker.title"))
        assertNotNull(map.getLayer("info.window.layer"))
        // With a null filter, querySourceFeatures returns every feature, so the list shows that
        // only the chosen place's bubble is on the map.
        val shown = (map.getSource("info.window.source") as GeoJsonSource).querySourceFeatures(null)
        assertEquals(listOf("رستوران"), shown.map { it.getStringProperty("title") })
        val share = main.findViewById<View>(R.id.fab_share)
        assertEquals(View.VISIBLE, share.visibility)

        share.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The same coordinates serve as the position and as the query, so the map app opens on the
        // restaurant and marks it.
        assertEquals("geo:35.7958,51.41075?q=35.7958,51.41075", intent.dataString)
    }

    @Test
    fun drawerAccessRoutesOpensTheMapWhereOverlaysComeAndGoAndTheStyleSwitches() {
        val main = standIn.startApp()
        main.findViewById<View>(R.id.main_toolbar_menu_image).performClick()
        // Runs the drawer item's action directly, without waiting for the drawer to animate open.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_access_ways, 0)
        val map = readyMap(main)

        val metro = main.findViewById<View>(R.id.fab_metro)
        metro.performClick()
        // The first press adds the station image and the data source.
        assertNotNull(map.getImage("metro.station"))
        assertNotNull(map.getSource("metro.data.source"))
        // The lines lie under the stations.
        assertEquals(listOf("metro.line.layer", "metro.station.layer"),
            map.layers.map { it.id }.filter { it.startsWith("metro.") })
        metro.performClick()
        // The second press removes every metro layer and its source: the button toggles.
        assertTrue(map.layers.none { it.id.startsWith("metro.") })
        assertNull(map.getSource("metro.data.source"))

        val brt = main.findViewById<View>(R.id.fab_brt)
        brt.performClick()
        assertEquals(listOf("brt.line.layer", "brt.station.layer"),
            map.layers.map { it.id }.filter { it.startsWith("brt.") })
        brt.performClick()
        assertTrue(map.layers.none { it.id.startsWith("brt.") })
        assertNull(map.getSource("brt.data.source"))

        // The style switch loads the satellite style, then the streets again; each time the
        // places come back on the new style.
        val style = main.findViewById<ImageView>(R.id.fab_style)
        style.performClick()
        // Loading a style is asynchronous; idling the main looper lets it finish.
        shadowOf(getMainLooper()).idle()
        assertEquals("mapbox://styles/mapbox/satellite-streets-v10", map.styleUrl)
        // The button's icon follows the style: ic_map_blue on satellite and ic_map_white on the
        // streets style.
        assertEquals(R.drawable.ic_map_blue, shadowOf(style.drawable).createdFromResId)
        // A newly loaded style drops the layers added earlier, so this checks that the places
        // layer is added again.
        assertNotNull(map.getLayer("places.layer"))
        style.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(main.getString(R.string.main_map_style), map.styleUrl)
        assertEquals(R.drawable.ic_map_white, shadowOf(style.drawable).createdFromResId)
        assertNotNull(map.getLayer("places.layer"))
    }

    @Test
    fun locationButtonFollowsThePermissionAnswerAndTheLocationSettings() {
        val main = standIn.startApp()
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.select()
        val map = readyMap(main)
        // Robolectric keeps location state per context (the device has one): set it in both.
        val devices = listOf(main, main.application).map { shadowOf(it.getSystemService(LocationManager::class.java)) }
        // GPS starts off in both contexts, for the second answer below.
        devices.forEach { it.setProviderEnabled(LocationManager.GPS_PROVIDER, false) }
        val location = main.findViewById<View>(R.id.fab_current)

        // Refused: the code's message, no location.
        location.performClick()
        // A denial gives the permission message, and the location component stays disabled.
        answerPermissions(main, PERMISSION_DENIED)
        waitUntil { ShadowToast.showedToast(main.getString(R.string.need_location_permission)) }
        assertFalse(map.locationComponent.isLocationComponentEnabled)

        // Allowed with location off: the settings check fails and says so.
        location.performClick()
        // The shadow application is granted the permissions before the answer is delivered, so
        // later permission checks agree with the dialog's result.
        shadowOf(main.application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        answerPermissions(main, PERMISSION_GRANTED)
        // This message is compared as a literal, not as a string resource.
        waitUntil { ShadowToast.showedToast("You Need Turn On GPS To Locate") }
        assertFalse(map.locationComponent.isLocationComponentEnabled)

        // With GPS on, the map shows and follows the user's location.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.7; longitude = 51.4; time = 1 }
        devices.forEach {
            it.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            it.setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
        }
        location.performClick()
        // With the permission already granted, this third press brings up no dialog and goes
        // straight to locating.
        waitUntil { map.locationComponent.isLocationComponentEnabled }
        assertEquals(CameraMode.TRACKING, map.locationComponent.cameraMode)
        assertEquals(LatLng(35.7, 51.4), map.cameraPosition.target)

        // The permission fragment counts among the screen's fragments as the library's does: one
        // back press at the top still asks to confirm the exit (only once: a second would exit).
        main.onBackPressed()
        waitUntil { ShadowToast.showedToast(main.getString(R.string.double_tap_to_exit)) }
    }

    /** The routing tab's map once its style and places have loaded. */
    private fun readyMap(main: MainActivity): MapboxMap {
        var map: MapboxMap? = null
        // The getMapAsync callback may run later, so the map is captured in a variable and polled.
        main.findViewById<MapView>(R.id.map_view).getMapAsync { map = it }
        // The places layer is added only after the style loads, so its presence marks the map as
        // ready.
        waitUntil { map?.getLayer("places.layer") != null }
        return map!!
    }

    /** Answers the location permission request as the system's dialog does. */
    private fun answerPermissions(main: MainActivity, answer: Int) {
        // The permission request starts an activity for a result, and that request is what the
        // answer is delivered against.
        val request = shadowOf(main).nextStartedActivityForResult
        val asked = shadowOf(main).lastRequestedPermission.requestedPermissions
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), asked.toList())
        // The extras carry the names and results under the keys the androidx permission contract
        // reads; both permissions get the same answer.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(answer, answer)))
    }

    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        // Down and up share one time and one point, so the map sees a tap with no movement.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(getMainLooper()).idle()
    }
}
