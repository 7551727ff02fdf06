/*
 * Carries an optional HTML string and background colour for a home-feed row. bind passes the view
 * binding, together with a HomeHtmlItemBindLambda built from this item, to a further call.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.HomeHtmlBinding
import com.cybevel.omega.exposed.GroupieFastItem

data class HomeHtmlItem(
    val html: String?,
    val backgroundColor: Int?
) : GroupieFastItem<HomeFeedAdapter, HomeHtmlBinding>() {

    override fun getLayout(): Int = R.layout.home_html

    override fun initializeViewBinding(view: View): HomeHtmlBinding = HomeHtmlBinding.bind(view)

    override fun bind(adapter: HomeFeedAdapter, viewBinding: HomeHtmlBinding, position: Int) {
        org.slf4j.helpers.c.g(viewBinding, HomeHtmlItemBindLambda(this))
    }
}
