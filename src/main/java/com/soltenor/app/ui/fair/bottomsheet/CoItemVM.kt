/*
 * Holds one company item's display fields as separate LiveData, with no loading or binding logic
 * of its own.
 */
package com.soltenor.app.ui.fair.bottomsheet

import androidx.lifecycle.MutableLiveData
import com.soltenor.app.base.BaseViewModel

class CoItemVM : BaseViewModel() {
    val id = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val startAt = MutableLiveData<String>()
    /**
     * Unlike the other fields, emptyText starts with a value instead of null.
     */
    val emptyText = MutableLiveData<String>("")
    val endAt = MutableLiveData<String>()
    val aPhone = MutableLiveData<String>()
    val mPhone = MutableLiveData<String>()
    val manager = MutableLiveData<String>()
    val execAdmin = MutableLiveData<String>()
    val image = MutableLiveData<String>()
}
