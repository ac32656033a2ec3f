/*
 * Exposes a hall's id and name as observable strings for one list row, copied by bind from a
 * HallsResponse on the main thread.
 */
package com.soltenor.app.ui.fair.internalfairdetail

import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.HallsResponse

class InternalFairDetailHallListItemViewModel : BaseViewModel() {


    val name = MutableLiveData<String>()

    val itemId = MutableLiveData<String>()


    fun bind(hallsResponse: HallsResponse) {
        itemId.value = hallsResponse.id
        name.value = hallsResponse.name
    }
}
