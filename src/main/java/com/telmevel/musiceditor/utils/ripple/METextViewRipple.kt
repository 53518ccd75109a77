package com.telmevel.musiceditor.utils.ripple

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text button with the theme's bounded touch ripple drawn over it, so any background from the
 * layout stays.
 */
class METextViewRipple @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (foreground == null) {
            val outValue = TypedValue()
            if (context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackground, outValue, true
                )
            ) {
                foreground = context.getDrawable(outValue.resourceId)
            }
        }
    }
}
