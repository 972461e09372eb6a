// Stand-in: kotlinx-coroutines-android's awaitFrame under the name the app uses; hands on to kotlinx.coroutines.android.
package jc

suspend fun awaitNext(): Long = kotlinx.coroutines.android.awaitFrame()
