// Stand-in for Toothpick's Kotlin binding DSL (toothpick.ktp.binding), which no Maven registry
// serves. `module { bind<T>().toInstance(..) }` builds a plain toothpick.config.Module, and
// CanBeNamed wraps the runtime's Binding<T>.CanBeNamed to take Kotlin lambdas as providers.
package toothpick.ktp.binding

import javax.inject.Provider
import toothpick.config.Binding
import toothpick.config.Module

fun module(bindings: Module.() -> Unit): Module = Module().apply(bindings)

inline fun <reified T : Any> Module.bind(): CanBeNamed<T> = CanBeNamed(bind(T::class.java))

class CanBeNamed<T>(private val binding: Binding<T>.CanBeNamed) {

    fun toInstance(instance: T) = binding.toInstance(instance)

    /** The lambda runs each time the scope is asked for a T. */
    fun toProviderInstance(provider: () -> T) {
        binding.toProviderInstance(Provider { provider() })
    }
}
