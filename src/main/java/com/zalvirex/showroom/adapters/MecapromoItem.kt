/*
 * Groupie item that shows a promotional banner from a WapsMedia. The label becomes the text, an
 * info icon appears when a condition exists, and a click handler is set when a link exists.
 * Because this is a data class, two items with equal wapsMedia are equal.
 */
package com.zalvirex.showroom.adapters

import android.app.AlertDialog
import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.ProductMecapromoBinding
import com.cybevel.core.exposed.models.WapsMedia
import com.xwray.groupie.viewbinding.BindableItem

data class MecapromoItem(
    val wapsMedia: WapsMedia
) : BindableItem<ProductMecapromoBinding>() {
    override fun bind(binding: ProductMecapromoBinding, position: Int) {
        binding.banner.run {
            setText(com.google.firebase.crashlytics.internal.model.m0.q(wapsMedia.label))
            // The icon is shown only when there is a condition to show on tap.
            setInfoVisibility(if (wapsMedia.condition != null) View.VISIBLE else View.GONE)
            wapsMedia.link?.let { link ->
                setOnClickListener(ShowroomClickListener(1, link, binding))
            }
            wapsMedia.condition?.let { condition ->
                setOnIconClick {
                    // Shows the condition text in a plain dialog with no buttons set.
                    AlertDialog.Builder(binding.root.context).setMessage(condition).show()
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): ProductMecapromoBinding = ProductMecapromoBinding.bind(view)

    override fun getLayout(): Int = R.layout.product_mecapromo
}
