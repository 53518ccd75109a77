package com.telmevel.musiceditor.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telmevel.musiceditor.base.interactor.IBaseInteractor
import com.telmevel.musiceditor.base.view.IBaseView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * Parent of every screen's view model. It is the CoroutineScope its subclasses launch in: work runs
 * on the main thread unless moved off it, and is cancelled when the view model is cleared. The
 * interactor is taken for its type only and not kept, like BaseInteractor's arguments.
 */
abstract class BaseViewModel<V : IBaseView, I : IBaseInteractor>(interactor: I) : ViewModel(), CoroutineScope {

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Observed by BaseActivity and BaseFragment, which show or hide the loading view and toast the
     * message of each event.
     */
    val event = MutableLiveData<Event>()

    /**
     * The Activity or Fragment given to onAttachView; reading it before then throws.
     */
    lateinit var view: V
        private set

    fun onAttachView(view: V) {
        this.view = view
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
