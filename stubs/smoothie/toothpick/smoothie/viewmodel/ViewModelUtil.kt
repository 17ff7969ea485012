// Stand-in for Toothpick's smoothie-lifecycle-viewmodel (toothpick.smoothie.viewmodel), which no
// Maven registry serves. installViewModelBinding gets the owner's ViewModel from a
// ViewModelProvider (so it survives configuration changes) and binds it in the scope;
// closeOnViewModelCleared closes the scope when the owner's ViewModels are cleared.
package toothpick.smoothie.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

object ViewModelUtil {

    /** [owner] is a FragmentActivity or a Fragment; a null [factory] means the owner's default one. */
    @JvmStatic
    fun <VM : ViewModel> installViewModelBinding(
        scope: Scope,
        owner: ViewModelStoreOwner,
        viewModelClass: Class<VM>,
        factory: ViewModelProvider.Factory?
    ) {
        val provider = if (factory == null) ViewModelProvider(owner) else ViewModelProvider(owner, factory)
        val viewModel = provider.get(viewModelClass)
        scope.installModules(Module().apply { bind(viewModelClass).toInstance(viewModel) })
    }
}

/** [owner] is a FragmentActivity or a Fragment. */
fun Scope.closeOnViewModelCleared(owner: ViewModelStoreOwner): Scope = apply {
    ViewModelProvider(owner.viewModelStore, ScopeCloser.Factory)
        .get(ScopeCloser::class.java.name, ScopeCloser::class.java)
        .scopeNames += name
}

/** Lives in the owner's ViewModelStore, so it is cleared together with the owner's ViewModels. */
private class ScopeCloser : ViewModel() {
    val scopeNames = mutableSetOf<Any>()

    override fun onCleared() = scopeNames.forEach(Toothpick::closeScope)

    object Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(ScopeCloser())!!
    }
}
