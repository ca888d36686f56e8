/*
 * Shows the add-goal success screen and, two seconds after the view is created, asks the hosting
 * AddGoalActivity's navController to advance with Event.AfterSuccessSplash. The timer is cancelled
 * when the view is destroyed.
 */
package com.fensalor.addGoal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fensalor.addGoal.AddGoalNavController.Event
import com.fensalor.common.BaseFragment
import com.fensalor.databinding.AddGoalSuccessFragmentBinding

class AddGoalSuccessFragment : BaseFragment() {

    private lateinit var binding: AddGoalSuccessFragmentBinding
    private val timerRunnable = Runnable {
        (activity as? AddGoalActivity)?.navController?.next(Event.AfterSuccessSplash)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddGoalSuccessFragmentBinding.inflate(inflater, container, false)

        // display the success screen and dismiss automatically
        binding.root.postDelayed(timerRunnable, 2000)

        return binding.root
    }

    override fun onDestroyView() {
        // Removes the pending advance so it cannot fire after the view is gone.
        binding.root.removeCallbacks(timerRunnable)
        super.onDestroyView()
    }
}
