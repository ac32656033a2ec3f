/*
 * Holds one foreign fair record that Moshi decodes from JSON. The @Json keys map ftimage,
 * idoutfairs and outfairtitle onto image, id and title; the other keys keep their names. The class
 * is Parcelable so the record can travel in a Bundle or Intent. writeToParcel flattens the nine
 * nullable strings in a fixed order, and CREATOR rebuilds the object through the parcel
 * constructor, so both sides must keep that order.
 */
package com.soltenor.app.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ForeignFairResponse(
    @Json(name = "aphone")
    val aphone: String?,
    @Json(name = "endat")
    val endat: String?,
    @Json(name = "exeadmin")
    val exeadmin: String?,
    @Json(name = "ftimage")
    val image: String?,
    @Json(name = "idoutfairs")
    val id: String?,
    @Json(name = "manager")
    val manager: String?,
    @Json(name = "mphone")
    val mphone: String?,
    @Json(name = "outfairtitle")
    val title: String?,
    @Json(name = "startat")
    val startat: String?
) : Parcelable {
    /**
     * Reads the nine fields in the order writeToParcel writes them; a reorder on either side
     * silently swaps values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Written in the same order the parcel constructor reads them
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aphone)
        parcel.writeString(endat)
        parcel.writeString(exeadmin)
        parcel.writeString(image)
        parcel.writeString(id)
        parcel.writeString(manager)
        parcel.writeString(mphone)
        parcel.writeString(title)
        parcel.writeString(startat)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so that Android's Parcelable machinery finds it as the class's static
     * CREATOR field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ForeignFairResponse> {
        override fun createFromParcel(parcel: Parcel): ForeignFairResponse {
            return ForeignFairResponse(parcel)
        }

        /**
         * Returns an array of nulls, which the framework fills afterwards.
         */
        override fun newArray(size: Int): Array<ForeignFairResponse?> {
            return arrayOfNulls(size)
        }
    }
}
