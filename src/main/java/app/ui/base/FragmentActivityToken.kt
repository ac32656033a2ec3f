package app.ui.base

import org.kodein.di.TypeReference

/**
 * Kodein type token for c.q.a.e, kept at runtime through subclassing.
 */
class FragmentActivityToken : TypeReference<c.q.a.e>()
