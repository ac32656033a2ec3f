/*
 * Shows a splash image chosen by the stored language. After a 250 ms delay it opens MainActivity
 * and finishes itself, so back navigation skips the splash.
 */
package com.soltenor.app.ui.splash

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.orhanobut.hawk.Hawk
import com.soltenor.app.R
import com.soltenor.app.ui.main.MainActivity

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        supportActionBar?.hide()

        val imageView = findViewById<ImageView>(R.id.splash_image_view)

        // Hawk returns fa when no LANGUAGE is stored. Only en also replaces the window background;
        // every other value gets the fa image alone.
        if (Hawk.get("LANGUAGE", "fa") == "en") {
            window.setBackgroundDrawableResource(R.drawable.splash_en)
            imageView.setImageResource(R.drawable.splash_en)
        } else {
            imageView.setImageResource(R.drawable.splash_fa)
        }

        val mHandler = android.os.Handler()
        mHandler.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()

        }, 250)
    }
}
