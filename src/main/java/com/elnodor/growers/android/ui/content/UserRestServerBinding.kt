package com.elnodor.growers.android.ui.content

import com.elnodor.android.eva.rest.UserRestServer

import javax.inject.Provider

import toothpick.config.Module

/**
 * Adds to a Toothpick module a binding for UserRestServer, whose provider builds the instance by
 * calling UserRestServer.Builder.getApis with the held activity when injection asks for it.
 */
private class UserRestServerBinding(
  private val activity: EmailVerificationActivity
) : Function1<Module, Unit> {
  override fun invoke(it: Module) {
    it.bind(UserRestServer::class.java)
        .toProviderInstance(object : Provider<UserRestServer> {
      override fun get(): UserRestServer = UserRestServer.Builder.getApis(activity)
    })
  }
}
