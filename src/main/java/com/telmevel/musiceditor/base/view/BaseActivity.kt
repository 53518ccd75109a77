/*
 * Provides a generic activity base that binds a data-binding layout, gets its view model through
 * an injected factory and reacts to that view model's events. onCreate runs a fixed order: status
 * bar flags, optional display-cutout setup, content binding, view model lookup, event observation,
 * loading view creation, navigation bar styling, then the subclass's setUp. Each Event switches
 * the loading view on or off and may show a toast. Loading and message calls are posted to the UI
 * thread, so they can be made from any thread.
 */
package com.telmevel.musiceditor.base.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.telmevel.musiceditor.base.viewmodel.BaseViewModel
import com.telmevel.musiceditor.base.viewmodel.Event
import com.telmevel.musiceditor.base.viewmodel.ViewModelFactory
import com.telmevel.musiceditor.utils.CommonUtils
import com.telmevel.musiceditor.utils.extension.setLightNavBarCompat

import dagger.android.support.DaggerAppCompatActivity

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import javax.inject.Inject

@Suppress("SameParameterValue")
abstract class BaseActivity<BD : ViewDataBinding, VM : BaseViewModel<*, *>>(
    private val viewModelClass: Class<VM>
) : DaggerAppCompatActivity(), IBaseView, Observer<Event> {

    lateinit var binding: BD
    lateinit var viewModel: VM
    /**
     * Created in onCreate by CommonUtils.initLoadingView; showLoading and hideLoading do nothing
     * while it is null.
     */
    var mLoadingView: CardView? = null
    abstract fun getLayoutId(): Int

    /**
     * DaggerAppCompatActivity injects this inside super.onCreate, so it may be read only after
     * that call, as the provider lookup does.
     */
    @Inject
    lateinit var mFactory: ViewModelFactory

    /**
     * Subclasses return true to draw under a translucent status bar and, on API 28 and later, into
     * short-edge display cutouts.
     */
    open fun setFullScreenDisplayCutout(): Boolean {
        return false
    }


    abstract fun setUp()

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the context with ViewPump so its inflation interceptors apply to this activity's
        // views; a null base is passed through unchanged.
        super.attachBaseContext(newBase?.let { ViewPumpContextWrapper.wrap(it) })
    }

    override fun hideKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the focused view's window token, which is null when no view has focus.
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    override fun hideLoading() {
        runOnUiThread {
            mLoadingView?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate as a whole value, so any decor visibility flags set earlier
        // are replaced.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        super.onCreate(savedInstanceState)
        if (setFullScreenDisplayCutout()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.attributes.apply {
                if (Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.P
                ) {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        // Inflates and installs the layout; binding is assigned before setUp runs, so setUp can
        // read it.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Scoped to this activity, so the same view model instance is kept across configuration
        // changes.
        viewModel = ViewModelProviders.of(this, mFactory)[viewModelClass]
        // Lifecycle-bound: onChanged receives events only while the activity is at least started.
        viewModel.event.observe(this, this)
        mLoadingView = CommonUtils.initLoadingView(this)
        setLightNavBarCompat(this)
        setUp()
    }

    /**
     * The view argument is ignored; the keyboard is shown for whichever view currently has focus,
     * and nothing happens if none does.
     */
    override fun showKeyboard(view: View?) {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        if (currentFocus != null && inputMethodManager != null) {
            inputMethodManager.showSoftInput(currentFocus, 0)
        }
    }

    override fun showLoading() {
        runOnUiThread {
            mLoadingView?.visibility = View.VISIBLE
        }
    }

    override fun showMessage(resId: Int) {
        runOnUiThread {
            Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loading state is applied on every non-null event, so an event that only carries a message
     * still hides the loading view; a null event is ignored.
     */
    override fun onChanged(t: Event?) {
        t?.also {
            if (it.isLoading)
                showLoading()
            else
                hideLoading()
            it.message?.also { message ->
                showMessage(message)
            }
        }
    }

    override fun showMessage(message: String?) {
        runOnUiThread {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

}
