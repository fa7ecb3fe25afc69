/*
 * Shows a confirmation message formatted with an email address taken from the fragment arguments,
 * plus a done button that leaves the current flow. newInstance stores the address under
 * ARG_USER_EMAIL, and userEmail reads it back when the view is built. onViewCreated resolves the
 * router from the fragment component before wiring the button, so onDoneClick always finds
 * flowRouter assigned.
 */
package webaccount.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.flow.ScreenRouting
import app.flow3.FlowDependencies
import app.network2.NetworkStrings
import databinding.EmailSentBinding
import di.lifecycle.Injector
import fragment.BaseBindingFragment

internal class EmailSentFragment : BaseBindingFragment<EmailSentBinding>() {

  /**
   * Assigned only in onViewCreated; reading it earlier throws because it is lateinit.
   */
  private lateinit var flowRouter: ScreenRouting

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> EmailSentBinding
    get() = EmailSentBindingInflater

  private val userEmail: String
    get() {
      // Falls back to a fixed literal when there are no arguments or the key is absent, so
      // getString always gets a non-null format argument.
      return arguments?.getString(ARG_USER_EMAIL) ?: "%user email%"
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val appComponent = Injector.getFragmentComponent(this, FlowDependencies::class.java)
    flowRouter = appComponent.getFlowRouter()
    binding.messageText.setText(
      getString(
        NetworkStrings.emailSentMessage,
        userEmail
      )
    )
    binding.doneButton.setOnClickListener(::onDoneClick)
  }

  private fun onDoneClick(view: View) {
    flowRouter.exit()
  }

  companion object Factory {
    private const val ARG_USER_EMAIL = "user_email"

    fun newInstance(userEmail: String): EmailSentFragment {
      val fragment = EmailSentFragment()
      fragment.arguments = bundleOf(
        ARG_USER_EMAIL to userEmail
      )
      return fragment
    }
  }

  /**
   * A stateless singleton, so bindingInflater hands back the same function instance on every
   * access.
   */
  private object EmailSentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> EmailSentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EmailSentBinding {
      return EmailSentBinding.inflate(inflater, parent, attachToParent)
    }
  }
}
