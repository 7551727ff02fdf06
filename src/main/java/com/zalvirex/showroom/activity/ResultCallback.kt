/*
 * Passes an activity result to its owning BaseActivity according to mode. Mode 0 hands the whole
 * result to handleActivityResult. Any other mode reloads consent expiration on the owner's
 * cartViewModel, and only when the result code is RESULT_OK.
 */
package com.zalvirex.showroom.activity

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zalvirex.showroom.androidviewmodels.ConsentsAndroidViewModel

class ResultCallback(val owner: BaseActivity, val mode: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                owner.handleActivityResult(result)
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    owner.cartViewModel.loadConsentsExpiration()
                }
            }
        }
    }
}
