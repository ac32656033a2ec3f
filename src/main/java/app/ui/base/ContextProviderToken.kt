package app.ui.base

import android.content.Context
import org.kodein.di.TypeReference

/**
 * Kodein type token for Context, kept at runtime through subclassing.
 */
class ContextProviderToken() : TypeReference<Context>()
