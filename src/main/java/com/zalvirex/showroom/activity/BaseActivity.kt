package com.zalvirex.showroom.activity

/**
 * mShouldWakeUp lives in the companion, so one value is shared by every BaseActivity subclass.
 */
open class BaseActivity: HeadlessActivity() {
	companion object {
		var mShouldWakeUp: Boolean = false
	}
}
