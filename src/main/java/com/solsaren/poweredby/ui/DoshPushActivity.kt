/*
 * Shows the cash back title, detail and logo taken from the DoshPushPayload in the launching
 * intent. Both text views get the Medium typeface before any text is set. A missing payload leaves
 * the views as inflated.
 */
package com.solsaren.poweredby.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solsaren.poweredby.databinding.ActivityDoshPushBinding
import com.solsaren.poweredby.model.push.DoshPushPayload
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

/**
 * Displays the cash back details carried by an incoming push payload.
 */
internal class DoshPushActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDoshPushBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pushTitle.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.pushDetail.setTypeface(PoweredByDoshFontStyle.Medium)
        // A value under this key that is not a DoshPushPayload makes the cast throw.
        val doshPayload = intent?.extras?.get("poweredByDosh") as DoshPushPayload?
        doshPayload?.let {
            binding.pushTitle.text = it.cashBackReceived.title
            binding.pushDetail.text = it.cashBackReceived.detail
            binding.pushLogo.loadLogo(it.cashBackReceived.logo)
        }
    }
}
