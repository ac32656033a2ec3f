/*
 * Holds one internal fair's fields as observable strings for a single list row, filled by bind
 * from an InternalFairResponse. Every field except the two dates is copied unchanged, while
 * startAt and endAt depend on the language saved in Hawk under LANGUAGE.
 */
package com.soltenor.app.ui.fair.internal

import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.InternalFairResponse
import app.date.PersianDates

class InternalFairListItemViewModel : BaseViewModel() {

    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val startAt = MutableLiveData<String>()
    val endAt = MutableLiveData<String>()
    val startTime = MutableLiveData<String>()
    val endTime = MutableLiveData<String>()
    val mojri = MutableLiveData<String>()
    val phone1 = MutableLiveData<String>()
    val phone2 = MutableLiveData<String>()
    val fax = MutableLiveData<String>()
    val website = MutableLiveData<String>()
    val addressLine = MutableLiveData<String>()
    val postCode = MutableLiveData<String>()
    val image = MutableLiveData<String>()
    val itemId = MutableLiveData<String>()


    /**
     * Assigns with value rather than postValue, so it must run on the main thread, and response
     * fields that are null stay null here.
     */
    fun bind(fair: InternalFairResponse) {
        itemId.value = fair.id
        title.value = fair.title
        image.value = fair.image
        description.value = fair.description
        startTime.value = fair.starttime
        endTime.value = fair.endtime
        mojri.value = fair.mojri
        phone1.value = fair.phone1
        phone2.value = fair.phone2
        fax.value = fair.fax
        website.value = fair.website
        addressLine.value = fair.addressline
        postCode.value = fair.postcode

        // Dates are converted only when the stored language is Persian
        val currentLocale = Hawk.get<String>("LANGUAGE", "fa")
        if (currentLocale == "fa") {
            // orEmpty turns a null startat or endat into an empty string before conversion,
            // whereas the else branch passes null through unchanged.
            startAt.value = PersianDates.toPersianDate(fair.startat.orEmpty())
            endAt.value = PersianDates.toPersianDate(fair.endat.orEmpty())
        } else {
            startAt.value = fair.startat
            endAt.value = fair.endat
        }
    }

}
