/*
 * Shows short text messages in a bubble that appears for about two seconds and steps through a
 * queue of pending messages. The constructor inflates the layout, builds the binding from two
 * required child views and hides the bubble. update adds a message to the queue and, if the bubble
 * is hidden, shows it and starts a countdown. Each tick of that countdown posts the next queued
 * message to the text view, and its finish hides the bubble and empties the queue, which update
 * and the timer callbacks share.
 */
package com.dalratix.idplus.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.fensalor.R
import com.daasuu.bl.BubbleLayout
import com.dalratix.idplus.sdk.release.databinding.AlertBubbleInfoBinding

internal class AlertBubbleInfo : FrameLayout {

    private val binding: AlertBubbleInfoBinding
    internal val bubble: AlertBubbleInfoBinding get() = binding
    private val messageQueue = mutableListOf<String>()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.alert_bubble_info, this)
        // The binding is built by hand: each required view is looked up and a missing one raises
        // NullPointerException naming its resource.
        val genericBubble = ViewBindings.findChildViewById<BubbleLayout>(this, R.id.genericBubble)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.genericBubble)
            )
        val genericBubbleText = ViewBindings.findChildViewById<TextView>(this, R.id.genericBubbleText)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.genericBubbleText)
            )
        binding = AlertBubbleInfoBinding(genericBubble, genericBubbleText)
        with(binding) {
            // Starting INVISIBLE matters, because update starts a timer only when the bubble is
            // not visible.
            genericBubble.visibility = View.INVISIBLE
        }
    }

    fun update(message: String) {
        // An empty queue accepts any message, but a message equal to the last queued one is
        // dropped, so repeated calls with the same text queue it only once.
        if(messageQueue.isEmpty()){
            messageQueue.add(message)
        } else if(messageQueue.last() != message){
            // The keep-steady message jumps the queue: pending messages are dropped and it is
            // shown at once. The bubble is then already visible, so this call starts no new timer.
            // It is still queued, so a running timer shows it again on its next tick.
            if(message == context.getString(R.string.license_status_bar_keep_steady_dalratix)){
                messageQueue.clear()
                binding.genericBubbleText.text = message
                binding.genericBubble.visibility = VISIBLE
            }
            messageQueue.add(message)
        } else{
            "No condition matched - queue size: ${messageQueue.size} "
        }

        if (binding.genericBubble.visibility != View.VISIBLE) {

            binding.genericBubble.visibility = View.VISIBLE
            // Runs 2000 ms with ticks about every 500 ms, so up to about four queued messages are
            // shown before onFinish hides the bubble and drops the rest.
            object : CountDownTimer(2000, 500) {
                override fun onTick(millisUntilFinished: Long) {

                    val updateText: Runnable = object : Runnable {
                        override fun run() {
                            // Runs through post on the view's message queue and removes the head
                            // only if there is one, so a tick with an empty queue leaves the
                            // current text as it is.
                            messageQueue.takeIf { it.isNotEmpty() }?.removeAt(0)?.let {
                                binding.genericBubbleText.text = it
                            }
                        }
                    }
                    post(updateText)
                }

                override fun onFinish() {
                    binding.genericBubble.visibility = View.INVISIBLE
                    messageQueue.clear()
                }
            }.start()
        }
    }
}
