/*
 * Declares an empty interface with no members to implement.
 */
package com.telmevel.musiceditor.base.model

interface IBaseLisenter
