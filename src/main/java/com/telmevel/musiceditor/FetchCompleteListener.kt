/*
 * On a successful fetch, calls fetchAndActivate on the shared config so fetched values become
 * active; a failed fetch is ignored.
 */
package com.telmevel.musiceditor

import com.telmevel.musiceditor.utils.RemoteConfigs
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

object FetchCompleteListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            val remoteConfig = RemoteConfigs.getInstance().config
            remoteConfig.fetchAndActivate()
        }
    }

}
