/*
 * Kodein binding function that builds Retrofit from an injected instance and the instance tagged
 * "BASE_URL".
 */
package app.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object RetrofitBinding : (NoArgSimpleBindingKodein<Any?>) -> Any {
    override fun invoke(kodein: NoArgSimpleBindingKodein<Any?>): Any {
        return createRetrofit(kodein.instance(), kodein.instance(tag = "BASE_URL"))
    }
}
