/*
 * Holds one sponsor's name, logo and link as observable strings for a list row; bind copies them
 * from a SponsorsResponse and, unlike the other row models, keeps no id.
 */
package com.soltenor.app.ui.fair.internalfairdetail

import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.SponsorsResponse

class InternalFairDetailSponsorsListItemViewModel : BaseViewModel() {


    val name = MutableLiveData<String>()
    val logo = MutableLiveData<String>()
    val link = MutableLiveData<String>()


    fun bind(sponsorsResponse: SponsorsResponse) {
        logo.value = sponsorsResponse.logo
        name.value = sponsorsResponse.name
        link.value = sponsorsResponse.link

    }
}
