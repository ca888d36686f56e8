package com.dalratix.idplus.util

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Analytics calls are fire-and-forget: their answer is not read.
 */
class TrackCallback : Callback<Int> {
    override fun onResponse(call: Call<Int>, response: Response<Int>) {}

    override fun onFailure(call: Call<Int>, t: Throwable) {}
}
