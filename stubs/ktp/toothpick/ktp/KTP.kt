// Stand-in for Toothpick's Kotlin layer (toothpick.ktp), which no Maven registry serves.
// KTP opens and closes scopes through the served toothpick-runtime; `KTP.INSTANCE` is its
// Java handle. The `inject()` delegates are filled by the scope's own inject(target)
// (see toothpick.ktp.delegate).
package toothpick.ktp

import toothpick.Scope
import toothpick.Toothpick

object KTP {

    fun openScope(name: Any): Scope = Toothpick.openScope(name)

    /** Opens each scope as the child of the one before it and returns the last one. */
    fun openScopes(vararg names: Any): Scope = Toothpick.openScopes(*names)

    fun closeScope(name: Any) = Toothpick.closeScope(name)
}
