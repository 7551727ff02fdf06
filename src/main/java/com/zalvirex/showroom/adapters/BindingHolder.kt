/*
 * Holds a SingleTextBinding so callers can reach its views later.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.SingleTextBinding

class BindingHolder(
    val binding: SingleTextBinding,
)
