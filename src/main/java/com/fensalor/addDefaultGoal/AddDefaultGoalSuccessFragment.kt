/*
 * Shows the success splash. Two seconds after its view is created, it sets RESULT_OK on the
 * hosting AddDefaultGoalActivity and finishes it. The cast means it works only inside that
 * activity.
 */
package com.fensalor.addDefaultGoal

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fensalor.common.BaseFragment
import com.fensalor.databinding.AddGoalSuccessFragmentBinding

import java.util.concurrent.TimeUnit

class AddDefaultGoalSuccessFragment : BaseFragment() {
  private lateinit var binding: AddGoalSuccessFragmentBinding

  // Closes the flow once the success splash has been shown
  private val timerRunnable = Runnable {
    (activity as AddDefaultGoalActivity).apply { setResult(Activity.RESULT_OK) }.finish()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View = AddGoalSuccessFragmentBinding.inflate(inflater, container, false).also {
    binding = it
    binding.root.postDelayed(timerRunnable, TimeUnit.SECONDS.toMillis(2))
  }.root

  override fun onDestroyView() {
    // Cancels the pending finish if the view goes away before the two seconds pass, so the
    // runnable can't run after the view is gone.
    binding.root.removeCallbacks(timerRunnable)
    super.onDestroyView()
  }
}
