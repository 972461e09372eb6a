package app

import android.app.Application

/** The running application, set once in ApplicationBase.onCreate. */
object AppController {
    lateinit var instance: Application
}
