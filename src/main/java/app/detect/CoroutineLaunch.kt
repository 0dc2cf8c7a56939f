package app.detect

import app.scan4.BaseViewModel
import com.dalrilor.gate2.netApi.Options
import com.dalrilor.gate2.netApi.runApiRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as startCoroutine

/**
 * Starts block on this scope (the view models' own suspend blocks: record counts, uploads, saves).
 */
fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job = startCoroutine(block = block)

/**
 * Runs one server request on the view model's scope: block fills the Options (the call, its
 * success, error and final handlers), runApiRequest does the rest.
 */
fun BaseViewModel.launch(block: Options.() -> Unit): Job = (scope as CoroutineScope).startCoroutine { runApiRequest(block) }

/**
 * The same as launch(block); the paging callers use this name.
 */
fun BaseViewModel.retrofit(block: Options.() -> Unit): Job = launch(block)
