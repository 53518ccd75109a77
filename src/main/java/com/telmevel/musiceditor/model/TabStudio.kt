/*
 * Plain holder for a tab's title and whether it is selected.
 */
package com.telmevel.musiceditor.model

data class TabStudio(
    var title : String = "",
    var isSelected : Boolean = false
)
