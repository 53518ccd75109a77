package com.telmevel.musiceditor.utils.ripple

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image button with the theme's borderless touch ripple as background, unless the layout gives
 * it a background of its own.
 */
class MEImageViewRipple @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        if (background == null) {
            val outValue = TypedValue()
            if (context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackgroundBorderless, outValue, true
                )
            ) {
                setBackgroundResource(outValue.resourceId)
            }
        }
    }
}
