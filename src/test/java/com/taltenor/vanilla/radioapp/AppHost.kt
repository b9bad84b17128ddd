package com.taltenor.vanilla.radioapp

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.media.session.MediaSession
import android.os.Looper
import android.provider.Settings
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media.MediaBrowserServiceCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.taltenor.vanilla.radioapp.common.data.SERVER_SETTING
import com.taltenor.vanilla.radioapp.common.data.serverBase
import com.taltenor.vanilla.radioapp.player.LocalExoPlayer
import com.taltenor.vanilla.radioapp.player.MusicService
import com.taltenor.vanilla.radioapp.player.extensions.MusicServiceConnection
import com.taltenor.vanilla.radioapp.utils.OneTimeRunUtil
import com.taltenor.vanilla.radioapp.utils.RecentlyPlayedStationsHelper
import com.taltenor.vanilla.radioapp.utils.UploadJobsQueue
import com.taltenor.vanilla.radioapp.vo.AppSettings
import com.taltenor.vanilla.radioapp.vo.PlayBackQueue
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Runs the app from its start under Robolectric, with the part of the Android host that Robolectric
 * does not do: it starts the stand-in server (stubs/server/server.py) once and points the server
 * setting at it, creates MusicService and hands its binder to the MediaBrowser connection, and
 * routes media controllers' transport calls to its session.
 */
class AppHost {
    val app: Application = ApplicationProvider.getApplicationContext()
    lateinit var service: ServiceController<MusicService>
    lateinit var activity: ActivityController<MainActivity>

    /**
     * Starts MainActivity (the launcher) and waits until the app's settings have arrived. Given
     * settings stand for the server's: the app finds them where it keeps the settings it fetched.
     */
    fun start(settings: AppSettings? = null): MainActivity {
        bindMusicService()
        settings?.let { OneTimeRunUtil.getInstance().appSettings = it }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { activity.get().streams != null }
        return activity.get()
    }

    /** The screen the navigation host shows. */
    fun screen(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** What the screen shows: the title, then the text of each visible text view, in layout order. */
    fun screenText(activity: Activity): String {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString().trim())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return "title: " + activity.title + "\n" + texts.joinToString("\n")
    }

    fun stop() {
        if (::activity.isInitialized) activity.pause().stop().destroy()
        if (::service.isInitialized) service.destroy()
    }

    fun bindMusicService() {
        standInServer
        freshProcess()
        deviceOnline()
        service = Robolectric.buildService(MusicService::class.java).create()
        routeControllerCalls(
            MusicService::class.java.getDeclaredField("mediaSession").apply { isAccessible = true }
                .get(service.get()) as MediaSessionCompat
        )
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MusicService::class.java),
            service.get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        )
    }

    /**
     * What a new process starts with: the app's singletons, which outlive a test in Robolectric's
     * sandbox, as newly made; no media-browser connection yet; a process lifecycle that follows
     * this application's activities (what androidx.startup sets up on a device).
     */
    fun freshProcess() {
        listOf(
            OneTimeRunUtil.getInstance(), LocalExoPlayer.getInstance(),
            RecentlyPlayedStationsHelper.getInstance(), UploadJobsQueue.getInstance()
        ).forEach { singleton ->
            val fresh = singleton.javaClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            singleton.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
                .forEach { it.isAccessible = true; it.set(singleton, it.get(fresh)) }
        }
        MusicService.playbackQueue = PlayBackQueue()
        MusicService.forwardBackAction = false
        MusicServiceConnection::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        fun set(name: String, value: Any) =
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        set("startedCounter", 0)
        set("resumedCounter", 0)
        set("pauseSent", true)
        set("stopSent", true)
        set("registry", LifecycleRegistry(owner))
        ProcessLifecycleOwner::class.java.getMethod("attach\$lifecycle_process_release", Context::class.java).invoke(owner, app)
    }

    /** The device part Robolectric leaves out: a network that reaches the internet, and a device id. */
    fun deviceOnline() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-42")
    }

    /**
     * Runs the main looper (and lets background work go on) until condition holds, for at most
     * PATIENCE_SECONDS unless told otherwise.
     */
    fun idleUntil(seconds: Long = PATIENCE_SECONDS, condition: () -> Boolean): Boolean =
        waitUntil(seconds, condition) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }

    /**
     * What the system's media session service does: a controller's transport call reaches the
     * session's callback. The session token gets a controller binder that forwards play, pause,
     * stop, seek and play-from-media-id to the session.
     */
    private fun routeControllerCalls(session: MediaSessionCompat) {
        val frameworkSession = session.mediaSession as MediaSession
        val callback = MediaSession::class.java.getDeclaredField("mCbStub").apply { isAccessible = true }
            .get(frameworkSession)
        val callbackClass = Class.forName("android.media.session.ISessionCallback")
        val binder = android.os.Binder()
        val controllerBinder = Proxy.newProxyInstance(
            callbackClass.classLoader, arrayOf(Class.forName("android.media.session.ISessionController"))
        ) { _, method, args ->
            when (method.name) {
                "asBinder" -> binder
                "play", "pause", "stop", "seekTo", "playFromMediaId" -> {
                    val target = callbackClass.methods.first { it.name == "on" + method.name.replaceFirstChar { c -> c.uppercase() } }
                    target.invoke(callback, args[0], android.os.Process.myPid(), android.os.Process.myUid(), *args.drop(1).toTypedArray())
                    null
                }
                else -> when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    java.lang.Integer.TYPE -> 0
                    java.lang.Long.TYPE -> 0L
                    java.lang.Float.TYPE -> 0f
                    else -> null
                }
            }
        }
        MediaSession.Token::class.java.getDeclaredField("mBinder").apply { isAccessible = true }
            .set(frameworkSession.sessionToken, controllerBinder)
    }

    companion object {
        /**
         * How long a wait for what the app computes may last. A wait ends as soon as its condition
         * holds, so this bound is reached only when a job is broken; it is long because a busy
         * machine (CI runs several builds at once) may be many times slower than an idle one.
         */
        const val PATIENCE_SECONDS = 60L

        /**
         * Waits for background work (a request's answer) without moving the main looper's clock,
         * so the app's timers and a playing stream stand still meanwhile: runs the due tasks until
         * condition holds, for at most PATIENCE_SECONDS.
         */
        fun awaitBackground(condition: () -> Boolean): Boolean =
            waitUntil(PATIENCE_SECONDS, condition) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }

        /**
         * The player's own thread has run each task that the clock has made due, and the main
         * looper has none waiting. On a busy machine that thread lags behind the clock; once it has
         * caught up, a stopped clock keeps the stream's next song and play state from coming.
         */
        fun playerCaughtUp(): Boolean = LocalExoPlayer.getInstance().exoPlayer.let { it == null || shadowOf(it.playbackLooper).isIdle } &&
            shadowOf(Looper.getMainLooper()).isIdle

        /** Takes a step until condition holds, for at most this many seconds; whether it holds. */
        fun waitUntil(seconds: Long, condition: () -> Boolean, step: () -> Unit): Boolean {
            val end = System.currentTimeMillis() + seconds * 1000
            while (!condition()) {
                if (System.currentTimeMillis() > end) return false
                step()
            }
            return true
        }

        /**
         * The settings the stand-in server serves, as the app reads them. A test that changes the
         * app's settings starts the app with these: the app then fetches none that could arrive
         * after the change and replace it.
         */
        fun servedSettings(): AppSettings =
            Gson().fromJson(URL("$standInServer/wp-json/cms/v4/app-config").readText(), AppSettings::class.java)

        /**
         * The stand-in server's base URL: the server setting's, when it is given; else a server
         * started once per test JVM and stopped when it ends.
         */
        val standInServer: String by lazy {
            serverBase()?.let { return@lazy it }
            val process = ProcessBuilder("python3", "stubs/server/server.py", "--port", "0", "--quiet")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start()
            Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
            process.inputStream.bufferedReader().readLine().substringAfter("listening on ").also {
                System.setProperty(SERVER_SETTING, it)
            }
        }
    }
}

/** The texts of the text views in view and its children. */
fun textsOf(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
    else -> emptyList()
}
