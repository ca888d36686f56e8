package com.solsaren.poweredby.core.nav

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.fensalor.R
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import java.util.ArrayDeque

/**
 * Navigator that navigates through [FragmentTransaction]s. Every
 * destination using this Navigator must have a valid Fragment class set.
 * [ModalFragment]s always use the transfer animation, and fragments that are
 * [RequiresAddTransaction] are added to the container instead of replacing it.
 */
@Navigator.Name("fragment")
class VoyageFragmentNavigator(
    /**
     * The context used by this Navigator to resolve and instantiate fragment classes.
     */
    private val mContext: Context,
    /**
     * The [FragmentManager] used by this Navigator for performing
     * [FragmentTransaction]s.
     */
    private val mFragmentManager: FragmentManager,
    /**
     * The container id this Navigator uses to add its fragments.
     */
    private val mContainerId: Int
) : Navigator<FragmentNavigator.Destination>() {

    /**
     * One destination id per FragmentManager entry, oldest first. Its size is the index used in
     * entry names, so it must change only together with the FragmentManager back stack.
     */
    private val mBackStack = ArrayDeque<Int>()

    override fun createDestination(): FragmentNavigator.Destination {
        return FragmentNavigator.Destination(this)
    }

    /**
     * Instantiate a new fragment of the given class with the given
     * argument [Bundle].
     * <br>
     * Does not add the fragment to the [FragmentManager][androidx.fragment.app.FragmentManager] yet.
     *
     * @return a new fragment
     */
    private fun instantiateFragment(
        context: Context,
        fragmentManager: FragmentManager,
        className: String,
        args: Bundle?
    ): Fragment {
        return fragmentManager.fragmentFactory.instantiate(
            context.classLoader,
            className
        ).also {
            it.arguments = args
        }
    }

    override fun navigate(
        destination: FragmentNavigator.Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // Once state is saved, committing a transaction would throw IllegalStateException.
        // Returning null tells NavController that nothing was navigated.
        if (mFragmentManager.isStateSaved) {
            return null
        }

        var className = destination.className
        // A leading '.' means the name is relative to the app package: ".ui.Home" becomes
        // "<packageName>.ui.Home".
        if (className[0] == '.') {
            className = mContext.packageName + className
        }
        val newFragment: Fragment = instantiateFragment(
            mContext, mFragmentManager,
            className, args
        )

        val ft = mFragmentManager.beginTransaction()

        // -1 means "not set" here, while setCustomAnimations takes 0 for "no animation".
        var enterAnim = navOptions?.enterAnim ?: -1
        var exitAnim = navOptions?.exitAnim ?: -1
        var popEnterAnim = navOptions?.popEnterAnim ?: -1
        var popExitAnim = navOptions?.popExitAnim ?: -1

        // A ModalFragment ignores the caller's options and always uses the transfer animation on
        // enter and pop exit.
        if (newFragment is ModalFragment<*>) {
            enterAnim = R.anim.transfer
            exitAnim = 0
            popEnterAnim = 0
            popExitAnim = R.anim.transfer
        }
        // Custom animations are only set when at least one value is given. Any unset value becomes
        // 0.
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            ft.setCustomAnimations(
                if (enterAnim == -1) 0 else enterAnim,
                if (exitAnim == -1) 0 else exitAnim,
                if (popEnterAnim == -1) 0 else popEnterAnim,
                if (popExitAnim == -1) 0 else popExitAnim
            )
        }

        // add keeps the previous fragment in the container underneath the new one.
        if (newFragment is RequiresAddTransaction) {
            ft.add(mContainerId, newFragment)
        } else {
            ft.replace(mContainerId, newFragment, null)
        }

        ft.setPrimaryNavigationFragment(newFragment)

        val destId: Int = destination.id
        // The first navigation is not put on the FragmentManager back stack.
        val initialNavigation: Boolean = mBackStack.isEmpty()
        val isSingleTopReplacement = (
                navOptions != null && !initialNavigation
                        && navOptions.shouldLaunchSingleTop()
                        && mBackStack.peekLast() == destId
                )
        val isAdded: Boolean
        if (initialNavigation) {
            isAdded = true
        } else if (isSingleTopReplacement) {
            // Single Top means we only want one instance on the back stack
            if (mBackStack.size > 1) {
                // If the Fragment to be replaced is on the FragmentManager's
                // back stack, a simple replace() isn't enough so we
                // remove it from the back stack and put our replacement
                // on the back stack in its place
                mFragmentManager.popBackStack(
                    generateBackStackName(mBackStack.size, mBackStack.peekLast()!!),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                // The replacement reuses the popped entry's index, so entry names stay in step
                // with mBackStack.
                ft.addToBackStack(generateBackStackName(mBackStack.size, destId))
            }
            // The recorded stack is unchanged. Returning null tells NavController that no new
            // entry was created.
            isAdded = false
        } else {
            // Entries are named by their 1-based position. For example, a third entry to id 42 is
            // named "3-42".
            ft.addToBackStack(generateBackStackName(mBackStack.size + 1, destId))
            isAdded = true
        }
        ft.setReorderingAllowed(true)
        ft.commit()
        // The commit succeeded, update our view of the world
        return if (isAdded) {
            mBackStack.add(destId)
            destination
        } else {
            null
        }
    }

    override fun popBackStack(): Boolean {
        // Returning false tells NavController that nothing was popped.
        if (mBackStack.isEmpty()) {
            return false
        }
        if (mFragmentManager.isStateSaved) {
            return false
        }
        // Inclusive pop by the top entry's name removes that entry and anything above it.
        mFragmentManager.popBackStack(
            generateBackStackName(mBackStack.size, mBackStack.peekLast()!!),
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        mBackStack.removeLast()

        return true
    }

    override fun onSaveState(): Bundle? {
        val b = Bundle()
        // Ids are saved oldest first, and onRestoreState adds them back in the same order.
        val backStack = IntArray(mBackStack.size)
        var index = 0
        for (id in mBackStack) {
            backStack[index++] = id
        }
        b.putIntArray(KEY_BACK_STACK_IDS, backStack)

        return b
    }

    override fun onRestoreState(savedState: Bundle) {
        val backStack = savedState.getIntArray(KEY_BACK_STACK_IDS)
        // If no array was saved, the current stack is kept as it is.
        if (backStack != null) {
            mBackStack.clear()
            for (destId in backStack) {
                mBackStack.add(destId!!)
            }
        }
    }

    companion object {
        private const val KEY_BACK_STACK_IDS = "androidx-nav-fragment:navigator:backStackIds"

        /**
         * Generate the name of a back stack entry
         *
         * @param backStackIndex The index of the entry on the back stack
         * @param destId The destination id for this navigation
         */
        private fun generateBackStackName(backStackIndex: Int, destId: Int): String {
            // For example, index 2 and id 7 give "2-7".
            return "$backStackIndex-$destId"
        }
    }
}
