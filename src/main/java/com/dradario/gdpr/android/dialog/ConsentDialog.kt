package com.dradario.gdpr.android.dialog

import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.consentstorage.ConsentPresenter
import app.consent2.CcpaConsentDialog
import app.consent2.GdprConsentDialog
import app.consent3.ConsentStyle
import app.consent3.DialogType
import app.gdpr.ui.DialogArguments

/**
 * Base consent dialog implementation. Concrete dialogs extend it.
 */
abstract class ConsentDialog : DialogFragment() {

    /**
     * Cache for views, cleared in [clearViewCache].
     */
    private var viewCache: HashMap<Any, Any>? = null

    /**
     * Consent dialog configuration
     */
    protected val dialogArguments: DialogArguments by lazy {
        DialogArguments.fromBundle(requireArguments())
    }

    /**
     * Context themed with the theme from the dialog configuration.
     */
    protected val themedContext by lazy {
        // The fragment must be attached and its arguments set before first use, since the theme
        // comes from them.
        ContextThemeWrapper(requireContext(), this.dialogArguments.themeResId)
    }

    /**
     * Consent helper
     */
    private val helper by lazy {
        ConsentPresenter(requireContext())
    }

    /**
     * Dialog tag will be used in dialog showing method
     */
    abstract fun getDialogTag(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, including re-creation from saved state, and its first use
        // also builds the helper.
        helper.setDialogShown(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Clean cached views. Called on view destruction.
     */
    open fun clearViewCache() {
        viewCache?.clear()
    }

    companion object {

        /**
         * Consent dialog showing method. It creates [ConsentDialog] descendant depending on the
         * [DialogArguments.dialogType] or use custom implementation, if [DialogArguments.customDialogParams] specified.
         * The dialog is shown on the next resume of [fragmentActivity].
         * @param fragmentActivity current [FragmentActivity] implementation
         * @param arguments showing arguments and configuration
         */
        fun show(fragmentActivity: FragmentActivity, arguments: DialogArguments) {
            val dialogArgs = arguments.customDialogParams
            // Custom params take precedence over dialogType, and any other type returns without
            // showing anything.
            val dialog: ConsentDialog = when {
                dialogArgs != null -> {
                    // The class needs a public no-argument constructor, and a class that is not a
                    // ConsentDialog fails this cast at runtime.
                    dialogArgs.customDialogClass.newInstance() as ConsentDialog
                }
                arguments.dialogType == DialogType.GDPR -> {
                    GdprConsentDialog()
                }
                arguments.dialogType == DialogType.CCPA -> {
                    CcpaConsentDialog()
                }
                else -> return
            }
            // This must happen before showing, because dialogArguments reads these lazily through
            // requireArguments, which throws while they are unset.
            dialog.arguments = arguments.toBundle()
            dialog.setCancelable(arguments.accessMode == ConsentStyle.LIGHT)
            fragmentActivity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    dialog.show(fragmentActivity.supportFragmentManager, dialog.getDialogTag())
                    fragmentActivity.lifecycle.removeObserver(this)
                }
            })
        }

    }

}
