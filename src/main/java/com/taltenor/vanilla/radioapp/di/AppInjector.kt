/*
 * init has to run before the first activity is created, because the lifecycle callbacks it
 * registers only see activities created afterwards. It builds and injects the application first,
 * so the dispatching injector that activities are injected from is already in place when the first
 * callback fires.
 */
package com.taltenor.vanilla.radioapp.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.taltenor.vanilla.radioapp.RadioAppApplication
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

/**
 * Injects the app, then each activity that has an injector as it is created, and each Injectable
 * fragment of it as it is created.
 */
object AppInjector {
    fun init(app: RadioAppApplication) {
        // The application's dispatching injector is set here. The component itself is not kept,
        // but its singletons stay reachable through the injectors that capture it.
        DaggerAppComponent.factory().create(app).inject(app)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun handleActivity(activity: Activity) {
        // Activities that lack HasAndroidInjector skip member injection but still get the fragment
        // callbacks below.
        if (activity is HasAndroidInjector) {
            AndroidInjection.inject(activity)
        }
        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                // This runs before the fragment's onCreate, and the true flag on the registration
                // extends it to child fragments. Fragments that are not Injectable are skipped.
                override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                    if (f is Injectable) {
                        AndroidSupportInjection.inject(f)
                    }
                }
            },
            true
        )
    }
}
