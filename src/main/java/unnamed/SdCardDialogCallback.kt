/*
 * Sets the shared SD-card flag, then passes the name and path to RenameClick and signals
 * completion.
 */
package unnamed

import com.telmevel.musiceditor.ui.main.MainViewModel
import com.telmevel.musiceditor.utils.DialogUtils.RenameClick

class SdCardDialogCallback(
    private val renameClick: RenameClick
) : (String, String) -> Unit {
    override operator fun invoke(name : String, path: String) {
        MainViewModel.notifySdCard = true
        renameClick.onRename(name, path)
        renameClick.onDone()
    }
}
