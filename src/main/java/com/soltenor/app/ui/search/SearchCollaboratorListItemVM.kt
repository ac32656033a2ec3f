/*
 * Holds the fields of one collaborator search result as LiveData for a list item. bind copies id,
 * name, website, email and logo from a CoAllResponse.
 */
package com.soltenor.app.ui.search

import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.CoAllResponse

class SearchCollaboratorListItemVM : BaseViewModel() {

    val name: MutableLiveData<String> = MutableLiveData()
    val website: MutableLiveData<String> = MutableLiveData()
    val email: MutableLiveData<String> = MutableLiveData()
    val logo: MutableLiveData<String> = MutableLiveData()
    val id: MutableLiveData<String> = MutableLiveData()

    /**
     * Uses setValue, so it must run on the main thread. Rebinding overwrites all five fields.
     */
    fun bind(response: CoAllResponse) {
        id.value = response.id
        name.value = response.name
        website.value = response.website
        email.value = response.email
        logo.value = response.logo

    }
}
