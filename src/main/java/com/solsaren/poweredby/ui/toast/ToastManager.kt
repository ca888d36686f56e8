/*
 * Queues toasts and shows them one at a time in a single ToastView: each slides in, slides out
 * after its duration, and then the next queued entry starts. showToast adds to a lock-guarded
 * queue and shows the new entry at once only if the queue was empty. Otherwise the view's
 * slide-out callback later removes the current entry and prepares the new head of the queue.
 * Animators and pre-draw listeners are registered with PendingTaskManager, so clear can cancel the
 * ones still pending and empty the queue.
 */
package com.solsaren.poweredby.ui.toast

import android.animation.Animator
import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.DraggableScrollView
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener
import com.solsaren.poweredby.ui.utils.PendingTaskManager
import dosh.core.model.Toast
import dosh.core.model.toast.ToastInfo
import java.util.LinkedList

/**
 * This class is for controlling toasts[ToastView]
 */
class ToastManager(private val toastView: ToastView) : DraggableScrollView.SlideListener {
    /**
     * The setter also copies the value onto the card's top margin, but only when the card's layout
     * params are margin params.
     */
    var topMargin: Int = 0
        set(value) {
            field = value
            (toastView.rootCard.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = topMargin
        }

    private val lock = Any()
    private val entriesQueue = LinkedList<ToastInfo>()
    private val pendingTaskManager = PendingTaskManager()
    private var currentSlideInAnimator: Animator? = null
    private var currentSlideOutAnimator: Animator? = null
    /**
     * Set in prepareToShowToast before any animation; reading it earlier throws, since it is
     * lateinit.
     */
    private lateinit var currentToastInfo: ToastInfo

    init {
        toastView.gone()
    }

    internal fun animateShowToast() {
        val slideInAnimator = toastView.slideInAnimator().apply {
            addListener(object : AbstractAnimatorListener() {
                // Once the card has fully slid in, the slide-out is scheduled, delayed by the
                // toast's duration.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    hideToast()
                }
            })
        }
        pendingTaskManager.addPendingAnimator(slideInAnimator)
        currentSlideInAnimator = slideInAnimator
        slideInAnimator.start()
    }

    override fun onSlideInFinished() {
        // no op
    }

    override fun onSlideOutFinished() {
        toastView.setSlideListener(null)
        currentSlideInAnimator?.cancel()
        currentSlideOutAnimator?.cancel()

        synchronized(lock) {
            // The shown entry stays at the head of the queue while visible, so removing it here
            // brings the next toast, if any, to the front.
            entriesQueue.removeFirstOccurrence(currentToastInfo)
            entriesQueue.firstOrNull()?.let { prepareToShowToast(it) }
        }

    }

    fun clear() {
        synchronized(lock) {
            pendingTaskManager.cancelPendingTasks()
            entriesQueue.clear()
        }
    }

    fun showToast(toastInfo: ToastInfo) {
        synchronized(lock) {
            // Checked before addLast: an empty queue means nothing is on screen, so this entry is
            // shown now; otherwise it waits for onSlideOutFinished.
            if (entriesQueue.isEmpty()) {
                prepareToShowToast(toastInfo)
            }
            entriesQueue.addLast(toastInfo)
        }
    }

    /**
     * Shows a toast built from the given [Toast] model.
     */
    fun showToast(toast: Toast) {
        ToastInfo(
            title = toast.title, body = toast.message,
            duration = toast.duration, theme = toast.theme,
            type = toast.type
        ).run {
            showToast(this)
        }
    }

    private fun prepareToShowToast(toastInfo: ToastInfo) {
        currentToastInfo = toastInfo
        toastView.setSlideListener(this)
        toastView.bind(toastInfo) { dismiss() }
        // Slide-in is deferred to a pre-draw listener, which is also registered with the task
        // manager so clear can drop it before it fires.
        AfterMeasuredPreDrawListener(toastView, true) {
            animateShowToast()
        }.also { afterMeasuredPreDrawListener ->
            toastView.viewTreeObserver.addOnPreDrawListener(afterMeasuredPreDrawListener)
            pendingTaskManager.addPendingPreDrawListener(toastView, afterMeasuredPreDrawListener)
        }
    }

    private fun hideToast() {
        toastView.slideOutAnimator().also { anim ->
            pendingTaskManager.addPendingAnimator(anim)
            currentSlideOutAnimator = anim
            anim.startDelay = currentToastInfo.duration
            anim.start()
        }
    }

    private fun dismiss() {
        // The scheduled delayed slide-out loses its listeners before being cancelled; then a new
        // slide-out starts with no delay.
        currentSlideOutAnimator?.let { pending ->
            pending.removeAllListeners()
            pending.cancel()
        }
        toastView.slideOutAnimator().also { animator ->
            currentSlideOutAnimator = animator
            animator.start()
        }
    }
}
