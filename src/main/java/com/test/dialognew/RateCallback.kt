/*
 * Intermediate events of the rate flow; final outcomes go to DialogNewInterface.
 */
package com.test.dialognew

/**
 * Progress of the rate dialog: a star tapped, the feedback step shown, a feedback reason chosen.
 */
interface RateCallback {

    fun onFBShow()

    fun onClickStar(star: Int)

    fun onFBChoose(option: String)

}
