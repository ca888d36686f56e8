/*
 * Embeds an AdaEmbedView full screen under a toolbar whose navigation button acts as Back. The
 * launching Intent must carry a MetaData extra under "meta_data", and its map is passed as meta
 * fields to the view settings before initialize is called. The stay animation is applied both when
 * the screen opens and when it closes.
 */
package com.fensalor.ada

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.fensalor.R
import support.ada.embed.widget.AdaEmbedView

class AdaActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the stay animation for both enter and exit; finish repeats this for the
        // closing transition.
        overridePendingTransition(R.anim.stay, R.anim.stay)
        setContentView(R.layout.activity_start_ada)

        window.statusBarColor = ContextCompat.getColor(this, R.color.statusBarColor)

        val toolbar: Toolbar = findViewById<Toolbar>(R.id.ada_toolbar)!!

        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val adaView: AdaEmbedView = findViewById<AdaEmbedView>(R.id.ada_chat_frame)!!
        val builder = AdaEmbedView.Settings.Builder().apply {
            // Because of the !!, a launch without the "meta_data" extra fails here with a
            // NullPointerException, before the view is initialized.
            metaFields(intent.getParcelableExtra<MetaData>("meta_data")!!.toMap())
        }

        adaView.initialize(builder.build())
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.stay)
    }

    override fun onDestroy() {
        super.onDestroy()

        overridePendingTransition(R.anim.stay, R.anim.stay)
    }
}
