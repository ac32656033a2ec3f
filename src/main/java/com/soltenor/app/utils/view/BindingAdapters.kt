/*
 * Data Binding adapters that let layout XML load images, set RecyclerView adapters, follow
 * LiveData text and visibility, and pick typefaces by language. Image loading goes through Picasso
 * in three overloads, chosen by which attributes a layout sets: imageUrl with error, imageUrl with
 * type, or imageUrl alone. The type form builds a full server address from a per-category folder
 * and a bare file name, and falls back to a default file when the name is missing or "0". The
 * LiveData adapters attach observers scoped to the view's parent activity, and the fonttype
 * adapters read the stored LANGUAGE value through Hawk on every bind. Nothing is kept between
 * calls; each adapter acts only on the view and arguments it is given.
 */
package com.soltenor.app.utils.view

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.Keep
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.squareup.picasso.Picasso
import com.google.android.material.textfield.TextInputEditText
import com.soltenor.app.R
import timber.log.Timber

/**
 * Used when a layout sets both imageUrl and error. Data Binding adapters require every listed
 * attribute by default, so a layout with only imageUrl uses the single-attribute overload at the
 * end of the file instead. The error drawable is what Picasso shows if the load fails; no
 * placeholder is set here. Both parameters are non-null Kotlin types.
 */
@BindingAdapter(value = ["imageUrl", "error"])
@Keep
/**
 *   loadImage
 *   Bindadapter for loading images using Picasso.
 */
fun loadImage(view: ImageView, url: String, error: Drawable) {
    // Picasso.get() returns the shared singleton, so every adapter in this file shares one memory
    // cache and request dispatcher. Passing a null callback means success and failure are not
    // reported back to the caller.
    Picasso.get()
        .load(url)
        .error(error)
        .into(view, null)
}

/**
 * Lets a layout assign a RecyclerView's adapter from a binding expression. The instance is set
 * exactly as given, so whoever creates it keeps ownership of its item data, and re-binding a
 * different instance replaces the old one on the view.
 */
@BindingAdapter(value = ["adapter"])
@Keep
/**
 *   setAdapter
 *   Bindadapter for setting ReyclerViews' adapter using DataBinding.
 */
fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    view.adapter = adapter
}

/**
 * Takes a LiveData rather than a plain string so the TextView follows every later value change,
 * not only re-evaluations of the binding expression.
 */
@BindingAdapter(value = ["mutableText"])
@Keep
/**
 *   setMutableText
 *   Bindadapter for binding Mutable text to TextView.
 */
fun setMutableText(view: TextView, text: MutableLiveData<String>?) {
    // The observer needs a lifecycle owner. When getParentActivity returns null, nothing is
    // observed and the text stays as the layout set it.
    val parentActivity = view.getParentActivity()
    // A null LiveData is also skipped silently rather than clearing the text.
    if (parentActivity != null && text != null) {
        // Observing against the activity lifecycle means values are delivered only while it is at
        // least started, and the observer is removed when it is destroyed. A null value is shown
        // as an empty string.
        text.observe(parentActivity, Observer { t -> view.text = t ?: "" })
    }
}

/**
 * Same lifecycle rules as setMutableText: with no parent activity or no LiveData, nothing is
 * observed and the view keeps its layout visibility.
 */
@BindingAdapter(value = ["mutableVisibility"])
@Keep
/**
 *   setMutableVisibility
 *   Binds a MutableLiveData<Integer> may it be [View.VISIBLE], [View.GONE]
 *   or [View.INVISIBLE] to the view's attribute visibility.
 */
fun setMutableVisibility(view: View, visibility: MutableLiveData<Int>?) {
    val parentActivity = view.getParentActivity()
    if (parentActivity != null && visibility != null) {
        // A null value falls back to View.VISIBLE, so clearing the LiveData shows the view rather
        // than hiding it. For example, a value of null gives VISIBLE and View.GONE gives GONE.
        visibility.observe(parentActivity, Observer { t -> view.visibility = t ?: View.VISIBLE })
    }
}

/**
 * Maps a fonttype key from the layout to a font asset under fonts/ for a TextView. These tables
 * hold five keys that the other five overloads lack: fa_en_number, aboutus, verify_timer,
 * fair_detail_presenter and fair_detail_co_item. Any key absent from a table lands in the empty
 * else branch, and the view keeps its current typeface.
 */
@BindingAdapter("fonttype")
@Keep
fun setTypeface(view: TextView, fonttype: String) {

    // The language is read from Hawk on every bind and defaults to fa when LANGUAGE was never
    // saved. Because of this, a changed language only affects views bound afterwards. Any stored
    // value other than exactly fa, including a differently cased one, uses the second table.
    if (Hawk.get<String>("LANGUAGE", "fa") == "fa") {
        // Under fa, the date, timer and number keys (news_list_date, fair_detail_date,
        // verify_timer, fa_en_number, aboutus and similar) load the _fa file. For example,
        // news_list_date loads iransans_fa.ttf here but iransans.ttf in the other branch.
        when (fonttype) {
            "iransans" -> view.setFont("fonts/iransans.ttf")
            "iransans_fa" -> view.setFont("fonts/iransans_fa.ttf")
            "iransans_light" -> view.setFont("fonts/iransans_light.ttf")
            "fa_en_number" -> view.setFont("fonts/iransans_fa.ttf")
            "main_toolbar" -> view.setFont("fonts/iransans_light.ttf")
            "main_tab" -> view.setFont("fonts/iransans.ttf")
            "drawer_item" -> view.setFont("fonts/iransans.ttf")
            "drawer_profile" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_hall" -> view.setFont("fonts/iransans.ttf")
            "iransans_bold" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_date" -> view.setFont("fonts/iransans_fa.ttf")
            "aboutus" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_body" -> view.setFont("fonts/iransans_light.ttf")
            "verify_timer" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_from_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_to_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_detail_presenter" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_detail_co" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_co_item" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_detail_sponsor" -> view.setFont("fonts/iransans.ttf")
            else -> {

            }
        }
    } else {
        // In this table the _fa file is never loaded: every key that used it under fa, including
        // iransans_fa itself, switches to the regular file. Light and bold keys map exactly as
        // they do under fa.
        when (fonttype) {
            "iransans" -> view.setFont("fonts/iransans.ttf")
            "iransans_light" -> view.setFont("fonts/iransans_light.ttf")
            "iransans_fa" -> view.setFont("fonts/iransans.ttf")
            "fa_en_number" -> view.setFont("fonts/iransans.ttf")
            "main_toolbar" -> view.setFont("fonts/iransans_light.ttf")
            "main_tab" -> view.setFont("fonts/iransans.ttf")
            "drawer_item" -> view.setFont("fonts/iransans.ttf")
            "drawer_profile" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_hall" -> view.setFont("fonts/iransans.ttf")
            "iransans_bold" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_body" -> view.setFont("fonts/iransans_light.ttf")
            "news_list_date" -> view.setFont("fonts/iransans.ttf")
            "aboutus" -> view.setFont("fonts/iransans.ttf")
            "fair_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "verify_timer" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_date" -> view.setFont("fonts/iransans.ttf")
            "fair_list_from_date" -> view.setFont("fonts/iransans.ttf")
            "fair_list_to_date" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_presenter" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_co" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_co_item" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_sponsor" -> view.setFont("fonts/iransans.ttf")
            else -> {

            }
        }
    }

}

/**
 * Button copy of the mapping with 20 keys and the same fa / non-fa split. Keys found only in the
 * TextView tables, such as verify_timer or aboutus, change nothing when this overload handles the
 * view.
 */
@BindingAdapter("fonttype")
@Keep
fun setTypeface(view: Button, fonttype: String) {

    // The language lookup is repeated in each of the six fonttype overloads. A change to the key
    // name or its default must be made in all of them, or views of different classes will
    // disagree.
    if (Hawk.get<String>("LANGUAGE", "fa") == "fa") {
        when (fonttype) {
            "iransans" -> view.setFont("fonts/iransans.ttf")
            "iransans_fa" -> view.setFont("fonts/iransans_fa.ttf")
            "iransans_light" -> view.setFont("fonts/iransans_light.ttf")
            "main_toolbar" -> view.setFont("fonts/iransans_light.ttf")
            "main_tab" -> view.setFont("fonts/iransans.ttf")
            "drawer_item" -> view.setFont("fonts/iransans.ttf")
            "drawer_profile" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_hall" -> view.setFont("fonts/iransans.ttf")
            "iransans_bold" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_body" -> view.setFont("fonts/iransans_light.ttf")
            "fair_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_from_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_to_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_detail_co" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_sponsor" -> view.setFont("fonts/iransans.ttf")
            else -> {

            }
        }
    } else {
        // As in the TextView table, iransans_fa, news_list_date and the fair date keys fall back
        // to the regular file outside fa.
        when (fonttype) {
            "iransans" -> view.setFont("fonts/iransans.ttf")
            "iransans_light" -> view.setFont("fonts/iransans_light.ttf")
            "iransans_fa" -> view.setFont("fonts/iransans.ttf")
            "main_toolbar" -> view.setFont("fonts/iransans_light.ttf")
            "main_tab" -> view.setFont("fonts/iransans.ttf")
            "drawer_item" -> view.setFont("fonts/iransans.ttf")
            "drawer_profile" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_hall" -> view.setFont("fonts/iransans.ttf")
            "iransans_bold" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_body" -> view.setFont("fonts/iransans_light.ttf")
            "news_list_date" -> view.setFont("fonts/iransans.ttf")
            "fair_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_date" -> view.setFont("fonts/iransans.ttf")
            "fair_list_from_date" -> view.setFont("fonts/iransans.ttf")
            "fair_list_to_date" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_co" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_sponsor" -> view.setFont("fonts/iransans.ttf")
            else -> {

            }
        }
    }

}

/**
 * Same 20 keys and mappings as the Button overload, declared with an EditText parameter. It passes
 * the same asset paths to setFont.
 */
@BindingAdapter("fonttype")
@Keep
fun setTypeface(view: EditText, fonttype: String) {

    // Same fa default and exact-match comparison as the other overloads.
    if (Hawk.get<String>("LANGUAGE", "fa") == "fa") {
        when (fonttype) {
            "iransans" -> view.setFont("fonts/iransans.ttf")
            "iransans_fa" -> view.setFont("fonts/iransans_fa.ttf")
            "iransans_light" -> view.setFont("fonts/iransans_light.ttf")
            "main_toolbar" -> view.setFont("fonts/iransans_light.ttf")
            "main_tab" -> view.setFont("fonts/iransans.ttf")
            "drawer_item" -> view.setFont("fonts/iransans.ttf")
            "drawer_profile" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_hall" -> view.setFont("fonts/iransans.ttf")
            "iransans_bold" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_body" -> view.setFont("fonts/iransans_light.ttf")
            "fair_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_from_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_to_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_detail_co" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_sponsor" -> view.setFont("fonts/iransans.ttf")
            else -> {

            }
        }
    } else {
        // Outside fa, iransans_fa and the date keys again resolve to the regular file. Light and
        // bold keys are unchanged.
        when (fonttype) {
            "iransans" -> view.setFont("fonts/iransans.ttf")
            "iransans_fa" -> view.setFont("fonts/iransans.ttf")
            "iransans_light" -> view.setFont("fonts/iransans_light.ttf")
            "main_toolbar" -> view.setFont("fonts/iransans_light.ttf")
            "main_tab" -> view.setFont("fonts/iransans.ttf")
            "drawer_item" -> view.setFont("fonts/iransans.ttf")
            "drawer_profile" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_hall" -> view.setFont("fonts/iransans.ttf")
            "iransans_bold" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_body" -> view.setFont("fonts/iransans_light.ttf")
            "news_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_date" -> view.setFont("fonts/iransans.ttf")
            "fair_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_date" -> view.setFont("fonts/iransans.ttf")
            "fair_list_from_date" -> view.setFont("fonts/iransans.ttf")
            "fair_list_to_date" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_co" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_sponsor" -> view.setFont("fonts/iransans.ttf")
            else -> {

            }
        }
    }

}

/**
 * TextInputEditText version with the same 20 keys. Mappings match the EditText tables entry for
 * entry, only in a different order.
 */
@BindingAdapter("fonttype")
@Keep
fun setTypeface(view: TextInputEditText, fonttype: String) {

    // Reads LANGUAGE on each bind, with fa as the default when nothing is stored.
    if (Hawk.get<String>("LANGUAGE", "fa") == "fa") {
        when (fonttype) {
            "iransans" -> view.setFont("fonts/iransans.ttf")
            "iransans_fa" -> view.setFont("fonts/iransans_fa.ttf")
            "iransans_light" -> view.setFont("fonts/iransans_light.ttf")
            "main_toolbar" -> view.setFont("fonts/iransans_light.ttf")
            "main_tab" -> view.setFont("fonts/iransans.ttf")
            "drawer_item" -> view.setFont("fonts/iransans.ttf")
            "drawer_profile" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_hall" -> view.setFont("fonts/iransans.ttf")
            "iransans_bold" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_body" -> view.setFont("fonts/iransans_light.ttf")
            "news_list_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_from_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_to_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_detail_co" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_sponsor" -> view.setFont("fonts/iransans.ttf")
            else -> {

            }
        }
    } else {
        // Non-fa table: every _fa mapping from the first table becomes the regular file.
        when (fonttype) {
            "iransans" -> view.setFont("fonts/iransans.ttf")
            "iransans_fa" -> view.setFont("fonts/iransans.ttf")
            "iransans_light" -> view.setFont("fonts/iransans_light.ttf")
            "main_toolbar" -> view.setFont("fonts/iransans_light.ttf")
            "main_tab" -> view.setFont("fonts/iransans.ttf")
            "drawer_item" -> view.setFont("fonts/iransans.ttf")
            "drawer_profile" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_hall" -> view.setFont("fonts/iransans.ttf")
            "iransans_bold" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_body" -> view.setFont("fonts/iransans_light.ttf")
            "news_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_date" -> view.setFont("fonts/iransans.ttf")
            "fair_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_date" -> view.setFont("fonts/iransans.ttf")
            "fair_list_from_date" -> view.setFont("fonts/iransans.ttf")
            "fair_list_to_date" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_co" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_sponsor" -> view.setFont("fonts/iransans.ttf")
            else -> {

            }
        }
    }

}

/**
 * RadioButton version with the same 20 keys and mappings as the Button overload. Keys outside the
 * table leave the font untouched.
 */
@BindingAdapter("fonttype")
@Keep
fun setTypeface(view: RadioButton, fonttype: String) {

    // Same language check as the other fonttype adapters; it is evaluated once per bind.
    if (Hawk.get<String>("LANGUAGE", "fa") == "fa") {
        when (fonttype) {
            "iransans" -> view.setFont("fonts/iransans.ttf")
            "iransans_fa" -> view.setFont("fonts/iransans_fa.ttf")
            "iransans_light" -> view.setFont("fonts/iransans_light.ttf")
            "main_toolbar" -> view.setFont("fonts/iransans_light.ttf")
            "main_tab" -> view.setFont("fonts/iransans.ttf")
            "drawer_item" -> view.setFont("fonts/iransans.ttf")
            "drawer_profile" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_hall" -> view.setFont("fonts/iransans.ttf")
            "iransans_bold" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_body" -> view.setFont("fonts/iransans_light.ttf")
            "news_list_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_from_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_to_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_detail_co" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_sponsor" -> view.setFont("fonts/iransans.ttf")
            else -> {

            }
        }
    } else {
        // Outside fa, the _fa file is again replaced by the regular one for iransans_fa,
        // news_list_date and the fair date keys.
        when (fonttype) {
            "iransans" -> view.setFont("fonts/iransans.ttf")
            "iransans_fa" -> view.setFont("fonts/iransans.ttf")
            "iransans_light" -> view.setFont("fonts/iransans_light.ttf")
            "main_toolbar" -> view.setFont("fonts/iransans_light.ttf")
            "main_tab" -> view.setFont("fonts/iransans.ttf")
            "drawer_item" -> view.setFont("fonts/iransans.ttf")
            "drawer_profile" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_hall" -> view.setFont("fonts/iransans.ttf")
            "iransans_bold" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_body" -> view.setFont("fonts/iransans_light.ttf")
            "news_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_date" -> view.setFont("fonts/iransans.ttf")
            "fair_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_date" -> view.setFont("fonts/iransans.ttf")
            "fair_list_from_date" -> view.setFont("fonts/iransans.ttf")
            "fair_list_to_date" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_co" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_sponsor" -> view.setFont("fonts/iransans.ttf")
            else -> {

            }
        }
    }

}


/**
 * JustifiedTextView version, calling setFont on it with the same 20 keys and asset paths used by
 * the other non-TextView overloads.
 */
@BindingAdapter("fonttype")
@Keep
fun setTypeface(view: JustifiedTextView, fonttype: String) {

    // The fa default applies here too, so an unset LANGUAGE uses the _fa mappings.
    if (Hawk.get<String>("LANGUAGE", "fa") == "fa") {
        when (fonttype) {
            "iransans" -> view.setFont("fonts/iransans.ttf")
            "iransans_fa" -> view.setFont("fonts/iransans_fa.ttf")
            "iransans_light" -> view.setFont("fonts/iransans_light.ttf")
            "main_toolbar" -> view.setFont("fonts/iransans_light.ttf")
            "main_tab" -> view.setFont("fonts/iransans.ttf")
            "drawer_item" -> view.setFont("fonts/iransans.ttf")
            "drawer_profile" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_hall" -> view.setFont("fonts/iransans.ttf")
            "iransans_bold" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_body" -> view.setFont("fonts/iransans_light.ttf")
            "news_list_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_from_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_list_to_date" -> view.setFont("fonts/iransans_fa.ttf")
            "fair_detail_co" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_sponsor" -> view.setFont("fonts/iransans.ttf")
            else -> {

            }
        }
    } else {
        // Non-fa table: the same substitution of the regular file for every _fa entry.
        when (fonttype) {
            "iransans" -> view.setFont("fonts/iransans.ttf")
            "iransans_fa" -> view.setFont("fonts/iransans.ttf")
            "iransans_light" -> view.setFont("fonts/iransans_light.ttf")
            "main_toolbar" -> view.setFont("fonts/iransans_light.ttf")
            "main_tab" -> view.setFont("fonts/iransans.ttf")
            "drawer_item" -> view.setFont("fonts/iransans.ttf")
            "drawer_profile" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_hall" -> view.setFont("fonts/iransans.ttf")
            "iransans_bold" -> view.setFont("fonts/iransans_bold.ttf")
            "news_detail_body" -> view.setFont("fonts/iransans_light.ttf")
            "news_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_date" -> view.setFont("fonts/iransans.ttf")
            "fair_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "news_list_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_title" -> view.setFont("fonts/iransans_bold.ttf")
            "fair_detail_date" -> view.setFont("fonts/iransans.ttf")
            "fair_list_from_date" -> view.setFont("fonts/iransans.ttf")
            "fair_list_to_date" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_co" -> view.setFont("fonts/iransans.ttf")
            "fair_detail_sponsor" -> view.setFont("fonts/iransans.ttf")
            else -> {

            }
        }
    }

}

/**
 * Used when a layout sets imageUrl and type. Here url is only a file name, and type picks the
 * server folder it is appended to. Every branch sets no_image as the placeholder, shown while the
 * request is in progress; no error drawable is set.
 */
@BindingAdapter(value = ["imageUrl", "type"])
@Keep
/**
 *   loadImage
 *   Bindadapter for loading images using Picasso.
 */
fun loadImage(view: ImageView, url: String?, type: String) {
    // Shadowing the parameter with a non-null copy makes null behave like an empty name, so both
    // reach the fallback branch of whichever type is chosen.
    val url = url ?: ""
    // Only seven type values are handled. Any other value matches no branch, so no request is made
    // and the view is left exactly as it was, without even the placeholder.
    when (type) {

        "sponsors" -> {
            // The string 0 counts as no image, as does the empty string. For example, a url of 0
            // or null takes the fallback, while logo.png is appended to the sponsor folder.
            if (url.isNotEmpty() && url != "0") {
                Picasso.get()
                    .load(Uri.parse("https://pnl.app.expo.example/assets/images/sponsor/$url"))
                    .placeholder(R.drawable.no_image)
                    .into(view, null)
                // Logs the full request URL through Timber.d with the same prefix used above; if the
                // prefix changes, change it in both places so the log matches the real request.
                Timber.d("%s%s", "https://pnl.app.expo.example/assets/images/sponsor/", url)
            } else {
                // Unlike the other types, the sponsor fallback requests the sponsor folder's base
                // path itself, with no file name, instead of a no.jpg default.
                Picasso.get()
                    .load(Uri.parse("https://pnl.app.expo.example/assets/images/sponsor/"))
                    .placeholder(R.drawable.no_image)
                    .into(view, null)
                // The fallback logs pass the fixed address as the format string itself, with no
                // arguments.
                Timber.d("https://pnl.app.expo.example/assets/images/sponsor/")
            }
        }

        "internal_fair" -> {
            // Fair images get the prefix 1080_ in front of the file name. For example, 42.jpg
            // requests 1080_42.jpg from the fairs folder, while an empty, null or 0 name requests
            // that folder's no.jpg.
            if (url.isNotEmpty() && url != "0") {
                Picasso.get()
                    .load(Uri.parse("https://pnl.app.expo.example/assets/images/fairs/1080_$url"))
                    .placeholder(R.drawable.no_image)
                    .into(view, null)
                Timber.d("%s%s", "https://pnl.app.expo.example/assets/images/fairs/1080_", url)
            } else {
                // The fallback file name carries no 1080_ prefix.
                Picasso.get()
                    .load(Uri.parse("https://pnl.app.expo.example/assets/images/fairs/no.jpg"))
                    .placeholder(R.drawable.no_image)
                    .into(view, null)
                Timber.d("https://pnl.app.expo.example/assets/images/fairs/no.jpg")
            }
        }

        "foreign_fair" -> {
            // Same rule as internal_fair, but in the outfairs folder: 42.jpg becomes 1080_42.jpg
            // there, and a missing name loads outfairs/no.jpg.
            if (url.isNotEmpty() && url != "0") {
                Picasso.get()
                    .load(Uri.parse("https://pnl.app.expo.example/assets/images/outfairs/1080_$url"))
                    .placeholder(R.drawable.no_image)
                    .into(view, null)
                Timber.d("%s%s", "https://pnl.app.expo.example/assets/images/outfairs/1080_", url)
            } else {
                // As with internal fairs, the default file has no prefix.
                Picasso.get()
                    .load(Uri.parse("https://pnl.app.expo.example/assets/images/outfairs/no.jpg"))
                    .placeholder(R.drawable.no_image)
                    .into(view, null)
                Timber.d("https://pnl.app.expo.example/assets/images/outfairs/no.jpg")
            }
        }

        "collaborators" -> {
            // Collaborator images use the file name unchanged, with no.jpg in the same co folder
            // as the fallback.
            if (url.isNotEmpty() && url != "0") {
                Picasso.get()
                    .load(Uri.parse("https://pnl.app.expo.example/assets/images/co/$url"))
                    .placeholder(R.drawable.no_image)
                    .into(view, null)
                Timber.d("%s%s", "https://pnl.app.expo.example/assets/images/co/", url)
            } else {
                // The fallback is requested through the same Picasso chain, so it also shows
                // no_image while it loads.
                Picasso.get()
                    .load(Uri.parse("https://pnl.app.expo.example/assets/images/co/no.jpg"))
                    .placeholder(R.drawable.no_image)
                    .into(view, null)
                Timber.d("https://pnl.app.expo.example/assets/images/co/no.jpg")
            }
        }

        "news_detail" -> {
            // news_list below builds exactly the same addresses from the news folder. A change to
            // this folder or its fallback must be made in both branches, or list and detail
            // screens will request different files.
            if (url.isNotEmpty() && url != "0") {
                Picasso.get()
                    .load(Uri.parse("https://pnl.app.expo.example/assets/images/news/$url"))
                    .placeholder(R.drawable.no_image)
                    .into(view, null)
                Timber.d("%s%s", "https://pnl.app.expo.example/assets/images/news/", url)
            } else {
                Picasso.get()
                    .load(Uri.parse("https://pnl.app.expo.example/assets/images/news/no.jpg"))
                    .placeholder(R.drawable.no_image)
                    .into(view, null)
                Timber.d("https://pnl.app.expo.example/assets/images/news/no.jpg")
            }
        }

        "news_list" -> {
            // Identical to news_detail: the name is used unchanged, and news/no.jpg is the
            // fallback.
            if (url.isNotEmpty() && url != "0") {
                Picasso.get()
                    .load(Uri.parse("https://pnl.app.expo.example/assets/images/news/$url"))
                    .placeholder(R.drawable.no_image)
                    .into(view, null)
                Timber.d("%s%s", "https://pnl.app.expo.example/assets/images/news/", url)
            } else {
                Picasso.get()
                    .load(Uri.parse("https://pnl.app.expo.example/assets/images/news/no.jpg"))
                    .placeholder(R.drawable.no_image)
                    .into(view, null)
                Timber.d("https://pnl.app.expo.example/assets/images/news/no.jpg")
            }
        }
        "services_list" -> {
            // Service icons come from the serviceicon folder with the name unchanged, and no.jpg
            // there is the fallback.
            if (url.isNotEmpty() && url != "0") {
                Picasso.get()
                    .load(Uri.parse("https://pnl.app.expo.example/assets/images/serviceicon/$url"))
                    .placeholder(R.drawable.no_image)
                    .into(view, null)
                Timber.d("%s%s", "https://pnl.app.expo.example/assets/images/serviceicon/", url)
            } else {
                Picasso.get()
                    .load(Uri.parse("https://pnl.app.expo.example/assets/images/serviceicon/no.jpg"))
                    .placeholder(R.drawable.no_image)
                    .into(view, null)
                Timber.d("https://pnl.app.expo.example/assets/images/serviceicon/no.jpg")
            }
        }

    }
}


/**
 * Used when a layout sets only imageUrl, with neither error nor type. Unlike the type overload,
 * the value is handed to Picasso as a complete address or path, not as a bare file name.
 */
@BindingAdapter(value = ["imageUrl"])
@Keep
/**
 *   loadImage
 *   Bindadapter for loading images using Picasso.
 */
fun loadImage(imageView: ImageView, imageUrl: String?) {
    // A null URL skips the request entirely, so no load is started and nothing is logged. Any
    // non-null string, including one without a scheme, is passed to Picasso as it is.
    imageUrl?.let {
        // No placeholder or error drawable is configured, so the view shows only what Picasso
        // delivers once the request completes.
        Picasso
            .get()
            .load(imageUrl)
            .into(imageView, null)
    }

}
