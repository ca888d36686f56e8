/*
 * Hosts the add-goal flow and implements AddGoalNavController.Navigator. The controller picks each
 * step, and this activity turns it into a fragment swap or a result. On first creation it starts
 * the investing flow when both flowId and flowStep extras exist, otherwise the product-category
 * flow when a category exists; with neither, nothing is shown. completeWithOutputs returns the
 * goal id with RESULT_OK.
 */
package com.fensalor.addGoal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment

import com.fensalor.R
import com.fensalor.common.BasePostLoginActivity
import com.fensalor.common.model.v7.user.ProductCategory
import com.fensalor.common.turbolinks.TurbolinksFragment
import com.fensalor.databinding.AddGoalActivityBinding
import com.fensalor.flutter.services.FlutterDataMutationService

class AddGoalActivity : BasePostLoginActivity<AddGoalActivityBinding>(), AddGoalNavController.Navigator {

  val navController by lazy { AddGoalNavController(this) }

  companion object {

    fun getStartIntent(
        context: Context,
        flowId: String? = null,
        flowStep: String? = null,
        productCategoryName: ProductCategory.ProductCategoryName? = null
    ) =
        Intent(context, AddGoalActivity::class.java).apply {
          flowId?.let { putExtra("flowId", it) }
          flowStep?.let { putExtra("flowStep", it) }
          // Stored as a Parcelable so onCreate can read it back with getParcelable under the same
          // key.
          productCategoryName?.let { putExtra("fragment_args_product_category", productCategoryName as Parcelable) }
        }
  }

  override fun getActivityLayoutResId() = R.layout.add_goal_activity

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.stay)
    baseBinding.toolbar.visibility = View.GONE
    val flowId: String? = intent.extras?.getString("flowId")
    val flowStep: String? = intent.extras?.getString("flowStep")
    val productCategory: ProductCategory.ProductCategoryName? = intent.extras?.getParcelable("fragment_args_product_category")
    // Skipped on restore, where the fragment manager brings back the shown fragments and a new
    // start would add a duplicate. flowId plus flowStep takes priority over a product category.
    if (savedInstanceState == null && flowId != null && flowStep != null) {
      navController.next(AddGoalNavController.Event.OnStartForInvesting(flowId, flowStep))
    } else if (savedInstanceState == null && productCategory != null) {
      navController.next(AddGoalNavController.Event.OnStart(productCategory))
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(R.anim.stay, R.anim.slide_out_to_bottom)
  }

  override fun startAddGoalFlow(flowId: String, flowStep: String) {
    val arguments = Bundle().apply {
      putString("flowId", flowId)
      putString("flowStep", flowStep)
    }
    AddGoalWebviewFragment().also {
      it.arguments = arguments.apply {
        // The investing flow always shows a back button, even on its first fragment.
        // startAddGoalTurbolinks instead picks CLOSE or BACK.
        putSerializable("app_bar_navigation_option", TurbolinksFragment.AppBarNavigationOption.BACK)
      }
      transitionToFragment(it, "turbolinks")
    }
  }

  /**
   * The defaults are evaluated per call. The tag is the fragment's class name, and the back stack
   * is used only once a fragment is already shown, so back from the first screen closes the
   * activity.
   */
  private fun transitionToFragment(fragment: Fragment, tag: String = fragment.javaClass.simpleName, addToBackstack: Boolean = supportFragmentManager.fragments.isNotEmpty()) {
    val transition = supportFragmentManager.beginTransaction()
    // The first fragment uses the stay animation, leaving the activity's slide-in-from-bottom as
    // the only visible entrance. Later swaps slide horizontally.
    if (supportFragmentManager.fragments.isEmpty()) {
      transition.setCustomAnimations(R.anim.stay, R.anim.stay, R.anim.stay, R.anim.stay)
    } else {
      transition.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }
    transition.replace(R.id.fragmentContainer, fragment, tag)
    if (addToBackstack) transition.addToBackStack(tag)
    transition.commit()
  }

  override fun startAddGoalTurbolinks(productCategoryName: ProductCategory.ProductCategoryName?) {
    val arguments = Bundle().apply {
      // A null category leaves the key out, so the fragment gets no product_category_name
      // argument.
      productCategoryName?.let { putString("product_category_name", it.toString()) }
    }
    AddGoalWebviewFragment().apply {
      this.arguments = arguments.apply {
        // Read before transitionToFragment commits, so it reflects whether a fragment was already
        // shown. The result is CLOSE for the first screen and BACK afterwards.
        putSerializable("app_bar_navigation_option", turbolinksAppBarNavigationOption)
      }
      transitionToFragment(this, "turbolinks")
    }
  }

  override fun pushAdvanceVisit(url: String?) {
    transitionToFragment(
        AddGoalWebviewFragment().apply {
          arguments = Bundle().apply {
            putString("next_url", url)
            putSerializable("app_bar_navigation_option", turbolinksAppBarNavigationOption)
          }
        },
        "turbolinks"
    )
  }

  /**
   * Decided from whether the container holds any fragment. For example, an empty manager gives
   * CLOSE and one shown fragment gives BACK.
   */
  private val turbolinksAppBarNavigationOption: TurbolinksFragment.AppBarNavigationOption
    get() = if (supportFragmentManager.fragments.isEmpty()) {
      TurbolinksFragment.AppBarNavigationOption.CLOSE
    } else {
      TurbolinksFragment.AppBarNavigationOption.BACK
    }

  override fun startSuccessSplash() {
    FlutterDataMutationService.triggerDataMutation()
    // Uses the default tag and back-stack choice. The goal id for the result is held by the nav
    // controller, not here.
    transitionToFragment(AddGoalSuccessFragment())
  }

  override fun completeWithOutputs(goalId: Long) {
    val intent = Intent().putExtra("goalId", goalId)
    setResult(Activity.RESULT_OK, intent)
    finish()
  }
}
