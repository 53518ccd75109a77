/*
 * Base class for the app's data-bound screens. It inflates each screen's layout into a binding,
 * builds the screen's view model from the injected factory, and shows that model's loading and
 * message events through the host MainActivity. It also drives one MediaPlayer held in the
 * companion object, so every screen plays through the same player and the current track is kept in
 * mMusicPlay. playPauseAudio releases the previous player, creates a new one for the file and asks
 * for audio focus, and playback starts only when focus is granted or a delayed request is later
 * gained. Play state is posted to MainActivity.isPlayingAudio, and a false value makes each screen
 * call setAllListPause on the activity view model.
 */
package com.telmevel.musiceditor.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.telmevel.musiceditor.base.viewmodel.BaseViewModel
import com.telmevel.musiceditor.base.viewmodel.Event
import com.telmevel.musiceditor.base.viewmodel.ViewModelFactory
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.ui.main.MainViewModel
import com.telmevel.musiceditor.utils.PermissionUtils
import com.telmevel.musiceditor.utils.audio_focus.AudioHelper
import com.telmevel.musiceditor.utils.extension.loge
import com.telmevel.musiceditor.utils.extension.postDelayInTime
import com.telmevel.musiceditor.utils.wave.AudioWaveView
import dagger.android.support.DaggerFragment
import java.io.File
import javax.inject.Inject
import unnamed.FragmentAudioListener

/**
 * clz is the class looked up in the view model provider, so it must match VM.
 */
abstract class BaseFragment<BD : ViewDataBinding, VM : BaseViewModel<*, *>>(private val clz: Class<VM>) :
    DaggerFragment(),
    Observer<Event>, IBaseView, MediaPlayer.OnErrorListener {

    companion object {

        /**
         * Shared by every fragment instance; initMediaPlayer sets it and releasePlayback clears
         * it.
         */
        @Volatile
        var mPlayer: MediaPlayer? = null

        @Volatile
        var audioHelper: AudioHelper? = null

        /**
         * Held so the helper's focus callbacks can be pointed at whichever fragment was set up
         * last.
         */
        private var audioListener: FragmentAudioListener? = null

        /**
         * Returns the current track, first storing an empty FileMusicLocal when none has been set.
         */
        @get:Synchronized
        val audioPlaying: FileMusicLocal?
            get() {
                if (mMusicPlay == null) {
                    mMusicPlay = FileMusicLocal()
                }
                return mMusicPlay
            }

        /**
         * While mPlayer is null, reads fall back to MediaPlayerSingleton.instance, so a read right
         * after releasePlayback does not return null by way of mPlayer.
         */
        @get:Synchronized
        val mediaPlayer: MediaPlayer?
            get() {
                if (mPlayer == null) {
                    mPlayer = MediaPlayerSingleton.instance
                }
                return mPlayer
            }

        @Volatile
        var mMusicPlay: FileMusicLocal? = null
    }

    interface OnPauseAudioByLossFocus {
        fun onPauseByLossFocus()
    }

    abstract fun setUp()

    @LayoutRes
    abstract fun getLayoutId(): Int

    lateinit var binding: BD

    @Inject
    lateinit var mFactory: ViewModelFactory

    /**
     * The cast fails unless the host is MainActivity, and the value is cached on first use, so it
     * must not be read before the fragment is attached.
     */
    private val mContext: MainActivity by lazy {
        context as MainActivity
    }

    val mainActivity: MainActivity
        get() = mContext

    // Screens read the host activity under this name; null while the fragment is not attached.
    val activity_: FragmentActivity?
        get() = activity

    private val vMActivity: MainViewModel by lazy {
        mainActivity.viewModel as MainViewModel
    }

    val viewModelActivity: MainViewModel
        get() = vMActivity

    /**
     * Created on first read, scoped to this fragment, and observed by it once, so its events reach
     * onChanged while the fragment's lifecycle is active.
     */
    private val vMFragment: VM by lazy {
        ViewModelProviders.of(this, mFactory)[clz].apply {
            event.observe(this@BaseFragment, this@BaseFragment)
        }
    }

    val viewmodelF: VM
        get() = vMFragment

    /**
     * Hook that screens replace; the focus listener calls it after pausing on a transient loss.
     */
    var onPauseMusicByLossFocus = {

    }

    private var listenerPauseMusic: OnPauseAudioByLossFocus? = null

    /**
     * Only the callbacks from the latest doRequestPermission call are kept; a newer request
     * replaces them.
     */
    private var allowCallback: (() -> Unit)? = null
    private var deniedCallback: (() -> Unit)? = null
    /**
     * onRequestPermissionsResult does not compare this code, so every result reaches the stored
     * callbacks.
     */
    private val PERMISSION_REQUEST_CODE = 1
    private var savedVolume: Int? = null
    private var audioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    var isLooping = false
    var isComplete = false
    /**
     * Position in milliseconds that playPauseAudio and resume seek to; onDestroy and onDetach
     * reset it to 0.
     */
    var seekTo: Int = 0
    var isToastError = false
    /**
     * Rate applied through playbackParams on each start; onActivityCreated resets it to normal
     * speed.
     */
    var speed = 1.0f

    open fun isHandleBackPress(): Boolean {
        return true
    }

    open fun styleFragment(): Int? {
        return null
    }

    open fun isFullScreen(): Boolean {
        return false
    }

    /**
     * The back callback is tied to this fragment's lifecycle, so it is removed when the fragment
     * is destroyed. setUp runs before the list is marked paused.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (isHandleBackPress()) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        }
        setUp()

        viewModelActivity.setAllListPause()

        // Only false clears the list; true and the null that releasePlayback posts leave it as it
        // is.
        MainActivity.isPlayingAudio.observe(viewLifecycleOwner, Observer<Boolean> { t ->
            if (t == false) {
                viewModelActivity.setAllListPause()
            }
        })
        // Created once for all fragments; focus losses go to the fragment that reached this line
        // last, so a destroyed one is not kept.
        if (audioHelper == null) {
            audioListener = FragmentAudioListener(this)
            audioHelper = AudioHelper(audioListener!!)
        }
        audioListener?.fragment = this
        speed = 1.0f
    }

    /**
     * Stops, resets and releases the current player, then drops the reference. It posts null so
     * observers see neither playing nor paused, and it gives up focus with the same request or
     * listener that playPauseAudio used.
     */
    fun releasePlayback() {
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        audioHelper?.stopRequestAudio()
        mPlayer = null
        MainActivity.isPlayingAudio.postValue(null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let {
                audioManager?.abandonAudioFocusRequest(it)
            }
        } else {
            audioManager?.abandonAudioFocus(audioFocusListener)
        }
    }

    /**
     * A failed navigateUp is logged rather than thrown, so a repeated back press does not crash.
     */
    open fun onBackPressed() {
        try {
            findNavController().navigateUp()
        } catch (ex: java.lang.IllegalArgumentException) {
            loge("IllegalArgumentException Multiple navigation attempts handled.")
        } catch (ex: Exception) {
            loge("Exception Multiple navigation attempts handled.")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A screen with its own style is inflated with that theme over the activity; otherwise the
        // given inflater is used.
        val inflate: LayoutInflater = if (styleFragment() != null) {
            LayoutInflater.from(ContextThemeWrapper(mainActivity, styleFragment()!!))
        } else {
            inflater
        }
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflate, getLayoutId(), container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both onDestroy and onDetach release the shared player and reset the position, so the
        // next screen starts from 0.
        releasePlayback()
        seekTo = 0
    }

    override fun onDetach() {
        super.onDetach()
        releasePlayback()
        seekTo = 0
    }

    override fun hideKeyboard() {
        mainActivity.hideKeyboard()
    }

    override fun showKeyboard(view: View?) {
        mainActivity.showKeyboard(view)
    }

    override fun showLoading() {
        mainActivity.showLoading()
    }

    override fun hideLoading() {
        mainActivity.hideLoading()
    }

    /**
     * An IllegalStateException from the activity is logged instead of crashing the screen.
     */
    override fun showMessage(message: String?) {
        try {
            mainActivity.showMessage(message)
        } catch (ex: IllegalStateException) {
            loge(ex)
        }
    }

    override fun showMessage(@StringRes resId: Int) {
        try {
            mainActivity.showMessage(resId)
        } catch (ex: IllegalStateException) {
            loge(ex)
        }
    }

    /**
     * Navigates only when the current destination owns the action and the action does not lead
     * back to that same destination. For example, after a double tap the second call runs on the
     * new destination; that destination usually lacks the action, so the call does nothing.
     */
    fun navigateTo(
        actionId: Int,
        bundle: Bundle? = null
    ) {
        try {
            val navController = findNavController()
            val hasAction = navController.currentDestination?.getAction(actionId) != null
            if (hasAction && navController.currentDestination?.id != navController.currentDestination?.getAction(
                    actionId
                )?.destinationId
            ) {
                navController.navigate(actionId, bundle)
            }
        } catch (ex: IllegalArgumentException) {
            loge("Multiple navigation attempts handled.")
        } catch (ex: Exception) {
            loge("Exception Multiple navigation attempts handled.")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Checks the live permission state rather than grantResults. When the request was
        // cancelled, permissions is empty and checkPermission returns true, but neither callback
        // runs.
        if (this.checkPermission(permissions)) {
            if (permissions.isNotEmpty()) {
                allowCallback?.invoke()
            }
        } else {
            // The denied callback runs from the dialog's callback, not at this point.
            PermissionUtils.showDialogPermission(
                mainActivity,
                this
            ) {
                deniedCallback?.invoke()
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    fun checkPermission(permissions: Array<out String>): Boolean {
        for (permission in permissions) {
            // Any one denied permission fails the whole set.
            if (mainActivity.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    /**
     * Denial only logs; callbackGrant runs once all permissions are held.
     */
    fun doPermission(
        permission: Array<out String>,
        callbackGrant: () -> Unit
    ) {
        doRequestPermission(permission, callbackGrant) {
            Log.d("TAG", "denied() called")
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    fun doRequestPermission(
        permissions: Array<out String>,
        onAllow: () -> Unit = {},
        onDenied: () -> Unit = {}
    ) {
        // The callbacks are stored before checking, so onRequestPermissionsResult can reach them.
        // When everything is already granted, onAllow runs at once and no request is made.
        allowCallback = onAllow
        deniedCallback = onDenied
        if (checkPermission(permissions)) {
            onAllow.invoke()
        } else {
            requestPermissions(permissions, PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * Each event sets the loading overlay from isLoading and shows its message when present; a
     * null event is ignored.
     */
    override fun onChanged(t: Event?) {
        if (t != null) {
            if (t.isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
            t.message?.let { showMessage(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        mainActivity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Applied on every resume, so coming back from a full-screen screen to a normal one clears
        // the flag.
        if (isFullScreen()) {
            mainActivity.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            mainActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        mainActivity.window?.let { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    fun popBackStack(tag: String) {
        // An empty tag falls back to this class's simple name; the inclusive flag pops that entry
        // as well.
        mainActivity.supportFragmentManager.popBackStack(tag.ifEmpty { this::class.java.simpleName }, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    var callbackComplete: (Boolean) -> Unit = {
    }

    var isError: (Boolean) -> Unit = {
    }

    /**
     * Toggles playback: a track marked playing is paused. Otherwise a file that exists is loaded
     * into a fresh player, and a missing file does nothing. The audio manager is fetched once per
     * fragment.
     */
    fun playPauseAudio(audio: FileMusicLocal) {
        mMusicPlay = audio
        if (audioManager == null) {
            audioManager =
                mainActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            savedVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
        if (audio.isPlaying) {
            pause()
        } else {
            if (File(audio.path).exists()) {
                releasePlayback()
                initMediaPlayer(audio)
                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    audioManager?.requestAudioFocus(
                        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                            setAudioAttributes(
                                AudioAttributes.Builder().run {
                                    setUsage(AudioAttributes.USAGE_MEDIA)
                                    setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    build()
                                }
                            )
                            setAcceptsDelayedFocusGain(true)
                            setOnAudioFocusChangeListener(audioFocusListener)
                            build()
                        }.also {
                            audioFocusRequest = it
                        }
                    )
                } else {
                    audioManager?.requestAudioFocus(
                        audioFocusListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN
                    )
                }
                // With delayed focus gain accepted, the result can be AUDIOFOCUS_REQUEST_DELAYED;
                // playback then starts when the focus listener hears the gain.
                focusDelayed = result == AudioManager.AUDIOFOCUS_REQUEST_DELAYED
                // Playback starts here only on an immediate grant; a denied request leaves the new
                // player prepared but silent.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    audioHelper?.requestAudio()
                    savedVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
                    savedVolume?.let {
                        audioManager?.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            it,
                            0
                        )
                    }
                    MainActivity.isPlayingAudio.postValue(true)
                    // MediaPlayer.create returns a prepared player. stop followed by prepare is a
                    // valid path through the player's states, and seeking before start resumes at
                    // seekTo.
                    mediaPlayer?.run {
                        stop()
                        prepare()
                        seekTo(this@BaseFragment.seekTo)
                        playbackParams = playbackParams.setSpeed(speed)
                        start()
                    }
                    // false tells the screen that playback started rather than finished.
                    callbackComplete(false)
                }
            }
        }
    }

    /**
     * Marks the audio as loading and hands its path to the wave view, which decodes and draws it
     * and reports its progress to the wave view's audio listener.
     */
    fun setDataAudioWave(audio: FileMusicLocal, waveView: AudioWaveView, isLoadAudio: ObservableBoolean) {
        isLoadAudio.set(true)
        waveView.setAudioPath(audio.path)
    }

    /**
     * Opens this app's system details page; the result returns to the given activity under
     * resultRequest.
     */
    fun openAppSetting(
        activity: AppCompatActivity,
        resultRequest: Int
    ) {
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", requireContext().packageName, null)
        activity.startActivityForResult(intent, resultRequest)
    }

    /**
     * Set by playPauseAudio when focus was granted late; it makes the next gain start playback
     * once.
     */
    private var focusDelayed = false

    /**
     * Only transient losses pause playback, and tell onPauseMusicByLossFocus and the listener set
     * by setListenerPauseMusic; a ducking loss also pauses rather than lowering volume, and a
     * permanent loss just logs. A gain starts playback whose focus request was delayed.
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                loge("AUDIOFOCUS_GAIN")
                // A gain after a transient loss does not resume on its own; only a delayed request
                // does.
                if (focusDelayed) {
                    focusDelayed = false
                    resume()
                }
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                loge("AUDIOFOCUS_LOSS")
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                pause()
                onPauseMusicByLossFocus()
                listenerPauseMusic?.onPauseByLossFocus()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                pause()
                onPauseMusicByLossFocus()
                listenerPauseMusic?.onPauseByLossFocus()
            }
        }
    }

    /**
     * Any screen leaving the foreground pauses the shared player.
     */
    override fun onPause() {
        super.onPause()
        pause()
    }

    /**
     * Returning false tells MediaPlayer the error was not handled, so its completion listener also
     * runs, posting false and calling callbackComplete(true) after isError(true).
     */
    override fun onError(
        mp: MediaPlayer?,
        what: Int,
        extra: Int
    ): Boolean {
        MainActivity.isPlayingAudio.postValue(null)
        isError(true)
        return false
    }

    @Suppress("DEPRECATION")
    fun initMediaPlayer(audio: FileMusicLocal, isLooping: Boolean = false) {
        // If MediaPlayer.create returns null, mPlayer stays null and the calls that follow go
        // through mediaPlayer's fallback. A looping player never fires the completion listener.
        try {
            this.isLooping = isLooping
            mPlayer = MediaPlayer.create(requireContext(), Uri.parse(File(audio.path).path))
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer?.setOnErrorListener(this)
            mediaPlayer?.isLooping = isLooping
            mediaPlayer?.setOnCompletionListener {
                MainActivity.isPlayingAudio.postValue(false)
                postDelayInTime {
                    callbackComplete(true)
                }
            }

        } catch (e: IllegalStateException) {
            loge(e)
        }
    }

    @Suppress("DEPRECATION")
    fun resume() {
        try {
            audioHelper?.requestAudio()
            mediaPlayer?.seekTo(seekTo)
            mediaPlayer?.start()
            mediaPlayer?.playbackParams = mediaPlayer?.playbackParams?.setSpeed(speed)!!
            MainActivity.isPlayingAudio.postValue(true)
        } catch (e: Exception) {
            loge(e)
        }
    }

    @Suppress("DEPRECATION")
    fun rePlay() {
        try {
            audioHelper?.requestAudio()
            mediaPlayer?.pause()
            mediaPlayer?.stop()
            mediaPlayer?.prepare()
            mediaPlayer?.start()
            mediaPlayer?.playbackParams = mediaPlayer?.playbackParams?.setSpeed(speed)!!
            MainActivity.isPlayingAudio.postValue(true)
        } catch (e: Exception) {
            loge(e)
        }
    }
    /**
     * Posting false also makes the observer from onActivityCreated mark the list paused.
     */
    fun pause() {
        try {
            audioHelper?.stopRequestAudio()
            mediaPlayer?.pause()
            MainActivity.isPlayingAudio.postValue(false)
        } catch (e: Exception) {
            loge(e)
        }
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    fun setListenerPauseMusic(listener: OnPauseAudioByLossFocus) {
        listenerPauseMusic = listener
    }
}
