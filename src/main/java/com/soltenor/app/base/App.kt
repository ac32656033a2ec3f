package com.soltenor.app.base

import androidx.multidex.MultiDexApplication
import app.di.LocalServerInterceptor
import app.di.appModule
import app.di.createHttpClient
import app.di.networkModule
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.orhanobut.hawk.Hawk
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.soltenor.app.R
import com.mapbox.mapboxsdk.Mapbox
import io.fabric.sdk.android.Fabric
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import timber.log.Timber

/**
 * Kodein access is exposed through kodein and kodeinTrigger; the trigger is always null.
 */
class App : MultiDexApplication(), KodeinAware {

    override val kodein = Kodein {
        configure()
    }

    override fun onCreate() {
        super.onCreate()

        // Mapbox is set up with the resource token before any map is used.
        Mapbox.getInstance(this, getString(R.string.mapbox_token))
        Hawk.init(this).build()
        // Read without a default in many places, and written only by the settings screen.
        if (!Hawk.contains("LANGUAGE")) Hawk.put("LANGUAGE", "fa")
        // With the local server setting (unset on a phone) images go through the app's client, and
        // so to that server too. Picasso keeps the first singleton a process sets.
        System.getProperty(LocalServerInterceptor.LOCAL_SERVER)?.let {
            runCatching { Picasso.setSingletonInstance(Picasso.Builder(this).downloader(OkHttp3Downloader(createHttpClient())).build()) }
        }

        // The instance id is fetched asynchronously, and its result is only logged.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(TokenLogger)

        val builder = Fabric.Builder(this)
        builder.kits(Answers(), Crashlytics())
        builder.debuggable(true)
        Fabric.with(builder.build())
    }

    override val kodeinTrigger: KodeinTrigger? = null

    private object TokenLogger : OnCompleteListener<InstanceIdResult> {
        override fun onComplete(task: Task<InstanceIdResult>) {
            // On failure, log the exception and stop without reading the result.
            if (!task.isSuccessful) {
                Timber.w("getInstanceId failed : ${task.exception}")
                return
            }
            // A missing result gives a null token, which is still logged.
            val token = task.result?.token
            Timber.d(token)
        }
    }

    /**
     * Modules are registered in order: appModule, then networkModule.
     */
    private fun Kodein.MainBuilder.configure() {
        import(appModule)
        import(networkModule)
    }
}
