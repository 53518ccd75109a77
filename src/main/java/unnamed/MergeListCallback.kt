/*
 * Callback for a possibly null audio list: posts it to mListAudio on the fragment's
 * viewModelActivity, adds item to the merge items, then calls onMergeItemAdded on the fragment.
 */
package unnamed

import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.ui.select_audio.SelectFileFragment

class  MergeListCallback(private val fragment: SelectFileFragment, private val item: FileMusicLocal) : (ArrayList<FileMusicLocal>?) -> Unit {
 override fun invoke(list: ArrayList<FileMusicLocal>?) {
  fragment.viewModelActivity.mListAudio.postValue(list)
  fragment.viewModelActivity.addItemMerge(item)
  fragment.onMergeItemAdded()
 }
}
