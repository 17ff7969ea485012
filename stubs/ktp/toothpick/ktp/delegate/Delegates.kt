// Stand-in for Toothpick's Kotlin property delegates (toothpick.ktp.delegate), which no Maven
// registry serves. `val x: Foo by inject()` / `by eagerInject()` / `by EagerDelegateProvider(..)`
// register the delegate with the object that declares it. When a scope first injects that object
// (scope.inject(obj), Toothpick.inject(obj, scope)), the eager ones are resolved from the scope
// at once and the lazy ones on their first read, from that same scope; later injections of the
// object leave them as they are (KTP's DelegateNotifier forgets an object's delegates once told).
package toothpick.ktp.delegate

import java.lang.ref.WeakReference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import toothpick.Injector
import toothpick.Scope
import toothpick.Toothpick

inline fun <reified T : Any> inject(name: String? = null) = LazyDelegateProvider(T::class.java, name)

inline fun <reified T : Any> eagerInject(name: String? = null) = EagerDelegateProvider(T::class.java, name)

class EagerDelegateProvider<T : Any>(private val clazz: Class<T>, private val name: String? = null) {
    operator fun provideDelegate(thisRef: Any, property: KProperty<*>): ReadOnlyProperty<Any, T> =
        ScopeDelegate(thisRef, clazz, name, eager = true).also(ScopeDelegates::register)
}

class LazyDelegateProvider<T : Any>(private val clazz: Class<T>, private val name: String? = null) {
    operator fun provideDelegate(thisRef: Any, property: KProperty<*>): ReadOnlyProperty<Any, T> =
        ScopeDelegate(thisRef, clazz, name, eager = false).also(ScopeDelegates::register)
}

private class ScopeDelegate<T : Any>(
    val owner: Any,
    private val clazz: Class<T>,
    private val name: String?,
    private val eager: Boolean
) : ReadOnlyProperty<Any, T> {

    @Volatile private var scope: Scope? = null
    @Volatile private var value: T? = null

    /** Called once, by the first scope that injects the owner. */
    fun inject(scope: Scope) {
        this.scope = scope
        value = if (eager) scope.getInstance(clazz, name) else null
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        value?.let { return it }
        val scope = scope
            ?: throw IllegalStateException("${thisRef.javaClass.name}.${property.name} was read before a scope injected it")
        return synchronized(this) { value ?: scope.getInstance(clazz, name).also { value = it } }
    }
}

/**
 * The live delegates. Held weakly: a delegate lives as long as the object that declares it.
 * The first registration wraps Toothpick's injector so that every injection fills them.
 */
private object ScopeDelegates {
    private val delegates = mutableListOf<WeakReference<ScopeDelegate<*>>>()

    init {
        // Toothpick keeps its injector in a package-private static field.
        val field = Toothpick::class.java.getDeclaredField("injector").apply { isAccessible = true }
        val base = field.get(null) as Injector
        field.set(null, object : Injector {
            override fun <T> inject(obj: T, scope: Scope) {
                base.inject(obj, scope)
                if (obj != null) injectInto(obj, scope)
            }
        })
    }

    fun register(delegate: ScopeDelegate<*>) {
        synchronized(delegates) { delegates += WeakReference(delegate) }
    }

    fun injectInto(target: Any, scope: Scope) {
        val own = synchronized(delegates) {
            delegates.removeAll { it.get() == null }
            delegates.mapNotNull { it.get() }.filter { it.owner === target }
                .also { own -> delegates.removeAll { it.get() in own } }
        }
        own.forEach { it.inject(scope) }
    }
}
