/*
 * Shows a Mapbox map with a layer of places read from bundled GeoJSON, plus metro and BRT overlays
 * that floating buttons switch on and off. The map is requested only once the fragment first
 * becomes visible. onMapReady then loads a style whose load callback registers the marker icons,
 * builds the places source and layer, and fills the place spinner. A tap on the map finds the
 * station or place under it and draws a bubble bitmap as an info-window symbol layer, and picking
 * a spinner item flies the camera to the matching feature. Location tracking goes through the view
 * model, whose permission and GPS LiveData results arrive through IndexedObserver.
 */
package app.map

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import app.databinding2.MapBinding
import app.ui.base.BaseFragment
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.tbruyelle.rxpermissions2.RxPermissions
import com.orhanobut.hawk.Hawk
import com.google.firebase.perf.FirebasePerformance
import com.soltenor.app.R
import com.soltenor.app.ui.map.MapViewModel
import com.jaredrummler.materialspinner.MaterialSpinner
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.annotations.BubbleLayout
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.style.expressions.Expression.eq
import com.mapbox.mapboxsdk.style.expressions.Expression.get
import com.mapbox.mapboxsdk.style.expressions.Expression.match
import com.mapbox.mapboxsdk.style.expressions.Expression.rgba
import com.mapbox.mapboxsdk.style.expressions.Expression.stop
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property.ICON_ANCHOR_BOTTOM
import com.mapbox.mapboxsdk.style.layers.Property.LINE_CAP_ROUND
import com.mapbox.mapboxsdk.style.layers.Property.LINE_JOIN_ROUND
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAnchor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOffset
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconSize
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineDasharray
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import java.io.IOException
import java.io.InputStream

/**
 * The fragment is at once the map-ready callback, the map-click listener, the button click
 * listener and the spinner listener, so `this` is passed to every one of those registrations.
 */
class MapFragment : BaseFragment<MapBinding, MapViewModel>(), OnMapReadyCallback,
    MapboxMap.OnMapClickListener, View.OnClickListener,
    MaterialSpinner.OnItemSelectedListener<Any> {


    override fun getViewModelClass(): Class<MapViewModel> =
        MapViewModel::class.java
    override fun getLayoutId(): Int =
        R.layout.fragment_map

    /**
     * Set on the first visible hint, so getMapAsync is issued at most once however often the
     * fragment is shown again.
     */
    private var mapRequested = false

    /**
     * Assigned in onMapReady; button clicks, map clicks and onGpsStateChanged read it, so they
     * must not run before the map is ready.
     */
    private lateinit var map: MapboxMap
    /**
     * Holds either "street" or "satellite"; the style button reads it to choose the next style and
     * then flips it.
     */
    private var mapStyle = "street"
    /**
     * True means the next metro button press adds the overlay and false means it removes it; it
     * starts true because no overlay is shown at first.
     */
    private var metroEnabled: Boolean = true
    /**
     * Same meaning as metroEnabled, for the BRT overlay and its button.
     */
    private var brtEnabled: Boolean = true
    /**
     * Coordinates of the last tapped place, stored as decimal strings by onMapClick and read by
     * the share button to build its geo URI.
     */
    private lateinit var latitude: String
    private lateinit var longitude: String
    /**
     * Assigned in onMapStyleLoaded before the spinner listener is attached there, so
     * onItemSelected always finds it set.
     */
    private lateinit var placesFeatureCollection: FeatureCollection

    override fun setupViews() {
        // Hands the view model to the data binding so the layout's expressions can reach it.
        binding.setMapViewModel(viewModel)
    }

    /* Moves the camera to the place picked in the spinner */
    override fun onItemSelected(
        materialSpinner: MaterialSpinner,
        position: Int,
        id: Long,
        item: Any
    ) {
        // Spinner items are the names built in onMapStyleLoaded, which are the "title" or the
        // "snippet" depending on the language, so both properties are compared. The loop does not
        // stop at the first match: every matching feature starts a camera animation to zoom 17.5
        // on its point.
        val name = item as String
        val features = placesFeatureCollection.features()!!
        for (i in features.indices) {
            if (features[i].getStringProperty("title") == name ||
                features[i].getStringProperty("snippet") == name
            ) {
                features[i].geometry().let {
                    // A matching feature whose geometry is not a Point makes this cast throw
                    // ClassCastException.
                    it as Point
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(it.latitude(), it.longitude()), 17.5
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds one collection from bundled assets. "metro" and "brt" merge their line file and then
     * their station file into one list, and the layers tell the two kinds apart later by the
     * "fclass" property. Any other value loads the places file. For example, 10 line features and
     * 50 station features give a collection of 60. A missing asset, or a file without a features
     * array, trips the !! and throws.
     */
    private fun loadFeatureCollection(data: String): FeatureCollection {
        val mapBoxFeatures = arrayListOf<Feature>()
        when (data) {
            "metro" -> {
                val lines =
                    FeatureCollection.fromJson(loadAsset("metro_lines_tehran")!!).features()
                mapBoxFeatures.addAll(lines!!)
                val stations =
                    FeatureCollection.fromJson(loadAsset("metro_stations_tehran")!!).features()
                mapBoxFeatures.addAll(stations!!)
                return FeatureCollection.fromFeatures(mapBoxFeatures)
            }
            "brt" -> {
                val lines = FeatureCollection.fromJson(loadAsset("brt_lines_tehran")!!).features()
                mapBoxFeatures.addAll(lines!!)
                val stations =
                    FeatureCollection.fromJson(loadAsset("brt_stations_tehran")!!).features()
                mapBoxFeatures.addAll(stations!!)
                return FeatureCollection.fromFeatures(mapBoxFeatures)
            }
            else -> {
                val items = FeatureCollection.fromJson(loadAsset("places")!!).features()
                mapBoxFeatures.addAll(items!!)
                return FeatureCollection.fromFeatures(mapBoxFeatures)
            }
        }
    }

    /**
     * Layers are removed before the source they read from, then any open bubble is cleared, since
     * it may belong to a BRT stop.
     */
    private fun removeBrtLayers() {
        map.removeImage("brt.station")
        map.removeLayer("brt.station.layer")
        map.removeLayer("brt.line.layer")
        map.removeSource("brt.data.source")
        removeInfoWindow()
    }

    /**
     * Only one bubble exists at a time: its bitmap, source and layer reuse fixed ids, so they must
     * be removed before onMapClick adds them again.
     */
    private fun removeInfoWindow() {
        map.removeImage("marker.title")
        map.removeLayer("info.window.layer")
        map.removeSource("info.window.source")
    }

    private fun removeMetroLayers() {
        map.removeImage("metro.station")
        map.removeLayer("metro.station.layer")
        map.removeLayer("metro.line.layer")
        map.removeSource("metro.data.source")
        removeInfoWindow()
    }

    /**
     * Dispatches by the clicked view's id; a null view matches no branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fab_metro -> {
                // Turning the overlay on clears any leftovers, registers the station icon, and
                // puts lines and stations into one source. That source then feeds a symbol layer
                // filtered to "subway_station" and a line layer filtered to "subway_line".
                if (metroEnabled) {
                    removeMetroLayers()
                    map.removeLayer("metro.station.layer")
                    map.removeLayer("metro.line.layer")
                    map.removeSource("metro.data.source")
                    addMarkerImage(R.drawable.ic_metro_station, "metro.station")
                    val dataCollection = loadFeatureCollection("metro")
                    val geoJsonSource =
                        GeoJsonSource("metro.data.source", dataCollection)
                    map.addSource(geoJsonSource)
                    val stationLayer = SymbolLayer("metro.station.layer", "metro.data.source")
                    stationLayer.withProperties(
                        iconAllowOverlap(true),
                        iconImage("metro.station"),
                        iconSize(1f),
                        iconAnchor(ICON_ANCHOR_BOTTOM)
                    ).withFilter(eq(get("fclass"), "subway_station"))
                    map.addLayer(stationLayer)
                    val line = LineLayer("metro.line.layer", "metro.data.source")
                    // A near-zero dash with round caps draws each dash as a round dot. The colour
                    // comes from the feature's "linecolor" via match, and any value not listed
                    // falls back to opaque black.
                    val layerBelow = line.withProperties(
                        lineDasharray(arrayOf(0.01f, 1f)),
                        lineCap(LINE_CAP_ROUND),
                        lineJoin(LINE_JOIN_ROUND),
                        lineWidth(4f),
                        lineColor(
                            match(
                                get("linecolor"), rgba(0, 0, 0, 1),
                                stop("red", rgba(255, 0, 0, 1)),
                                stop("blue", rgba(35, 91, 166, 1)),
                                stop("cyan", rgba(28, 194, 244, 1)),
                                stop("yellow", rgba(255, 191, 0, 1)),
                                stop("green", rgba(34, 152, 3, 1)),
                                stop("dark_magneta", rgba(150, 1, 253, 1)),
                                stop("violet", rgba(254, 0, 236, 1))
                            )
                        )
                    )
                    layerBelow.withFilter(eq(get("fclass"), "subway_line"))
                    // Putting the line layer below the station layer keeps the dots under the
                    // station icons; the station layer must already be added for its id to
                    // resolve.
                    map.addLayerBelow(layerBelow, "metro.station.layer")
                } else {
                    removeMetroLayers()
                }
                // The flag flips after either branch, so the event logs the state for the next
                // press: showing the overlay logs "false".
                metroEnabled = !metroEnabled
                // Analytics
                Answers.getInstance().logCustom(
                    CustomEvent("Map").putCustomAttribute("Metro", metroEnabled.toString())
                )
            }
            R.id.fab_brt -> {
                // Works like the metro branch, but stops use "BRT_stop" and lines use "BRT_line".
                // iconAllowOverlap(false) lets colliding stop icons be hidden, and the colour
                // table has more entries.
                if (brtEnabled) {
                    removeBrtLayers()
                    map.removeLayer("brt.station.layer")
                    map.removeLayer("brt.line.layer")
                    map.removeSource("brt.data.source")
                    addMarkerImage(R.drawable.ic_brt_station, "brt.station")
                    val dataCollection = loadFeatureCollection("brt")
                    val geoJsonSource =
                        GeoJsonSource("brt.data.source", dataCollection)
                    map.addSource(geoJsonSource)
                    val stationLayer = SymbolLayer("brt.station.layer", "brt.data.source")
                    stationLayer.withProperties(
                        iconAllowOverlap(false),
                        iconImage("brt.station"),
                        iconSize(1f),
                        iconAnchor(ICON_ANCHOR_BOTTOM)
                    ).withFilter(eq(get("fclass"), "BRT_stop"))
                    map.addLayer(stationLayer)
                    val line = LineLayer("brt.line.layer", "brt.data.source")
                    val layerBelow = line.withProperties(
                        lineDasharray(arrayOf(0.01f, 1f)),
                        lineCap(LINE_CAP_ROUND),
                        lineJoin(LINE_JOIN_ROUND),
                        lineWidth(4f),
                        lineColor(
                            match(
                                get("linecolor"), rgba(0, 0, 0, 1),
                                stop("red", rgba(255, 0, 0, 1)),
                                stop("blue", rgba(35, 91, 166, 1)),
                                stop("cyan", rgba(28, 194, 244, 1)),
                                stop("yellow", rgba(255, 191, 0, 1)),
                                stop("green", rgba(34, 152, 3, 1)),
                                stop("dark_magneta", rgba(150, 1, 253, 1)),
                                stop("pale_green", rgba(123, 198, 35, 1)),
                                stop("violet", rgba(254, 0, 236, 1)),
                                stop("brown", rgba(91, 55, 21, 1)),
                                stop("grey", rgba(77, 78, 73, 1)),
                                stop("orange", rgba(254, 97, 0, 1))
                            )
                        )
                    )
                    layerBelow.withFilter(eq(get("fclass"), "BRT_line"))
                    map.addLayerBelow(layerBelow, "brt.station.layer")
                } else {
                    removeBrtLayers()
                }
                brtEnabled = !brtEnabled
                // Analytics
                Answers.getInstance().logCustom(
                    CustomEvent("Map").putCustomAttribute("Brt", brtEnabled.toString())
                )
            }
            R.id.fab_share -> {
                // For a place at 35.7,51.4 this builds "geo:35.7,51.4?q=35.7,51.4"; the q part
                // asks the receiving map app to mark that point. The lateinit coordinates are set
                // by onMapClick, so reading them before any place tap throws.
                val shareSubString = "$latitude,$longitude"
                val shareBodyText = "geo:$shareSubString?q=$shareSubString"
                // If no installed app handles geo URIs, startActivity throws
                // ActivityNotFoundException.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(shareBodyText)))
                // Analytics
                Answers.getInstance().logCustom(
                    CustomEvent("Map").putCustomAttribute("Share", shareBodyText)
                )
            }
            R.id.fab_current -> {
                Answers.getInstance().logCustom(
                    CustomEvent("Map").putCustomAttribute("CurrentPosition", "Clicked")
                )
                // The host activity must be an AppCompatActivity for this cast to succeed. The
                // permission result comes back through getPermissionGranted, which is observed in
                // onViewCreated.
                val permissionRequester = RxPermissions(activity as AppCompatActivity)
                permissionRequester.setLogging(true)
                viewModel.requestPermissions(permissionRequester)
            }
            R.id.fab_style -> {
                // Loading a new style drops every source, layer and image added at runtime. Both
                // listeners therefore rerun onMapStyleLoaded to rebuild the places layer and icons
                // once the style has loaded.
                if (mapStyle == "street") {
                    binding.fabStyle.setImageResource(R.drawable.ic_map_blue)
                    map.setStyle(
                        "mapbox://styles/mapbox/satellite-streets-v10",
                        IndexedStyleListener(0, this)
                    )
                    // The style loads asynchronously, so mapStyle changes here before the new
                    // style is ready.
                    mapStyle = "satellite"
                } else {
                    binding.fabStyle.setImageResource(R.drawable.ic_map_white)
                    map.setStyleUrl(
                        getString(R.string.main_map_style),
                        IndexedStyleListener(1, this)
                    )
                    mapStyle = "street"
                }
                // The new style has no metro or BRT layers, so the next press shows them again.
                metroEnabled = true
                brtEnabled = true
                // Analytics
                Answers.getInstance().logCustom(
                    CustomEvent("Map").putCustomAttribute("Style", mapStyle)
                )
            }
        }
    }

    // 0: satellite style loaded, 1: street style loaded; both reload the places layer
    private class IndexedStyleListener(
        private val index: Int,
        private val fragment: MapFragment
    ) : MapboxMap.OnStyleLoadedListener {

        /**
         * Keeps a reference to the fragment so the companion's handler can reach its map and
         * binding. Both known indices lead to the same rebuild.
         */
        override fun onStyleLoaded(style: String) {
            when (index) {
                0, 1 -> onMapStyleLoaded(fragment)
                else -> throw NullPointerException()
            }
        }

    }

    // 0: location permission result, 1: GPS state
    private class IndexedObserver<T>(
        private val index: Int,
        private val fragment: MapFragment
    ) : Observer<T> {

        @Suppress("UNCHECKED_CAST")
        override fun onChanged(t: T) {
            // One observer class serves both Boolean LiveData streams, and the index chosen in
            // onViewCreated decides which handler receives the value.
            when (index) {
                0 -> onLocationPermissionResult(fragment, t as Boolean)
                1 -> onGpsStateChanged(fragment, t as Boolean)
                else -> throw NullPointerException()
            }
        }

    }

    /**
     * Every lifecycle override here forwards to the MapView, which needs its start, resume, pause,
     * stop, low-memory and destroy calls passed on from its host.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Any previous bubble goes first so the fixed ids are free again. Only the first feature found
     * under the tapped pixel, in the three symbol layers, is used.
     */
    override fun onMapClick(point: LatLng) {
        removeInfoWindow()
        val features: List<Feature> = map.queryRenderedFeatures(
            map.projection.toScreenLocation(point),
            "metro.station.layer", "brt.station.layer", "places.layer"
        )
        if (features.isNotEmpty()) {
            // Only transit features carry "fclass". Among them, only stops get a bubble, titled
            // with "name"; a tap on a transit line-like feature clears the bubble and nothing
            // else.
            if (features[0].hasProperty("fclass")) {
                // Do if metro or brt stop
                if (features[0].getStringProperty("fclass") == "BRT_stop" ||
                    features[0].getStringProperty("fclass") == "subway_station"
                ) {
                    @SuppressLint("InflateParams")
                    val bubble: BubbleLayout = activity?.layoutInflater
                        ?.inflate(R.layout.mapbox_custom_basic_info_window_layout_bubble, null) as BubbleLayout
                    bubble.findViewById<AppCompatTextView>(R.id.info_window_title).let {
                        it.text = features[0].getStringProperty("name")
                    }
                    // The bubble is measured at its natural size to find its width, and the arrow
                    // goes 5 px left of centre: a 200 px bubble gets its arrow at 95.
                    val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    bubble.measure(measureSpec, measureSpec)
                    val halfWidth: Float = bubble.measuredWidth * 0.5f
                    bubble.setArrowPosition(halfWidth - 5)

                    val imageMeasureSpec =
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    // Measured again after the arrow moves so the bitmap size follows the final
                    // layout, then laid out at the origin to match the bitmap.
                    bubble.measure(imageMeasureSpec, imageMeasureSpec)
                    val measuredImageWidth = bubble.measuredWidth
                    val measuredImageHeight = bubble.measuredHeight
                    bubble.layout(0, 0, measuredImageWidth, measuredImageHeight)
                    val bitmap = Bitmap.createBitmap(
                        measuredImageWidth,
                        measuredImageHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    // The bitmap is cleared to transparent so only the bubble's shape shows on the
                    // map.
                    bitmap.eraseColor(Color.TRANSPARENT)
                    bubble.draw(Canvas(bitmap))
                    map.addImage("marker.title", bitmap)
                    // A source with only the tapped feature puts the bubble symbol at that
                    // feature's point.
                    map.addSource(
                        GeoJsonSource(
                            "info.window.source",
                            FeatureCollection.fromFeature(features[0])
                        )
                    )
                    val newLayer = SymbolLayer("info.window.layer", "info.window.source")
                    // The negative offset lifts the bubble above the marker and nudges it slightly
                    // left.
                    map.addLayer(newLayer.withProperties(
                        iconImage("marker.title"),
                        iconAnchor(ICON_ANCHOR_BOTTOM),
                        iconAllowOverlap(false),
                        iconOffset(arrayOf(-2f, -30f))
                    ))
                }
            } else {
                @SuppressLint("InflateParams")
                val bubble: BubbleLayout = activity?.layoutInflater
                    ?.inflate(R.layout.mapbox_custom_basic_info_window_layout_bubble, null) as BubbleLayout
                with(bubble.findViewById<AppCompatTextView>(R.id.info_window_title)) {
                    // The language is read from Hawk and defaults to "fa". "fa" shows the "title"
                    // and any other language the "snippet", the same rule the spinner uses.
                    if (Hawk.get("LANGUAGE", "fa") == "fa") {
                        text = features[0].getStringProperty("title")
                    } else {
                        text = features[0].getStringProperty("snippet")
                    }
                }
                val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                bubble.measure(measureSpec, measureSpec)

                val halfWidth: Float = bubble.measuredWidth * 0.5f

                bubble.setArrowPosition(halfWidth - 5)

                val imageMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                bubble.measure(imageMeasureSpec, imageMeasureSpec)
                val measuredImageWidth = bubble.measuredWidth
                val measuredImageHeight = bubble.measuredHeight
                bubble.layout(0, 0, measuredImageWidth, measuredImageHeight)
                val bitmap = Bitmap.createBitmap(
                    measuredImageWidth,
                    measuredImageHeight,
                    Bitmap.Config.ARGB_8888
                )
                bitmap.eraseColor(Color.TRANSPARENT)
                bubble.draw(Canvas(bitmap))
                map.addImage("marker.title", bitmap)
                map.addSource(
                    GeoJsonSource(
                        "info.window.source",
                        FeatureCollection.fromFeature(features[0])
                    )
                )
                val newLayer = SymbolLayer("info.window.layer", "info.window.source")
                map.addLayer(newLayer.withProperties(
                    iconImage("marker.title"),
                    iconAnchor(ICON_ANCHOR_BOTTOM),
                    iconAllowOverlap(false),
                    iconOffset(arrayOf(-2f, -30f))
                ))
                // A place was clicked: it can be shared
                binding.fabShare.visibility = View.VISIBLE
                (features[0].geometry() as Point).let {
                    // Stored as strings because they are only used in the share URI.
                    latitude = it.latitude().toString()
                    longitude = it.longitude().toString()
                }
            }
        } else {
            // A tap that hits no feature hides sharing, while latitude and longitude keep their
            // last values.
            binding.fabShare.visibility = View.GONE
        }

    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        // map is assigned first because every later step and callback reads it. Places and icons
        // wait for the style-loaded callback because images and layers need a loaded style.
        map = mapboxMap
        map.uiSettings.setAttributionEnabled(false)
        map.uiSettings.setLogoEnabled(false)
        map.addOnMapClickListener(this)
        map.setStyleUrl(getString(R.string.main_map_style),
            MapboxMap.OnStyleLoadedListener {
                onMapStyleLoaded(this)
            }
        )
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The trace times the view setup and is stopped at the end of this method.
        val metric = FirebasePerformance.startTrace("MapFragment_OnViewCreated")
        // The MapView must receive onCreate with the saved state before any other lifecycle call
        // forwarded to it.
        binding.mapView.onCreate(savedInstanceState)
        // onClick Listeners
        binding.fabBrt.setOnClickListener(this)
        binding.fabMetro.setOnClickListener(this)
        binding.fabShare.setOnClickListener(this)
        binding.fabCurrent.setOnClickListener(this)
        binding.fabStyle.setOnClickListener(this)
        // Both observers follow the fragment's lifecycle. Index 0 handles the permission result
        // and index 1 handles the GPS state, matching the cases in IndexedObserver.
        viewModel.getPermissionGranted().observe(this, IndexedObserver(0, this))
        viewModel.getLocationEnabled().observe(this, IndexedObserver(1, this))
        metric.stop()
    }

    /**
     * The map is created lazily the first time the fragment is reported visible to the user; later
     * hints do nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (!mapRequested) {
                binding.mapView.getMapAsync(this)
                mapRequested = true
            }
        }
    }

    /**
     * Maps a logical name to an asset file. An unknown name, a detached fragment or an IOException
     * all give null, and the exception is printed. Otherwise the file is read into a buffer sized
     * by available() and decoded as UTF-8.
     */
    private fun loadAsset(fileName: String): String? {
        var json: String? = null
        try {
            val inputStream: InputStream? = when (fileName) {
                "places" -> activity?.assets?.open("places.geojson")
                "metro_lines_tehran" -> activity?.assets?.open("metro_lines_tehran.geojson")
                "metro_stations_tehran" -> activity?.assets?.open("metro_stations_tehran.geojson")
                "brt_lines_tehran" -> activity?.assets?.open("brt_lines_tehran.geojson")
                "brt_stations_tehran" -> activity?.assets?.open("brt_stations_tehran.geojson")
                else -> null
            }
            if (inputStream != null) {
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                json = String(buffer, charset("UTF-8"))
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

        return json
    }

    /**
     * Companion functions can use the fragment's private members, which lets the listener classes
     * call them with just the fragment reference.
     */
    companion object {
        /**
         * Runs after each style load. It registers every place icon under the name that the
         * features' "icon" property refers to through the "{icon}" token below, then rebuilds the
         * places source and layer. Finally it refills the spinner in feature order.
         */
        private fun onMapStyleLoaded(fragment: MapFragment) {
            fragment.map.let {
                with(fragment) {
                    addMarkerImage(R.drawable.hall1, "hall1")
                    addMarkerImage(R.drawable.hall10_11, "hall10_11")
                    addMarkerImage(R.drawable.hall12_13, "hall12_13")
                    addMarkerImage(R.drawable.hall14_15, "hall14_15")
                    addMarkerImage(R.drawable.hall16, "hall16")
                    addMarkerImage(R.drawable.hall17, "hall17")
                    addMarkerImage(R.drawable.hall18, "hall18")
                    addMarkerImage(R.drawable.hall19, "hall19")
                    addMarkerImage(R.drawable.hall1a, "hall1a")
                    addMarkerImage(R.drawable.hall2, "hall2")
                    addMarkerImage(R.drawable.hall20, "hall20")
                    addMarkerImage(R.drawable.hall21, "hall21")
                    addMarkerImage(R.drawable.hall22, "hall22")
                    addMarkerImage(R.drawable.hall23, "hall23")
                    addMarkerImage(R.drawable.hall25a, "hall25a")
                    addMarkerImage(R.drawable.hall25b, "hall25b")
                    addMarkerImage(R.drawable.hall25c, "hall25c")
                    addMarkerImage(R.drawable.hall25d, "hall25d")
                    addMarkerImage(R.drawable.hall25e, "hall25e")
                    addMarkerImage(R.drawable.hall25f, "hall25f")
                    addMarkerImage(R.drawable.hall26a, "hall26a")
                    addMarkerImage(R.drawable.hall26b, "hall26b")
                    addMarkerImage(R.drawable.hall26c, "hall26c")
                    addMarkerImage(R.drawable.hall26d, "hall26d")
                    addMarkerImage(R.drawable.hall26e, "hall26e")
                    addMarkerImage(R.drawable.hall26f, "hall26f")
                    addMarkerImage(R.drawable.hall27, "hall27")
                    addMarkerImage(R.drawable.hall3, "hall3")
                    addMarkerImage(R.drawable.hall35, "hall35")
                    addMarkerImage(R.drawable.hall37, "hall37")
                    addMarkerImage(R.drawable.hall37a, "hall37a")
                    addMarkerImage(R.drawable.hall38, "hall38")
                    addMarkerImage(R.drawable.hall38a, "hall38a")
                    addMarkerImage(R.drawable.hall38b, "hall38b")
                    addMarkerImage(R.drawable.hall4, "hall4")
                    addMarkerImage(R.drawable.hall40, "hall40")
                    addMarkerImage(R.drawable.hall40a, "hall40a")
                    addMarkerImage(R.drawable.hall40b, "hall40b")
                    addMarkerImage(R.drawable.hall41a, "hall41a")
                    addMarkerImage(R.drawable.hall41b, "hall41b")
                    addMarkerImage(R.drawable.hall43, "hall43")
                    addMarkerImage(R.drawable.hall44_persian_gulf, "hall44_persian_gulf")
                    addMarkerImage(R.drawable.hall5, "hall5")
                    addMarkerImage(R.drawable.hall59, "hall59")
                    addMarkerImage(R.drawable.hall6, "hall6")
                    addMarkerImage(R.drawable.hall61, "hall61")
                    addMarkerImage(R.drawable.hall62, "hall62")
                    addMarkerImage(R.drawable.hall7, "hall7")
                    addMarkerImage(R.drawable.hall8_9, "hall8_9")
                    addMarkerImage(R.drawable.resturant, "resturant")
                    addMarkerImage(R.drawable.info, "info")
                    addMarkerImage(R.drawable.toilet, "toilet")
                    addMarkerImage(R.drawable.water, "water")
                    addMarkerImage(R.drawable.masjed, "masjed")
                    addMarkerImage(R.drawable.parking, "parking")
                    addMarkerImage(R.drawable.helal_ahmar, "helal_ahmar")
                    addMarkerImage(R.drawable.cafe, "cafe")
                    addMarkerImage(R.drawable.bank, "bank")
                    addMarkerImage(R.drawable.fire, "fire")
                    addMarkerImage(R.drawable.building, "building")
                    addMarkerImage(R.drawable.gate, "gate")
                    addMarkerImage(R.drawable.milad, "milad")
                }
                // Any places layer or source left from earlier is removed before adding new ones,
                // since adding an id that is already used fails.
                it.removeLayer("places.layer")
                it.removeSource("places.source")
                fragment.placesFeatureCollection = fragment.loadFeatureCollection("places")
                val geoJsonSource =
                    GeoJsonSource("places.source", fragment.placesFeatureCollection)
                it.addSource(geoJsonSource)
                val newLayer = SymbolLayer("places.layer", "places.source")
                val withProperties = newLayer.withProperties(
                    iconAllowOverlap(true),
                    iconImage("{icon}"),
                    iconSize(0.25f),
                    iconAnchor(ICON_ANCHOR_BOTTOM)
                )
                // The places layer is inserted just below whatever layer is topmost in the current
                // style: with 80 style layers, it lands beneath the layer at index 79.
                val layers = it.layers
                it.addLayerBelow(withProperties, layers[it.layers.size - 1].id)
                val placeNames = ArrayList<String>()
                fragment.placesFeatureCollection.features()!!.let { features ->
                    for (feature in features) {
                        if (Hawk.get("LANGUAGE", "fa") == "fa") {
                            placeNames.add(feature.getStringProperty("title"))
                        } else {
                            placeNames.add(feature.getStringProperty("snippet"))
                        }
                    }
                }
                // The spinner is reset to the first item, and the listener is attached only after
                // placesFeatureCollection has been assigned.
                with(fragment.binding.mapPlacesSpinner) {
                    setItems(placeNames)
                    selectedIndex = 0
                    setOnItemSelectedListener(fragment)
                }
            }
        }

        /**
         * When permission is granted, the view model checks the location settings, and that result
         * comes back as a GPS state through the second observer. A refusal shows a toast.
         */
        private fun onLocationPermissionResult(
            fragment: MapFragment,
            permissionGranted: Boolean
        ) {
            if (permissionGranted) {
                fragment.viewModel.checkLocationSettings()
            } else {
                fragment.showToast(fragment.getString(R.string.need_location_permission))
            }
        }

        private fun onGpsStateChanged(
            fragment: MapFragment,
            locationEnabled: Boolean
        ) {
            // Enables the location component and has the camera follow the user's position. The
            // map must already be ready, and the fragment must be attached for context!! to
            // succeed.
            if (locationEnabled) {
                fragment.map.locationComponent.let {
                    it.activateLocationComponent(fragment.context!!)
                    it.isLocationComponentEnabled = true
                    it.cameraMode = CameraMode.TRACKING
                }
            } else {
                fragment.showToast("You Need Turn On GPS To Locate")
            }
        }
    }

    /**
     * Nullable map emptied when the view is destroyed; clearing does nothing while it is null.
     */
    var cache: HashMap<Any, Any>? = null
    fun clearViewCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Turns the drawable into a bitmap and registers it on the map under imageTitle, so a symbol
     * layer using that name shows it. Needs both map and context to be set.
     */
    private fun addMarkerImage(@DrawableRes drawableId: Int, imageTitle: String) {
        map.addImage(imageTitle, drawableToBitmap(context!!, drawableId))
    }

    /**
     * Public entry point that just delegates to the private bitmap conversion.
     */
    fun bitmapFromDrawable(context: Context, @DrawableRes drawableRes: Int): Bitmap =
        drawableToBitmap(context, drawableRes)

    /**
     * Draws the drawable at its intrinsic size, so a 48×48 drawable gives a 48×48 ARGB bitmap. A
     * drawable without an intrinsic size reports -1, and createBitmap throws on it.
     */
    private fun drawableToBitmap(context: Context, @DrawableRes drawableRes: Int): Bitmap {
        var drawable = ContextCompat.getDrawable(context, drawableRes)!!
        // Wrap the drawable on pre-Lollipop devices
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // On API levels below Lollipop the drawable is wrapped and mutated, so any changes
            // made to it do not reach the shared instance other users of the resource hold.
            drawable = DrawableCompat.wrap(drawable).mutate()
        }
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }


}
