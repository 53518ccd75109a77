/*
 * Qualifier that tells apart Dagger bindings of the same type.
 */
package com.telmevel.musiceditor.di.anotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrlInfo
