package app.di

import android.app.Application

/** Holds the running application for code that has no context of its own; set when the application starts. */
class AppComponent(val application: Application) {
    companion object {
        @JvmStatic lateinit var instance: AppComponent
    }
}
