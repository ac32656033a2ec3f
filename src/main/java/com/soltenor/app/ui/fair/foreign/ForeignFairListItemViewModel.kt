/*
 * Holds one foreign fair row for display. bind copies each field of a ForeignFairResponse into its
 * LiveData. Start and end dates are converted with PersianDates when the stored LANGUAGE setting
 * is "fa", and copied unchanged otherwise.
 */
package com.soltenor.app.ui.fair.foreign

import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.ForeignFairResponse
import app.date.PersianDates
import com.orhanobut.hawk.Hawk

class ForeignFairListItemViewModel : BaseViewModel() {
    val id = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val startAt = MutableLiveData<String>()
    val endAt = MutableLiveData<String>()
    val aPhone = MutableLiveData<String>()
    val mPhone = MutableLiveData<String>()
    val manager = MutableLiveData<String>()
    val execAdmin = MutableLiveData<String>()
    val image = MutableLiveData<String>()

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun bind(response: ForeignFairResponse) {
        id.value = response.id
        title.value = response.title
        image.value = response.image
        aPhone.value = response.aphone
        mPhone.value = response.mphone
        manager.value = response.manager
        execAdmin.value = response.exeadmin
        // With no stored LANGUAGE, Hawk returns the default "fa", so dates are converted. orEmpty
        // passes a missing date on as an empty string instead of null.
        if (Hawk.get<String>("LANGUAGE", "fa") == "fa") {
            startAt.value = PersianDates.toPersianDate(response.startat.orEmpty())
            endAt.value = PersianDates.toPersianDate(response.endat.orEmpty())
        }else{
            startAt.value = response.startat
            endAt.value = response.endat
        }
    }
}
