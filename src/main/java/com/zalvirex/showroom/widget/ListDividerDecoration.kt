package com.zalvirex.showroom.widget

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

// A divider line between the rows of a list.
class ListDividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
