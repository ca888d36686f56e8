package com.dalratix.idplus.util

import androidx.lifecycle.MediatorLiveData

class MergedValueLambda(val mediator: MediatorLiveData<Boolean>, val booleanValues: MutableList<Boolean>) : () -> Unit {
    override fun invoke() {
        postMergedValue()
    }


    /**
     * Set a new value for the merged LiveData, based on the current values of the source LiveDatas
     */
    fun postMergedValue() {
        val result = booleanValues.all { it }
        // The sources' observers run on the main thread: set at once, so a later post cannot swallow a true.
        mediator.value = result
    }
}
