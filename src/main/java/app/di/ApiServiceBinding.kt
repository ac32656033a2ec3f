/*
 * Kodein binding function that passes an injected instance to createApiService and returns the
 * resulting service.
 */
package app.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object ApiServiceBinding : (NoArgSimpleBindingKodein<Any?>) -> Any {
    override fun invoke(kodein: NoArgSimpleBindingKodein<Any?>): Any {
        return createApiService(kodein.instance())
    }
}
