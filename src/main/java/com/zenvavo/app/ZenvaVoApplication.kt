package com.zenvavo.app

import android.app.Application
import app.datastore.appSettingsDataStore
import app.datastore.termsAgreedKey
import app.device.isMainProcess
import app.startup.AppInitializer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import tracking.ActivityTracker

class ZenvaVoApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(ActivityTracker.instance)
        // The SDKs start only once the user has agreed to the terms: on the first launch
        // LoginIntroActivity starts them when the user agrees, on later launches this does.
        if (isMainProcess && runBlocking { appSettingsDataStore.data.first()[termsAgreedKey] == true }) {
            AppInitializer.initialize(this)
        }
    }

    companion object {
        lateinit var instance: ZenvaVoApplication
            private set

        // Called in both forms; the JVM name keeps it apart from the property's getter.
        @JvmName("application")
        fun getInstance(): ZenvaVoApplication = instance
    }
}
