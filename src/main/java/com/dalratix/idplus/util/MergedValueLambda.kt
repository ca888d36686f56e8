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
        // postValue works from any thread; pending posts collapse to the latest value.
        mediator.postValue(result)
    }
}
