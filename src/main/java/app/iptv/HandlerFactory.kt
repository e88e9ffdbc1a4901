package app.iptv

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

// Asynchronous handler: public factory from API 28, hidden constructor before.
sealed class HandlerFactory { companion object { const val DEFAULT_FLAGS = 0; @Volatile private var choreographer: Choreographer? = null; init { val mainHandler = runCatching { HandlerWrapper(createMainHandler(Looper.getMainLooper())) }.getOrNull() }; @JvmStatic fun createMainHandler(looper: Looper): Handler { if (Build.VERSION.SDK_INT >= 28) return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler else { val constructor: Constructor<Handler> = try { Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType) } catch (e: NoSuchMethodException) { return Handler(looper) }; return constructor.newInstance(looper, null, true) } } } }
