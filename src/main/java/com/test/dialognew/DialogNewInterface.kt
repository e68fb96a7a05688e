/*
 * Declares four callbacks with no default bodies, so implementers must supply every one.
 */
package com.test.dialognew

interface DialogNewInterface {

    fun onCancel()

    fun onCancelFb()

    fun onRate(number: Int)

    fun onFB(choice: Int)

}
