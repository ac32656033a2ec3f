package app.ui.base

import org.kodein.di.TypeReference

/**
 * Kodein type token for c.n.a.d, kept at runtime through subclassing.
 */
class ModuleFragmentToken : TypeReference<c.n.a.d>()
