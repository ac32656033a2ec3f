/*
 * Holds one service entry's fields as LiveData for a list row. bind copies every field from a
 * ServicesResponse, and only title and icon have getters.
 */
package com.soltenor.app.ui.service

import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.ServicesResponse

class ServicesListItemViewModel : BaseViewModel() {

    private val title = MutableLiveData<String>()
    fun getTitle() = title

    private val icon = MutableLiveData<String>()
    fun getIcon() = icon

    private val body = MutableLiveData<String>()
    private val link =  MutableLiveData<String>()

    /**
     * setValue is used here, so bind must be called on the main thread.
     */
    fun bind(response: ServicesResponse) {
        title.value = response.title
        icon.value = response.icon
        body.value = response.body
        link.value = response.link
    }

}
