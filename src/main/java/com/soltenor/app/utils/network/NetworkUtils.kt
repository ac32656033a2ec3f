package com.soltenor.app.utils.network

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network, before a screen asks the server. */
object NetworkUtils {

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A network can count as connected without internet access; no active network gives false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
