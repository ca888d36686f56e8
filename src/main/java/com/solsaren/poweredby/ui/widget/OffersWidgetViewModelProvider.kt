/*
 * Obtains ViewModels scoped to the activity behind a widget's Context, using the supplied factory.
 * Widgets in the same activity that ask for the same type therefore share one instance.
 */
package com.solsaren.poweredby.ui.widget

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.get

internal class OffersWidgetViewModelProvider(
    val context: Context,
    val factory: ViewModelProvider.Factory
) {
    inline fun <reified T : ViewModel> provideViewModel(): T {
        // Any other Context, such as a wrapper around an activity, ends in a ClassCastException
        // rather than a fallback.
        return when (context) {
            is FragmentActivity -> ViewModelProviders.of(context, factory).get()
            is AppCompatActivity -> ViewModelProviders.of(context, factory).get()
            else ->
                throw ClassCastException("Please ensure that the OffersWidget or ProgramEducation Context is a valid AppCompatActivity, FragmentActivity or Fragment")
        }
    }
}
