package com.zalvirex.showroom.fragments

/**
 * Base of the app's screens hosted by a BaseActivity (see org.chromium.support_lib_boundary.util.b.d).
 */
abstract class BaseFragment : BaseShowroomFragment()
