/*
 * Reads an order flow step's status, empty when missing, and an optional circle colour.
 */
package com.zalvirex.showroom.viewmodels

import androidx.compose.ui.graphics.Color
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.core.exposed.models.OrderFlow

class OrderFlowViewModel {

  val status: String
  val circleColor: Color?

  constructor(orderFlow: OrderFlow) {
    status = orderFlow.status ?: ""
    // Null when circle is null or m0.s returns null; otherwise the result goes through toInt into
    // a Compose Color.
    circleColor = orderFlow.circle?.let { m0.s(it) }?.let { Color(it.toInt()) }
  }
}
