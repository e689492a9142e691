package com.example.tools

import android.app.Application
import com.tencent.mmkv.MMKV

/**
 * The application: keeps its instance for code that needs a context outside a screen, and opens
 * MMKV before any store is read.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
        MMKV.initialize(this)
    }

    companion object {
        lateinit var application: App
    }
}
