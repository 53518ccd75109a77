/*
 * Makes a RelativeLayout behave like a RadioGroup, so at most one of its direct RadioButton
 * children stays checked. The inner hierarchy listener gives each added RadioButton child an id if
 * it lacks one and attaches the shared child listener. Selections made through check(), addView()
 * or a child toggling itself all uncheck the previous id and then call setCheckedId, which
 * notifies the external listener. While the group flips buttons itself, isUpdating is true so the
 * child listener ignores those changes. A hierarchy listener set from outside is chained as a
 * delegate rather than replacing the internal one.
 */
package com.telmevel.musiceditor.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.annotation.IdRes

class RelativeRadioGroup : RelativeLayout {
    /**
     * Holds -1 when no button is checked, and every method tests against -1 for that case.
     */
    private var checkedRadioButtonId = -1
    /**
     * ChildCheckedListener returns early while this is true.
     */
    var isUpdating: Boolean = false
    private var hierarchyListener: HierarchyChangeListener? = null
    private var mChildOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener = ChildCheckedListener()
    private var checkedChangeListener: OnCheckedChangeListener? = null

    @IdRes
    fun getCheckedRadioButtonId(): Int {
        return checkedRadioButtonId
    }

    /**
     * Only has an effect when the id belongs to a RadioButton; any other view, or an id with no
     * match, is ignored.
     */
    fun setButtonChecked(viewId: Int, checked: Boolean) {
        val v = findViewById<View>(viewId)
        if (v is RadioButton) {
            v.isChecked = checked
        }
    }

    private fun setCheckedId(@IdRes id: Int) {
        checkedRadioButtonId = id
        checkedChangeListener?.onCheckedChanged(this, id)
    }

    constructor(context: Context?) : super(context) {
        hierarchyListener = HierarchyChangeListener()
        // Calls super directly, because this class's own override only stores a delegate.
        super.setOnHierarchyChangeListener(hierarchyListener)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        hierarchyListener = HierarchyChangeListener()
        super.setOnHierarchyChangeListener(hierarchyListener)
    }

    inner class HierarchyChangeListener : ViewGroup.OnHierarchyChangeListener {
        var delegate: ViewGroup.OnHierarchyChangeListener? = null
        override fun onChildViewAdded(
            parent: View,
            child: View
        ) {
            // Only direct children are managed; the generated id lets the group find the button
            // again with findViewById.
            if (parent === this@RelativeRadioGroup && child is RadioButton) {
                if (child.getId() == View.NO_ID) {
                    child.setId(generateViewId())
                }
                child.setOnCheckedChangeListener(mChildOnCheckedChangeListener)
            }
            // Passes the event on to any listener registered through setOnHierarchyChangeListener.
            delegate?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(
            parent: View,
            child: View
        ) {
            if (parent === this@RelativeRadioGroup && child is RadioButton) {
                child.setOnCheckedChangeListener(null)
            }
            delegate?.onChildViewRemoved(parent, child)
        }

    }

    /**
     * Example: with 5 checked, check(7) unchecks 5, checks 7 and notifies 7 once. check(5) then
     * returns with no callback. check(-1) with nothing checked still notifies -1.
     */
    fun check(@IdRes id: Int) {
        if (id != -1 &&
            id == checkedRadioButtonId
        ) {
            return
        }
        // The guard keeps the buttons' own callbacks out, so the listener hears id once.
        isUpdating = true
        if (checkedRadioButtonId != -1) {
            setButtonChecked(checkedRadioButtonId, false)
        }
        if (id != -1) {
            setButtonChecked(id, true)
        }
        isUpdating = false
        setCheckedId(id)
    }

    /**
     * Inflated children receive the RelativeLayout parameters that this class inherits.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LayoutParams(
            context,
            attrs
        )
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Accessibility services see this view as a RadioGroup.
     */
    override fun getAccessibilityClassName(): CharSequence {
        return RadioGroup::class.java.name
    }

    /**
     * Keeps the internal listener installed so buttons are still wired up.
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        hierarchyListener?.delegate = listener
    }

    /**
     * addView can record a pre-checked button during inflation, so that button is checked again
     * and reported here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (checkedRadioButtonId != -1) {
            isUpdating = true
            setButtonChecked(checkedRadioButtonId, true)
            isUpdating = false
            setCheckedId(checkedRadioButtonId)
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    fun clearCheck() {
        check(-1)
    }

    /**
     * A button that is already checked when added becomes the selection. This is recorded before
     * super.addView, which is when the hierarchy listener attaches.
     */
    override fun addView(
        child: View,
        index: Int,
        params: ViewGroup.LayoutParams
    ) {
        if (child is RadioButton) {
            if (child.isChecked) {
                isUpdating = true
                if (checkedRadioButtonId != -1) {
                    setButtonChecked(checkedRadioButtonId, false)
                }
                isUpdating = false
                setCheckedId(child.id)
            }
        }
        super.addView(child, index, params)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RelativeRadioGroup?, @IdRes checkedId: Int)
    }

    private inner class ChildCheckedListener :
        CompoundButton.OnCheckedChangeListener {
        /**
         * Any change a child reports, unless the group caused it, makes that child the selection
         * after unchecking the previous one.
         */
        override fun onCheckedChanged(
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            if (isUpdating) {
                return
            }
            isUpdating = true
            if (getCheckedRadioButtonId() != -1) {
                setButtonChecked(getCheckedRadioButtonId(), false)
            }
            isUpdating = false
            setCheckedId(buttonView.id)
        }

    }
}
