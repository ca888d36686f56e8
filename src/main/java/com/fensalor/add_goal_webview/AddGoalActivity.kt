/*
 * Hosts a stack of web-page fragments for adding a goal, sliding in from the bottom when opened.
 * The launching intent must carry the initial_url, auth_token and user_agent_header extras, or the
 * `!!` reads throw. push builds each page fragment from these extras. The first page appears
 * without animation and without a back-stack entry, while later pages slide in from the right and
 * stack up.
 */
package com.fensalor.add_goal_webview

import android.os.Bundle
import com.fensalor.R

class AddGoalActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.add_goal_activity)

    overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.stay)

    // Runs only on first creation, because after recreation the fragment manager restores the
    // pages itself and a second push would add a duplicate.
    if (savedInstanceState == null) {
      val location = intent.extras?.getString("initial_url")!!
      push(location)
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()

    overridePendingTransition(R.anim.stay, R.anim.slide_out_to_bottom)
  }

  fun push(location: String) {
    val fragment = AddGoalWebviewFragment()

    val authToken = intent.extras?.getString("auth_token")!!
    val userAgentHeader = intent.extras?.getString("user_agent_header")!!

    fragment.arguments = Bundle().apply {
      putString("location", location)
      putString("auth_token", authToken)
      putString("user_agent_header", userAgentHeader)
    }

    val hasFragments = supportFragmentManager.fragments.isNotEmpty()
    val transaction = supportFragmentManager.beginTransaction()

    // Same test as hasFragments: with an empty container, the first page appears in place.
    if (supportFragmentManager.fragments.isEmpty()) {
      transaction.setCustomAnimations(
        R.anim.stay,
        R.anim.stay,
        R.anim.stay,
        R.anim.stay
      )
    } else {
      transaction.setCustomAnimations(
        R.anim.slide_in_from_right,
        R.anim.slide_out_to_left,
        R.anim.slide_in_from_left,
        R.anim.slide_out_to_right
      )
    }

    transaction.replace(R.id.fragmentContainer, fragment, "turbolinks")

    // Only pages after the first are stacked, so back from the first page has no fragment to pop.
    if (hasFragments) {
      transaction.addToBackStack("turbolinks")
    }

    transaction.commit()
  }
}
