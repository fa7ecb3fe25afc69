/*
 * Shows one action button that, when tapped, sends Unit into the IntroFlowPresenter's
 * refreshEvents. onAttach resolves the presenter through the InviteFlowComponent's view-model
 * factory, so it is set before onViewCreated attaches the click listener.
 */
package auth.verify.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.di7.InviteFlowComponent
import app.intro.flow.IntroFlowPresenter
import databinding.ActionBinding
import di.lifecycle.Injector
import fragment.BaseBindingFragment

class ActionFragment : BaseBindingFragment<ActionBinding>() {

    private lateinit var viewModel: IntroFlowPresenter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActionBinding
        get() = ActionBinding::inflate

    /**
     * The clicked view is ignored, and each tap emits one event, so repeated taps emit repeated
     * events.
     */
    private fun onConfirmClick(viewId: View) {
        viewModel.refreshEvents.accept(Unit)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = Injector.getFragmentComponent(this, InviteFlowComponent::class.java)
        val viewModelFactory = component.provideViewModelFactory()
        // Scoped to this fragment, the provider returns the same presenter instance for as long as
        // this fragment's ViewModelStore lives.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(IntroFlowPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(::onConfirmClick)
    }

}
