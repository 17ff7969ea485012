// Stand-in for Toothpick's smoothie-lifecycle (toothpick.smoothie.lifecycle), which no Maven
// registry serves. Closes a scope when a LifecycleOwner (activity, fragment, dependency)
// reaches ON_DESTROY. `LifecycleUtil.closeOnDestroy(owner, scope)` for Java,
// `scope.closeOnDestroy(owner)` for Kotlin.
package toothpick.smoothie.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import toothpick.Scope
import toothpick.Toothpick

fun Scope.closeOnDestroy(owner: LifecycleOwner): Scope = apply { LifecycleUtil.closeOnDestroy(owner, this) }

object LifecycleUtil {

    @JvmStatic
    fun closeOnDestroy(owner: LifecycleOwner, scope: Scope) {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    Toothpick.closeScope(scope.name)
                }
            }
        })
    }
}
