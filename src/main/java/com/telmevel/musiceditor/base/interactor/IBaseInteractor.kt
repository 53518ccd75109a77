/*
 * Empty interface; BaseInteractor implements it without adding any members.
 */
package com.telmevel.musiceditor.base.interactor

interface IBaseInteractor
