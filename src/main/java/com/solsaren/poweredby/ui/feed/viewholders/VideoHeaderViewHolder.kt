/*
 * Shows a feed row with a looping video, played from a raw resource packaged in the app, above a
 * styled title and message. The feed list calls bind to start playback, and recycle stops it.
 * onStart and onStop from ViewHolderLifeCycleListener resume and stop the video. The row reports
 * no impressions. create inflates the row's layout and wraps it.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFeedSectionVideoHeaderBinding
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle

class VideoHeaderViewHolder (itemView: View) :
    ImpressionTrackingViewHolder<FeedItemWrapper.VideoHeader, FeedListener>(
        itemView
    ), ViewHolderLifeCycleListener {
    private val binding = DoshFeedSectionVideoHeaderBinding.bind(itemView)
    private val videoView = binding.videoView

    init {
        // The URI is built from the app's own package name and the integer id of the raw resource,
        // so it resolves to the video inside this app.
        val uri: Uri = Uri.parse("android.resource://" + itemView.context.packageName + "/raw/" + R.raw.feed_video_header)
        videoView.setVideoURI(uri)
        // Looping is set in the prepared callback because the MediaPlayer is only handed over once
        // the video is prepared.
        videoView.setOnPreparedListener { mp ->
            // Set the media player to loop
            mp.isLooping = true
        }

        binding.title.apply {
            setTextColor { header }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }
        binding.message.apply {
            setTypeface(PoweredByDoshFontStyle.Regular)
        }
    }

    /**
     * Returning null means this row adds nothing to impression tracking.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? = null

    override fun onStart() {
        videoView.resume()
    }

    override fun onStop() {
        videoView.stopPlayback()
    }

    override fun bind(wrapperItem: FeedItemWrapper.VideoHeader, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        // super.bind runs first, then playback starts again each time the holder is bound to an
        // item.
        videoView.start()
    }

    override fun recycle() {
        super.recycle()
        // Playback stops on recycle so a reused holder does not keep playing while it is off
        // screen.
        videoView.stopPlayback()
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): VideoHeaderViewHolder {
            val view = layoutInflater.inflate(R.layout.dosh_feed_section_video_header, parent, false)
            return VideoHeaderViewHolder(view)
        }
    }
}
