/*
 * Wraps a subclass layout inside a shared screen container and ties a lazily created presenter to
 * the view lifecycle. onCreateView inflates the container, inflates layoutResId, binds it with
 * data binding and adds it to the container. onViewCreated and onDestroyView forward to the
 * presenter, onStart and onStop log screen enter and exit under the concrete class name, and
 * onPause hides the keyboard.
 */
package com.fensalor.common.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.fensalor.R
import com.fensalor.databinding.DeprecatedBaseScreenFragmentBinding
import com.fensalor.logging.Logger
import com.fensalor.logging.ScreenLogData
import com.fensalor.logging.toMap
import org.koin.android.ext.android.getKoin
import android.os.Bundle
import kotlin.LazyThreadSafetyMode

abstract class BaseScreenFragment<FragmentBinding : ViewDataBinding, Presenter : BetterPresenter> : Fragment() {
    lateinit var baseScreenFragmentBinding: DeprecatedBaseScreenFragmentBinding
    lateinit var fragmentBinding: FragmentBinding
    abstract fun createPresenter(): Presenter
    abstract val layoutResId: Int
    /**
     * Built by createPresenter on first access and kept for the life of this fragment instance.
     */
    val presenter: Presenter by lazy {
        createPresenter()
    }
    /**
     * Casts on each access, so the host must be a BaseSingleFragmentActivity.
     */
    val baseActivity get() = activity as BaseSingleFragmentActivity

    /**
     * Lookup without synchronization, read in onStart and onStop on the main thread.
     */
    private val logger: Logger by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(Logger::class)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Status bar flags and color are set only while the fragment has a context.
        context?.let { context ->
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity?.window?.statusBarColor = ContextCompat.getColor(context, R.color.colorPrimaryDark)
        }
        baseScreenFragmentBinding = DeprecatedBaseScreenFragmentBinding.inflate(inflater, container, false)
        val view = layoutInflater.inflate(layoutResId, container, false)
        // bind returns null when the layout is not a data binding layout, and the !! below then
        // throws; the cast to FragmentBinding is unchecked.
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)
        fragmentBinding = binding!! as FragmentBinding
        baseScreenFragmentBinding.screenContainer.addView(view)
        return baseScreenFragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onViewDestroy()
    }

    override fun onPause() {
        super.onPause()
        val view = fragmentBinding.root
        // If activity is null, the cast of the null result throws.
        val imm : InputMethodManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onResume() {
        super.onResume()
        // Reading the property forces the lazy presenter to be created if nothing has touched it
        // yet.
        presenter
    }

    override fun onStart() {
        super.onStart()
        // Uses the concrete subclass name, so each screen logs under its own name.
        val screen = javaClass.simpleName
        logger.i("mobile_screen_enter $screen", null, ScreenLogData(screen).toMap())
    }

    override fun onStop() {
        super.onStop()
        val screen = javaClass.simpleName
        logger.i("mobile_screen_exit $screen", null, ScreenLogData(screen).toMap())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.onViewCreated()
    }

    /**
     * Hides the content container and shows the spinner; subclasses may override it.
     */
    open fun showProgressBar() {
        baseScreenFragmentBinding.screenContainer.visibility = View.GONE
        baseScreenFragmentBinding.progressBar.visibility = View.VISIBLE
    }
}
