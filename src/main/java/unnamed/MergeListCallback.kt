package unnamed

class  MergeListCallback(private val owner: MergeOwner) : (ArrayList<Any?>) -> Unit {
 override fun invoke(file: ArrayList<Any?>) {
  // The list is published before the item is added and the owner notified.
  owner.outer.viewModelActivity.getMListAudio().postValue(file)
  owner.outer.viewModelActivity.addItemMerge(owner.item)
  owner.outer.onMergeItemAdded()
 }
}
