package app.ui.base

import org.kodein.di.TypeReference

/**
 * Kodein type token for Any, kept at runtime through subclassing.
 */
class ModuleTypeToken() : TypeReference<Any>()
