package com.soltenor.app.ui.map

import android.Manifest
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import c.c.a.e.x0
import c.n.a.d
import c.q.a.e
import com.google.android.gms.location.LocationRequest
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.utils.thread.IRxSchedulers
import k.a.a.a
import k.a.a.o_2
import k.a.a.s_2
import k.a.a.x
import o.b.q.c_2
import org.kodein.di.Kodein

class MapViewModel(private var context: Context) : BaseViewModel(), o_2 {


    override val kodein: Kodein by x0.b(context)

    override val kodeinTrigger: x?
        get() = null

    override val kodeinContext: s_2<Context> = s_2.a_4.a(
        a.a(MapContextToken()),
        context
    )


    val schedulers: IRxSchedulers by x0.a(this, a.a(MapSchedulersToken().a), null)



    private val permissionGranted = MutableLiveData<Boolean>()

    private val locationEnabled = MutableLiveData<Boolean>()


    /**
     * Set only in checkLocationSettings; reading it before that call throws.
     */
    private lateinit var rxLocation: d


    val visibility = MutableLiveData<Int>()


    fun getPermissionGranted(): MutableLiveData<Boolean> {
        return permissionGranted
    }

    fun getLocationEnabled(): MutableLiveData<Boolean> {
        return locationEnabled
    }




    init {
        visibility.value = View.GONE



    }

    /**
     * Asks for fine and coarse location together and posts one combined granted result.
     */
    fun requestPermissions(rxPermissions: e) {
        addDisposable(rxPermissions
                      .a(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                .a { granted -> permissionGranted.postValue(granted)})
    }

    fun checkLocationSettings() {
        // A new d is built from the context on every call, replacing the previous one.
        rxLocation = d(context)
        // Checks settings for a high accuracy request with a 1000 ms interval.
        addDisposable(rxLocation.b.a(LocationRequest.create().
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(1000))
                .b(schedulers.ioScheduler)
                .a(schedulers.mainScheduler)
                .a(c_2<Boolean> {

                    // Posts whether location settings are met; errors go to SettingsErrorConsumer
                    // and post nothing.
                    locationEnabled.postValue(it)

                }, SettingsErrorConsumer))
    }



}
