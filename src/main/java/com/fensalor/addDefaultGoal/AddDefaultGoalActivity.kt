/*
 * Runs the add-default-goal flow in one fragment container. On first creation it reads the
 * required "id" extra and shows a webview fragment for it. Later web pages arrive through
 * pushAdvanceVisit as new fragments. startSuccessSplash signals a data mutation and then swaps in
 * the success fragment. Every swap goes through transitionToFragment.
 */
package com.fensalor.addDefaultGoal

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.fensalor.R
import com.fensalor.common.ui.BaseSingleFragmentActivity
import com.fensalor.flutter.services.FlutterDataMutationService

class AddDefaultGoalActivity : BaseSingleFragmentActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    overridePendingTransition(R.anim.slide_in_from_right, R.anim.nudge_out_to_left)
    if (savedInstanceState == null) {
      // Skipped on restore because the fragment manager re-creates the shown fragments. The "id"
      // extra must be present or the !! throws.
      intent.getStringExtra("id")!!.also { transitionToFragment(AddDefaultGoalWebviewFragment.newInstance(goalCreationIntentId = it), "turbolinks") }
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(R.anim.nudge_in_from_left, R.anim.slide_out_to_right)
  }

  private fun transitionToFragment(fragment: Fragment, tag: String) {
    // The first fragment is left off the back stack, so back from it finishes the activity instead
    // of emptying the container.
    val shouldAddToBackstack = supportFragmentManager.fragments.isNotEmpty()
    val transition = supportFragmentManager.beginTransaction()
        .setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
        .replace(R.id.fragmentContainer, fragment, tag)

    if (shouldAddToBackstack) {
      transition.addToBackStack(tag)
    }
    transition.commit()
  }

  fun pushAdvanceVisit(url: String?) {
    transitionToFragment(
        AddDefaultGoalWebviewFragment.newInstance(
            nextUrl = url
        ),
        "turbolinks"
    )
  }

  fun startSuccessSplash() {
    FlutterDataMutationService.triggerDataMutation()
    AddDefaultGoalSuccessFragment().also {
      transitionToFragment(it, it.javaClass.simpleName)
    }
  }
}
