/*
 * Runs the checklist and exposes its results as LiveData of Check rows for the UI to observe. The
 * store comes from the PoweredByDosh instance and is null when none exists.
 */
package com.solsaren.poweredby.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solsaren.poweredby.PoweredByDosh
import com.solsaren.poweredby.checklist.PoweredByChecklist
import com.solsaren.poweredby.checklist.ThemeChecker
import dosh.core.redux.appstate.PoweredByAppState
import org.rekotlin.StoreType

internal class ChecklistViewModel(application: Application) : AndroidViewModel(application) {

    val store: StoreType<PoweredByAppState>? = PoweredByDosh.instance?.dependencies?.store

    /**
     * Lazy, so the ThemeChecker is only built on the first runChecks call.
     */
    private val checklist: PoweredByChecklist by lazy { PoweredByChecklist(ThemeChecker(getApplication())) }
    private val _checks = MutableLiveData<List<Check>>()
    val checks: LiveData<List<Check>>
        get() = _checks

    fun runChecks() {
        checklist.runChecks { _checks.value = it }
    }
}
