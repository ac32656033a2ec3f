package app.ui.base

import org.kodein.di.TypeReference

/**
 * Kodein type token for RxLocation, kept at runtime through subclassing.
 */
class RxLocationToken : TypeReference<com.patloew.rxlocation.RxLocation>()
