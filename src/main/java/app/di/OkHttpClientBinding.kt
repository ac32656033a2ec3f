/*
 * Kodein binding function that returns createHttpClient()'s result and ignores the Kodein
 * argument.
 */
package app.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein

object OkHttpClientBinding : (NoArgSimpleBindingKodein<Any?>) -> Any {
    override fun invoke(kodein: NoArgSimpleBindingKodein<Any?>): Any {
        return createHttpClient()
    }
}
