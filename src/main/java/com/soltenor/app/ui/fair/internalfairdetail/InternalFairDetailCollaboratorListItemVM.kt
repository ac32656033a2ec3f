/*
 * Presents one collaborator from a CoListResponse as observable strings for a list row; bind
 * copies each field unchanged, with hname landing in hallName.
 */
package com.soltenor.app.ui.fair.internalfairdetail

import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.CoListResponse

class InternalFairDetailCollaboratorListItemVM : BaseViewModel() {
    val name = MutableLiveData<String>()
    val website = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val logo = MutableLiveData<String>()
    val hallName = MutableLiveData<String>()
    val booth = MutableLiveData<String>()
    val itemId = MutableLiveData<String>()


    /**
     * Uses value, not postValue, so it must be called on the main thread, and each call overwrites
     * all seven fields.
     */
    fun bind(coListResponse: CoListResponse) {
        itemId.value = coListResponse.id
        name.value = coListResponse.name
        website.value = coListResponse.website
        email.value = coListResponse.email
        logo.value = coListResponse.logo
        hallName.value = coListResponse.hname
        booth.value = coListResponse.booth
    }
}
