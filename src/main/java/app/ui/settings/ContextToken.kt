package app.ui.settings

import android.content.Context
import org.kodein.di.TypeReference

/**
 * Kodein type token for Context; the type argument is kept at runtime through the anonymous
 * subclass.
 */
class ContextToken() : TypeReference<Context>()
