/*
 * Copies one NewsResponse into LiveData fields for a single list row, formatting the date by the
 * language stored with Hawk.
 */
package com.soltenor.app.ui.news

import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import com.soltenor.app.base.BaseViewModel
import com.soltenor.app.network.model.NewsResponse
import app.date.PersianDates

class NewsListItemViewModel : BaseViewModel() {

    val title = MutableLiveData<String>()
    val image = MutableLiveData<String>()
    val date = MutableLiveData<String?>()
    val id = MutableLiveData<String?>()

    fun bind(newsResponse : NewsResponse){
        title.value = newsResponse.title
        image.value = newsResponse.image
        id.value = newsResponse.id

        // Hawk returns the saved language, or "fa" when none is stored. For "fa" a null date
        // becomes an empty string before Persian conversion, and other languages keep the raw
        // value.
        val language = Hawk.get("LANGUAGE","fa")
        if (language == "fa") {
            date.value = PersianDates.toPersianDate(newsResponse.date.orEmpty())
        } else {
            date.value = newsResponse.date
        }
    }

}
