/*
 * Routes app logging through Timber. The companion's i, w, e and d overloads forward a message, an
 * optional throwable and format arguments at the matching priority, and AppDebugTree supplies a
 * tag naming the calling file, line and method.
 */
package com.telmevel.musiceditor.utils

import timber.log.Timber

class AppLogger {

    companion object {

        fun init() {
        }

        fun i(message: String, vararg args: Any) {
            // The spread operator passes the arguments as separate format values rather than as
            // one array.
            Timber.i(message, *args)
        }

        fun i(t: Throwable, message: String, vararg args: Any) {
            Timber.i(t, message, *args)
        }

        fun w(message: String, vararg args: Any) {
            Timber.w(message, *args)
        }

        fun w(t: Throwable, message: String, vararg args: Any) {
            Timber.w(t, message, *args)
        }

        fun e(message: String, vararg args: Any) {
            Timber.e(message, *args)
        }

        fun e(t: Throwable, message: String, vararg args: Any) {
            Timber.e(t, message, *args)
        }

        fun d(message: String, vararg args: Any) {
            Timber.d(message, *args)
        }

        fun d(t: Throwable, message: String, vararg args: Any) {
            Timber.d(t, message, *args)
        }

    }

    /**
     * Debug tree whose tag is "(file:line)#method"; its vararg log entry point is a no-op
     */
    class AppDebugTree : Timber.DebugTree() {
        public override fun createStackElementTag(element: StackTraceElement): String? {
            // The tag is built from the stack element Timber hands in, for example
            // "(Player.kt:42)#play".
            return "(" + element.fileName + ":" + element.lineNumber + ")#" + element.methodName
        }

        override fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any) {
        }
    }
}
