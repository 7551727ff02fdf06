/*
 * Binds a delivery option card to a DeliveryOptionViewModel and a checked flag. The constructor
 * maps the layout's twenty view slots, passes most of them to OptionCardBinding and keeps five
 * extra views itself. setChecked and setViewModel record a dirty bit under a lock and request a
 * rebind. executeBindings takes and clears those bits, then recomputes colours and radio state
 * when the checked bit is set, and visibility and texts when the view-model bit is set.
 * invalidateAll sets the full-rebind bit, which both groups accept.
 */
package com.quadatro.store.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.quadatro.store.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel
import com.cybevel.core.exposed.models.RelayAddress
import com.cybevel.core.exposed.models.Button
import com.cybevel.holo2.exposed.HoloView
import com.cybevel.omega.exposed.UnderlinedTextView
import org.slf4j.helpers.c

/**
 * Each bindings index must match the slot mapBindings gives that view. deliverySelectContainer at
 * 16 and deliveryInfoLay at 18 get their slots from viewsWithIds.
 */
class DeliveryOptionBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : OptionCardBinding(
    component,
    view,
    bindings[4] as AppCompatTextView,
    bindings[13] as ConstraintLayout,
    bindings[0] as MaterialCardView,
    bindings[8] as AppCompatTextView,
    bindings[6] as HoloView,
    bindings[18] as LinearLayout,
    bindings[11] as LinearLayout,
    bindings[1] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[2] as HoloView,
    bindings[16] as ConstraintLayout,
    bindings[3] as AppCompatTextView,
    bindings[15] as MaterialRadioButton
) {
    // Dirty bits: 0x1 checked, 0x2 viewModel, 0x4 full rebind
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val pickupPointLink: UnderlinedTextView

    @JvmField
    val buttonText: UnderlinedTextView

    @JvmField
    val noteText: AppCompatTextView

    @JvmField
    val subtitleText: AppCompatTextView

    @JvmField
    val pickupPointIcon: AppCompatImageView

    init {
        tagText.setTag(null)
        noteContainer.setTag(null)
        card.setTag(null)
        distanceText.setTag(null)
        badgeIcon.setTag(null)
        extraInfoLayout.setTag(null)
        titleText.setTag(null)
        priceText.setTag(null)
        infoIcon.setTag(null)
        descriptionText.setTag(null)
        pickupPointLink = bindings[10] as UnderlinedTextView
        pickupPointLink.setTag(null)
        buttonText = bindings[12] as UnderlinedTextView
        buttonText.setTag(null)
        noteText = bindings[14] as AppCompatTextView
        noteText.setTag(null)
        subtitleText = bindings[5] as AppCompatTextView
        subtitleText.setTag(null)
        pickupPointIcon = bindings[9] as AppCompatImageView
        pickupPointIcon.setTag(null)
        radioButton.setTag(null)
        setRootTag(view)
        // Bit 4 sits inside both the 5 and 6 masks, so the first pass applies colours as well as
        // view-model data.
        invalidateAll()
    }

    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 20, null, viewsWithIds)
    )

    override fun setViewModel(viewModel: DeliveryOptionViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Variable id 13 is the same id that setVariable routes to this setter.
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun setChecked(checked: Boolean?) {
        this.mChecked = checked
        synchronized(this) {
            // Variable id 24 is the checked variable in setVariable.
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The bits are read and cleared in one locked step, so a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val checked = this.mChecked
        val viewModel = this.mViewModel
        val checkedDirty = dirtyFlags and 5L
        val isChecked: Boolean
        val priceColor: Int
        val titleColor: Int
        if (checkedDirty != 0L) {
            // safeUnbox turns a null checked value into false.
            isChecked = ViewDataBinding.safeUnbox(checked)
            if (checkedDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (isChecked) 320L else 160L)
            }
            val title = titleText
            if (isChecked) {
                titleColor = getColorFromResource(title, R.color.omegaTextPrimaryAccent)
            } else {
                titleColor = getColorFromResource(title, R.color.omegaTextPrimaryBlack)
            }
            if (isChecked) {
                priceColor = getColorFromResource(priceText, R.color.omegaTextPrimaryAccent)
            } else {
                priceColor = getColorFromResource(priceText, R.color.omegaTextPrimaryBlack)
            }
        } else {
            // These zero colours are never applied, because the colour step below runs under the
            // same mask 5.
            isChecked = false
            priceColor = 0
            titleColor = 0
        }
        val viewModelDirty = dirtyFlags and 6L
        val showExtraInfo: Boolean
        val note: String?
        val showInfoIcon: Boolean
        val price: String?
        val hasNote: Boolean
        val notPickupPoint: Boolean
        val buttonLabel: String?
        val isPickupPoint: Boolean
        val subtitle: String?
        val showBadge: Boolean
        val distanceLabel: String?
        if (viewModelDirty != 0L) {
            val pickupPoint: RelayAddress?
            val button: Button?
            if (viewModel != null) {
                price = viewModel.price
                // The extra-info layout and the info icon both depend only on whether
                // moreInfoButton is present.
                showExtraInfo = viewModel.moreInfoButton != null
                button = viewModel.moreInfoButton
                pickupPoint = viewModel.relay
                showInfoIcon = viewModel.moreInfoButton != null
                note = viewModel.carbonFootprint
                showBadge = viewModel.isExpress
                isPickupPoint = viewModel.isRelay
                subtitle = viewModel.subtitle
            } else {
                showBadge = false
                subtitle = null
                isPickupPoint = false
                button = null
                pickupPoint = null
                price = null
                showInfoIcon = false
                note = null
                showExtraInfo = false
            }
            if (viewModelDirty != 0L) {
                // For a pickup point, 1040 sets bits 0x400 and 0x10, which enable the showTag and
                // showDistance reads below. 520 sets neither bit, so both stay false for other
                // options.
                dirtyFlags = dirtyFlags or (if (isPickupPoint) 1040L else 520L)
            }
            buttonLabel = button?.label
            // A relay 350 away gives "350 m". With no relay the label reads "0 m".
            val distance = pickupPoint?.distance ?: 0
            hasNote = note != null
            notPickupPoint = !isPickupPoint
            distanceLabel = "$distance m"
        } else {
            distanceLabel = null
            showBadge = false
            subtitle = null
            isPickupPoint = false
            buttonLabel = null
            hasNote = false
            price = null
            showInfoIcon = false
            note = null
            showExtraInfo = false
            notPickupPoint = false
        }
        var showTag: Boolean
        if ((dirtyFlags and 0x400L) != 0L && viewModel != null) {
            showTag = viewModel.info != null
        } else {
            showTag = false
        }
        var showDistance: Boolean
        if ((dirtyFlags and 0x10L) != 0L && viewModel != null) {
            showDistance = viewModel.showMap
        } else {
            showDistance = false
        }
        val viewModelChanged = dirtyFlags and 6L
        if (viewModelChanged != 0L) {
            // The tag and the distance are kept only for pickup points.
            if (!isPickupPoint) {
                showDistance = false
            }
            if (!isPickupPoint) {
                showTag = false
            }
        } else {
            showDistance = false
            showTag = false
        }
        if (viewModelChanged != 0L) {
            c.j(tagText, viewModel)
            c.G(tagText, showTag)
            c.G(noteContainer, hasNote)
            c.G(distanceText, showDistance)
            TextViewBindingAdapter.setText(distanceText, distanceLabel)
            c.G(badgeIcon, showBadge)
            c.G(extraInfoLayout, showExtraInfo)
            // Pickup points show the point's own name as the title
            val title: TextView = titleText
            if (viewModel!!.isRelay) {
                title.text = viewModel.relay?.name
            } else {
                title.text = viewModel.name
            }
            TextViewBindingAdapter.setText(priceText, price)
            c.G(infoIcon, showInfoIcon)
            val description: AppCompatTextView = descriptionText
            // A recycled row may come with the view hidden by an option without description.
            description.visibility = View.VISIBLE
            if (viewModel.isRelay) {
                description.text = viewModel.pickupAddress
            } else {
                viewModel.description?.let { description.text = it } ?: run {
                    description.visibility = View.GONE
                }
            }
            // The pickup link and icon show for pickup points, while the subtitle shows only for
            // other options.
            c.G(pickupPointLink, isPickupPoint)
            TextViewBindingAdapter.setText(buttonText, buttonLabel)
            TextViewBindingAdapter.setText(noteText, note)
            c.G(subtitleText, notPickupPoint)
            TextViewBindingAdapter.setText(subtitleText, subtitle)
            c.G(pickupPointIcon, isPickupPoint)
        }
        // Colours and the radio button change only when the checked bit or the full-rebind bit was
        // set.
        if ((dirtyFlags and 5L) != 0L) {
            titleText.setTextColor(titleColor)
            priceText.setTextColor(priceColor)
            CompoundButtonBindingAdapter.setChecked(radioButton, isChecked)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any bit still set counts as a pending binding.
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Ids other than 24 and 13 return false, so the caller sees that this binding does not
        // handle the variable.
        if (24 == variableId) {
            setChecked(value as Boolean?)
        } else {
            if (13 != variableId) {
                return false
            }
            setViewModel(value as DeliveryOptionViewModel?)
        }
        return true
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false
    }

    companion object {
        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.deliverySelectContainer, 16)
            viewsWithIds.put(R.id.barrier7, 17)
            viewsWithIds.put(R.id.deliveryInfoLay, 18)
            viewsWithIds.put(R.id.carbonFootprintLogo, 19)
        }
    }
}
