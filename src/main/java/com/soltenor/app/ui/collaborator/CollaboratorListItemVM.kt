/*
 * Holds one collaborator row's fields as LiveData for a list item's bindings; bind copies all
 * seven fields of a CoListResponse across.
 */
package com.soltenor.app.ui.collaborator

import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.CoListResponse

class CollaboratorListItemVM() : BaseViewModel() {

    val nameLive = MutableLiveData<String>()
    val websiteLive = MutableLiveData<String>()
    val emailLive = MutableLiveData<String>()
    val logoLive = MutableLiveData<String>()
    val hnameLive = MutableLiveData<String>()
    val boothLive = MutableLiveData<String>()
    val idLive = MutableLiveData<String>()

    /**
     * Uses setValue, so it must run on the main thread; each call overwrites every field, which
     * lets one item be rebound to a new row.
     */
    fun bind(contributor: CoListResponse) {
        idLive.value = contributor.id
        nameLive.value = contributor.name
        websiteLive.value = contributor.website
        emailLive.value = contributor.email
        logoLive.value = contributor.logo
        hnameLive.value = contributor.hname
        boothLive.value = contributor.booth
    }
}
