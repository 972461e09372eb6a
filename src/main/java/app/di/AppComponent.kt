package app.di

import android.app.Application

/** The running application for code that has no context of its own: the one ApplicationBase.onCreate keeps. */
class AppComponent(val application: Application) {
    companion object {
        @JvmStatic val instance: AppComponent get() = AppComponent(app.AppController.instance)
    }
}
