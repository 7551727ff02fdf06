/*
 * Routes a checkbox change to one of two adapters, chosen by kind; isChecked is ignored and only
 * the bound target is passed on.
 */
package com.zalvirex.showroom.adapters

import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.zalvirex.showroom.viewmodels.FacetFilter
import com.zalvirex.showroom.viewmodels.SizeViewModel

class CheckedChangeDispatcher(
    private val adapter: RecyclerView.Adapter<*>,
    private val target: Any?,
    private val kind: Int,
    ) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Kind 0 expects a FacetItemAdapter with a FacetFilter target; any other value expects
        // SizesAdapter with a SizeViewModel, else the casts throw.
        when (kind) {
            0 -> {
                adapter as FacetItemAdapter
                adapter.onFacetItemSelected(target as FacetFilter)
            }
            else  -> {
                adapter as SizesAdapter
                adapter.onSizeClicked(target as SizeViewModel)
            }
        }
    }
    }
