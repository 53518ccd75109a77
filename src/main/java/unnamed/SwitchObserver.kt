/*
 * Copies a Boolean LiveData value into one of MyStudioFragment's view model flags, chosen by kind
 * 0 to 3. The target must be a MyStudioFragment and the value a non-null Boolean, or the cast
 * throws.
 */
package unnamed

import android.widget.EditText
import androidx.lifecycle.Observer
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.ui.mystudio.MyStudioFragment
import com.telmevel.musiceditor.utils.extension.gone
import com.telmevel.musiceditor.utils.ripple.METextViewRipple

internal class SwitchObserver(private val kind: Int, private val target: Any) : Observer<Any> {

  override fun onChanged(it: Any?) {
    when (kind) {
      0 -> {
        val value = it as Boolean
        val fragment = target as MyStudioFragment
        fragment.viewmodelF.isShowPopup.set(value)
      }
      1 -> {
        val value = it as Boolean
        val fragment = target as MyStudioFragment
        fragment.viewmodelF.isSelectMulti.set(value)
      }
      2 -> {
        val value = it as Boolean
        val fragment = target as MyStudioFragment
        fragment.viewmodelF.isSearch.set(value)
        // Toggling search always clears the field, so the check below finds it blank and hides the
        // cancel button.
        fragment.view?.findViewById<EditText>(R.id.edtSearchAudio)?.setText("")
        if (fragment.view?.findViewById<EditText>(R.id.edtSearchAudio)!!.text.toString().trim().isBlank()) {
          fragment.view?.findViewById<METextViewRipple>(R.id.tvCancel)!!.gone()
        }
      }
      3 -> {
        val value = it as Boolean
        val fragment = target as MyStudioFragment
        fragment.viewmodelF.isSelectAll.set(value)
        // Refreshes the selection total after select-all, using 0 when totalSelect holds null.
        fragment.changeTotalSelect(MyStudioFragment.totalSelect.value ?: 0)
      }
      else -> throw NullPointerException()
    }
  }
}
