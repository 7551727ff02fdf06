/*
 * Routes a failed deferred result by its visible flag. Visible errors reach the user, through c.U
 * with the activity's content view when the context is an AppCompatActivity, otherwise as a long
 * toast. Errors that are not visible go to getPulsar().crash instead.
 */
package com.zalvirex.showroom.extensions

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cybevel.vortex.exposed.VXError
import org.jdeferred.FailCallback

class ErrorCallback(private val context: Context) : FailCallback<VXError> {
    override fun onFail(result: VXError) {
        when {
            result.visible && context is AppCompatActivity ->
                com.bumptech.glide.c.U(
                    context.window.decorView.findViewById(android.R.id.content),
                    result.message,
                    0,
                    false,
                    6
                )
            result.visible ->
                Toast.makeText(context, result.message, Toast.LENGTH_LONG).show()
            else ->
                getPulsar().crash(result)
        }
    }
}
