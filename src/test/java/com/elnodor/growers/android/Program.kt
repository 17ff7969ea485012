package com.elnodor.growers.android

import android.app.Activity
import android.app.Application
import android.app.Instrumentation
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.elnodor.android.auth.utils.AuthTokenHelper
import com.elnodor.android.auth.utils.AuthUtil
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.room.daos.BaseDao
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.eva.Eva
import com.elnodor.growers.android.ui.login.LoginInitUtil
import com.elnodor.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowService
import toothpick.Toothpick

/**
 * The program as the host runs it: the stand-in server, the application that the manifest names
 * (Robolectric creates it) and the launcher activity that the manifest names.
 */
object Program {
    private var server: StubServer? = null
    private var lock: java.nio.channels.FileLock? = null

    /** Starts the stand-in server; test runs on one machine take its port in turn. */
    fun startServer(): StubServer {
        stopServer()
        lock = java.io.RandomAccessFile(java.io.File(System.getProperty("java.io.tmpdir"), "stubserver-${StubServer.PORT}.lock"), "rw").channel.lock()
        // The port may still be closing after its last holder's stop: a minute's grace.
        val end = System.currentTimeMillis() + 60000
        while (true) {
            try {
                return StubServer.start().also { server = it }
            } catch (e: java.net.BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(1000)
            }
        }
    }

    fun stopServer() {
        server?.stop()
        server = null
        // Closing the channel, not only releasing the lock: a channel that the collector closes
        // later drops every lock that this process holds on the file, the next one's too.
        lock?.channel()?.close()
        lock = null
    }

    /**
     * Robolectric makes a new application for each test in one JVM, but static state outlives it:
     * what a real process's end clears goes here. Each test class calls it when it ends, so that the
     * next one starts as a new process whatever the order.
     */
    fun endProcess() {
        // The process's end also ends its work: the started services stop (the sync service
        // cancels its dependencies), and work already running on other threads is let finish, so
        // that none of it opens the database again at this application's path after the reset.
        services.values.forEach { runCatching { it.destroy() } }
        services.clear()
        bound.clear()
        binders.clear()
        awaitBackgroundWork()
        AuthTokenHelper.deleteAuthToken(ApplicationProvider.getApplicationContext())
        LoginInitUtil.resetInitialized()
        AuthUtil.reset()
        // A logout that a test left unfinished turns the database's writes off until it ends.
        BaseDao.allowWrite = true
        // Eva caches the chosen operation's owner for the process (a later class would list only its fields).
        Eva::class.java.getDeclaredField("operationOwnerId").apply { isAccessible = true }.set(null, null)
        // The ViewModel factory keeps the first application that asked for it (a later view model
        // would write under that application's folders).
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // FileProvider keeps each authority's roots (this application's folders) for the process.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // CamelDispatchers, a Kotlin object, keeps what it read from the first scope; it reads the
        // (process-independent) dispatchers before the scopes go.
        listOf(CamelDispatchers.Main, CamelDispatchers.IO, CamelDispatchers.Unconfined)
        Toothpick.reset()
        ClimateDb.reset()
    }

    /** Waits (up to 20 s) until no thread but this one runs the program's code. */
    private fun awaitBackgroundWork() {
        val end = System.currentTimeMillis() + 20000
        fun busy() = Thread.getAllStackTraces().filter { (thread, frames) ->
            thread !== Thread.currentThread() && frames.any {
                it.className.startsWith("com.elnodor.") && !it.className.startsWith("com.elnodor.stubserver.")
            }
        }.keys
        while (busy().isNotEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        busy().forEach { System.err.println("Still running at the process's end: $it ${it.stackTrace.take(8)}") }
    }

    /**
     * Starts the manifest's launcher activity, as a tap on the app's icon does; with a link, the
     * activity whose intent filters take it, as a tapped link does.
     */
    fun launch(link: Uri? = null): ActivityController<Activity> {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent: Intent = link?.let { Intent(Intent.ACTION_VIEW, it).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(context.packageName) }
                ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component?.className ?: context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Runs what is queued on the main thread, waiting up to timeoutMs for background work to post
     * more; services that the program started meanwhile are run as the system runs them.
     */
    fun settle(timeoutMs: Long = 2000, until: () -> Boolean = NEVER) {
        // A wait for a condition allows five times as long: slower CI machines run the suite up to
        // five times slower than the machine that the timeouts were set on.
        val end = System.currentTimeMillis() + if (until === NEVER) timeoutMs else timeoutMs * 5
        do {
            shadowOf(Looper.getMainLooper()).idle()
            runStartedServices()
            // What the services posted runs at once, as a device's main thread runs it before
            // their background work can end (a watcher of their state would miss a change).
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val NEVER: () -> Boolean = { false }

    private var servicesOf: Application? = null
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var startId = 0
    private var starting = false
    /** The connections bound to a service that runs (its class name), and those still waiting. */
    private val bound = java.util.concurrent.ConcurrentHashMap<ServiceConnection, String>()
    private val waiting = java.util.concurrent.ConcurrentHashMap.newKeySet<ServiceConnection>()
    private val binders = mutableMapOf<String, IBinder?>()
    private val selfStopped = ShadowService::class.java.getDeclaredField("selfStopped").apply { isAccessible = true }

    /**
     * Does what the system does for startService/startForegroundService (which Robolectric only
     * records): creates the service, or reuses the running one, and hands it the intent.
     */
    fun runStartedServices() {
        // Robolectric's service controllers let the main looper run; a bind answered meanwhile
        // leaves the starts to this loop, which takes them in order.
        if (starting) return
        starting = true
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            while (true) {
                val intent = shadowOf(app).nextStartedService ?: break
                val controller = running(app, intent)
                // The start makes it a started service again, whatever stopSelf it called before.
                selfStopped.setBoolean(shadowOf(controller.get()), false)
                controller.withIntent(intent).startCommand(0, ++startId)
            }
        } finally {
            starting = false
        }
    }

    /**
     * The running service that the intent names, made when none runs. A service that stopped itself
     * since its last start is destroyed and made anew, unless a client is bound to it (the system
     * keeps it for them). It is listed before its controller lets the main looper run.
     */
    private fun running(app: Application, intent: Intent): ServiceController<out Service> {
        if (servicesOf !== app) {
            services.clear()
            bound.clear()
            binders.clear()
            servicesOf = app
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Service>
        var controller = services[type.name]
        if (controller != null && shadowOf(controller.get()).isStoppedBySelf && type.name !in bound.values) {
            services.remove(type.name)
            controller.destroy()
            controller = services[type.name]
        }
        if (controller == null) {
            controller = Robolectric.buildService(type, intent)
            services[type.name] = controller
            binders.remove(type.name)
            controller.create()
        }
        return controller!!
    }

    /**
     * Does what the system does for bindService(BIND_AUTO_CREATE) on a service of the app (which
     * Robolectric answers with no service): on the main thread, after the starts asked for before,
     * creates the service unless it runs and hands its binder to the connection. False for other
     * binds, which Robolectric answers.
     */
    internal fun bindService(intent: Intent, connection: ServiceConnection, flags: Int): Boolean {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = intent.component
        if (component?.packageName != app.packageName || flags and Context.BIND_AUTO_CREATE == 0) return false
        waiting += connection
        Handler(Looper.getMainLooper()).post {
            runStartedServices()
            if (waiting.remove(connection)) {
                val controller = running(app, intent)
                bound[connection] = component.className
                connection.onServiceConnected(component, binders.getOrPut(component.className) { controller.get().onBind(intent) })
            }
        }
        return true
    }

    /** Ends a binding that [bindService] made; false for others. */
    internal fun unbindService(connection: ServiceConnection): Boolean =
        waiting.remove(connection) or (bound.remove(connection) != null)

    /**
     * Signs in through the login screen as a user does: launches the app, taps "Log in", types the
     * e-mail and password, submits, and runs the program until login starts the next activity.
     * Returns that next activity's intent (MainActivity, or EulaActivity while terms are
     * outstanding); null when no activity followed (a refused password). With a link, the app is
     * started by the link.
     */
    fun signIn(email: String, password: String, timeoutMs: Long = 15000, link: Uri? = null): Intent? {
        val login = launch(link).get()
        submitLogin(login, email, password, timeoutMs)
        return shadowOf(login).nextStartedActivity
    }

    /** The login screen's part of [signIn]: taps "Log in", types, submits and runs until it is answered. */
    fun submitLogin(login: Activity, email: String, password: String, timeoutMs: Long = 15000) {
        login.findViewById<View>(R.id.login_button).performClick()
        login.findViewById<TextView>(R.id.usernameField).text = email
        login.findViewById<TextView>(R.id.passwordField).text = password
        login.findViewById<View>(R.id.submit).performClick()
        val started = shadowOf(login)
        settle(timeoutMs) { started.peekNextStartedActivity() != null || login.findViewById<View>(R.id.errorMsg).isShown }
    }

    /** The texts that the view tree shows, in drawing order. */
    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    fun visibleTexts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) {
                val text = v.text?.toString().orEmpty().ifEmpty { v.hint?.toString().orEmpty() }
                if (text.isNotBlank()) out += text
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }
}

/**
 * The host's Instrumentation (named in robolectric.properties): Robolectric's, but binds to the
 * app's services reach the services that [Program] runs.
 */
@Implements(Instrumentation::class)
class ProgramInstrumentation : ShadowInstrumentation() {
    override fun bindService(intent: Intent, connection: ServiceConnection, flags: Int): Boolean =
        Program.bindService(intent, connection, flags) || super.bindService(intent, connection, flags)

    override fun unbindService(connection: ServiceConnection) {
        if (!Program.unbindService(connection)) super.unbindService(connection)
    }
}
