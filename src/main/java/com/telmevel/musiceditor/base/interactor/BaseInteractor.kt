/*
 * Abstract base for interactors; constructor arguments are accepted but never stored.
 */
package com.telmevel.musiceditor.base.interactor

abstract class BaseInteractor(vararg dependencies: Any) : IBaseInteractor
