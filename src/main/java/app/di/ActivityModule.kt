/*
 * Binds one ViewModelProvider.Factory for the whole container, an AppViewModelFactory built from
 * the instance tagged "BaseContext". With silent overrides off, a second binding of the same type
 * fails instead of replacing it.
 */
package app.di

import androidx.lifecycle.ViewModelProvider
import app.ui.base.AppViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val ActivityModule = Kodein.Module(name = "Activity Module", allowSilentOverride = false) {
        bind<ViewModelProvider.Factory>() with singleton { AppViewModelFactory(instance(tag = "BaseContext")) }
    }
