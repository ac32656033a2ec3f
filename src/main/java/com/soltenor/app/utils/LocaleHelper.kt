package com.soltenor.app.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Gives contexts the app's language ("fa", "en", ...) instead of the system's. */
object LocaleHelper {

    /** Returns [context] with [language] as its locale and layout direction; also the default. */
    fun onAttach(context: Context?, language: String): Context {
        // A null context throws IllegalArgumentException here, before any locale is changed.
        val base = requireNotNull(context)
        val locale = Locale(language)
        // This changes the process-wide default, which affects every later call that uses the
        // default Locale.
        Locale.setDefault(locale)
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return base.createConfigurationContext(configuration)
    }
}
