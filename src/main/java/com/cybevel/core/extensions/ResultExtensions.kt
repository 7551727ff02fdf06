package com.cybevel.core.extensions

import com.cybevel.core.common.models.ApplicationError
import com.cybevel.core.common.models.SRPError
import com.cybevel.core.exposed.models.Status
import com.cybevel.core.exposed.models.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

/** Runs the call at once and hands its unwrapped data (or its failure) on as a one-value flow. */
suspend fun <T> resultFlow(call: suspend () -> Response<T>): Flow<Result<T>> =
    flowOf(runCatching { call().processResult() })

/** The value a one-value result flow carries, null when it failed. */
suspend fun <T> Flow<Result<T>>.getOrNullValue(): T? = first().getOrNull()

@Suppress("FunctionName")
fun <T> Success(value: T): Result<T> = Result.success(value)

@Suppress("FunctionName")
fun <T> Failure(): Result<T> = Result.failure(ApplicationError("No value in memory"))

/** The reply's data; a failed status throws, as processResult does. */
suspend fun <T> Response<T>.unwrap(getError: ((Status) -> SRPError)?): T = processResult(getError)

/** The reply's data, whatever its status. */
fun <T> Response<T>.body(): T? = data
