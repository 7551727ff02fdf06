package com.cybevel.core.exposed.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a missing or null key yields null instead of failing;
 * "miniproducts" maps to products.
 */
@JsonClass(generateAdapter = true)
data class SearchAutocomplete(

    // Sort
    @Json(name = "sort") val sort: SelectedSort?,

    // Returned Answers Count
    @Json(name = "returned_answers_count") val returnedAnswersCount: Int?,

    // List of Answers
    @Json(name = "answers") val answers: List<SearchAutocompleteItem>?,

    // List of Products
    @Json(name= "miniproducts") val products: List<ProductSearch>?,

    )
