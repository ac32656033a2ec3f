/*
 * Kodein type token for Context, keeping its full type at runtime.
 */
package com.soltenor.app.ui.aboutus

import android.content.Context
import org.kodein.di.TypeReference

class ContextRef : TypeReference<Context>()
