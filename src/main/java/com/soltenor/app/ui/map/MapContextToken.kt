/*
 * Kodein TypeReference subclass capturing Context as a generic type token.
 */
package com.soltenor.app.ui.map

import android.content.Context
import org.kodein.di.TypeReference

class MapContextToken : TypeReference<Context>()
