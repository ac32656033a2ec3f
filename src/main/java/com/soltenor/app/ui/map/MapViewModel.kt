/*
 * Requests fine and coarse location permissions and checks the device location settings against a
 * high-accuracy request, posting each boolean result to its own LiveData. The schedulers come from
 * the Kodein container nearest the given context. Both subscriptions are handed to addDisposable.
 */
package com.soltenor.app.ui.map

import android.Manifest
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.patloew.rxlocation.RxLocation
import com.tbruyelle.rxpermissions2.RxPermissions
import com.google.android.gms.location.LocationRequest
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.utils.thread.IRxSchedulers
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger
import io.reactivex.functions.Consumer
import org.kodein.di.Kodein
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.kcontext
import io.reactivex.disposables.Disposable

class MapViewModel(private var context: Context) : BaseViewModel(), KodeinAware {


    override val kodein: Kodein by closestKodein(context)

    override val kodeinTrigger: KodeinTrigger?
        get() = null

    override val kodeinContext: KodeinContext<Context> = kcontext(context)


    val schedulers: IRxSchedulers by instance()



    /**
     * Holds the combined grant result that requestPermissions posts.
     */
    private val permissionGranted = MutableLiveData<Boolean>()

    private val locationEnabled = MutableLiveData<Boolean>()


    /**
     * Assigned only in checkLocationSettings, so reading it before that call throws.
     */
    private lateinit var rxLocation: RxLocation


    /**
     * Public and mutable, set to View.GONE in init and not changed elsewhere in this class.
     */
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

    fun requestPermissions(rxPermissions: RxPermissions) {
        // RxPermissions emits a single combined result for both permissions, which is true only if
        // both are granted. No scheduler is set, so postValue is used.
        addDisposable(rxPermissions
                      .request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe { granted -> permissionGranted.postValue(granted)})
    }

    fun checkLocationSettings() {
        // A new RxLocation is built from the context on every call, replacing the previous one.
        rxLocation = RxLocation(context)
        // checkAndHandleResolution may prompt the user to change settings and emits whether they
        // satisfy a high-accuracy request with a 1000 ms interval. SettingsErrorConsumer swallows
        // any error, which leaves locationEnabled unchanged.
        addDisposable(rxLocation.settings().checkAndHandleResolution(LocationRequest.create().
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(1000))
                .subscribeOn(schedulers.ioScheduler)
                .observeOn(schedulers.mainScheduler)
                .subscribe(Consumer<Boolean> {

                    locationEnabled.postValue(it)

                }, SettingsErrorConsumer))
    }



}
