package com.zalvirex.showroom.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity base below BaseActivity; it adds no screen of its own.
 */
abstract class HeadlessActivity : AppCompatActivity()
