package com.soltenor.app.base

import androidx.multidex.MultiDexApplication
import app.di.AppModule
import app.core.data.di.DataModule
import c.c.a.c.b
import c.m.a.g
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.soltenor.app.R
import com.mapbox.mapboxsdk.Mapbox
import k.a.a.o_2
import k.a.a.s_2
import k.a.a.x
import o.a.a.a.f
import org.kodein.di.Kodein

/**
 * Kodein access is exposed through a(), d() and c(); c() always returns null.
 */
class App : MultiDexApplication(), o_2 {

    private val kodein = Kodein {
        configure()
    }

    override fun a(): Kodein = kodein

    override fun d(): s_2<*> = Kodein.b.b_2.a()

    override fun onCreate() {
        super.onCreate()

        // Mapbox is set up with the resource token before any map is used.
        Mapbox.getInstance(this, getString(R.string.mapbox_token))
        g.a(this).a()

        // The instance id is fetched asynchronously, and its result is only logged.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(TokenLogger)

        val builder = f.a(this)
        builder.a(b(), c.c.a.a())
        builder.a(true)
        f.b(builder.a())
    }

    override fun c(): x? = null

    private object TokenLogger : OnCompleteListener<InstanceIdResult> {
        override fun onComplete(task: Task<InstanceIdResult>) {
            // On failure, log the exception and stop without reading the result.
            if (!task.isSuccessful) {
                v.a.a.c.d("getInstanceId failed : ${task.exception}")
                return
            }
            // A missing result gives a null token, which is still logged.
            val token = task.result?.a()
            v.a.a.c.c(token)
        }
    }

    /**
     * Modules are registered in order: AppModule, then DataModule.
     */
    private fun Kodein.e.configure() {
        a(AppModule.module)
        a(DataModule.module)
    }
}
