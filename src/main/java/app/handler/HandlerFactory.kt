/*
 * Builds Handlers that post asynchronous messages, so their work is not held back by synchronous
 * barriers on the looper, and picks the mechanism by API level.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

internal abstract class HandlerFactory {

	companion object {

		@Volatile
		private var choreographer: Choreographer? = null

		// Async handler: createAsync on API 28+, otherwise the hidden constructor with async = true
		@JvmStatic
		fun createHandler(looper: Looper): Handler {
			if (Build.VERSION.SDK_INT >= 28) {
				val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
				return method.invoke(null, looper) as Handler
			}

			val constructor = try {
				Handler::class.java.getDeclaredConstructor(
					Looper::class.java,
					Handler.Callback::class.java,
					Boolean::class.javaPrimitiveType
				)
			}
			catch (ignored: NoSuchMethodException) {
				// If the hidden constructor is missing, it falls back to an ordinary Handler,
				// whose messages are not asynchronous.
				return Handler(looper)
			}

			return constructor.newInstance(looper, null, true)
		}

		/**
		 * Runs once when the companion loads, trying to wrap a main-looper handler as a coroutine
		 * dispatcher; runCatching keeps reflection failures from escaping class initialization.
		 */
		init {
			val handler2 = runCatching {
				createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
			}

			val handler3 = handler2.getOrNull()
		}
	}
}
