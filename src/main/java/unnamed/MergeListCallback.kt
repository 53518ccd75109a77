package unnamed

import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.ui.select_audio.SelectFileFragment

class  MergeListCallback(private val outer: SelectFileFragment, private val item: FileMusicLocal) : (ArrayList<FileMusicLocal>?) -> Unit {
 override fun invoke(file: ArrayList<FileMusicLocal>?) {
  // The list is published before the item is added and the owner notified.
  outer.viewModelActivity.mListAudio.postValue(file)
  outer.viewModelActivity.addItemMerge(item)
  outer.onMergeItemAdded()
 }
}
