package unnamed

import com.telmevel.musiceditor.ui.main.MainViewModel
import com.telmevel.musiceditor.utils.DialogUtils.RenameClick

class SdCardDialogCallback(
    private val args: RenameClick
) : (String, String) -> Unit {
    override operator fun invoke(name : String, path: String) {
        // Set before onRename and onDone run, so both see the updated flag.
        MainViewModel.notifySdCard = true
        args.onRename(name, path)
        args.onDone()
    }
}
