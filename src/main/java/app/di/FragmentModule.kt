/*
 * Empty Kodein module that BaseFragment imports into each fragment's container.
 */
package app.di

import org.kodein.di.Kodein

val fragmentModule: Kodein.Module = Kodein.Module(name = "Fragment Module", allowSilentOverride = false) {

}
