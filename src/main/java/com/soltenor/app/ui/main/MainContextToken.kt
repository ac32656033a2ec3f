/*
 * Kodein TypeReference subclass capturing Context as a generic type token.
 */
package com.soltenor.app.ui.main

import android.content.Context
import org.kodein.di.TypeReference

class MainContextToken : TypeReference<Context>()
