package app.ui.base

import org.kodein.di.TypeReference

/**
 * Kodein type token for RxPermissions, kept at runtime through subclassing.
 */
class RxPermissionsProviderToken : TypeReference<com.tbruyelle.rxpermissions2.RxPermissions>()
