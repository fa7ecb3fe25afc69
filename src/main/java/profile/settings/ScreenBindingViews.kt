package profile.settings

import android.view.View
import android.widget.Button
import app.profile.binding.ButtonRowBinding
import app.profile.binding.CardBinding
import app.profile.binding.ProfileSectionsBinding
import app.profile.binding.ProfileSwitchBinding
import app.profile.binding.ScreenBinding
import com.dradario.familytracker.feature.profile.ui.view.SectionPanelView
import com.dradario.familytracker.feature.profile.ui.view.SwitchPanelView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

/*
 * The profile settings screen reads the views of its bindings under the names below. The card
 * is laid out like the privacy screen's sections: the row shown only with a web subscription is
 * the second one, after the divider; the log-in row comes before the sign-up row.
 */

internal val ScreenBinding.topAppBar: MaterialToolbar get() = toolbar
internal val ButtonRowBinding.signInButton: MaterialButton get() = button
internal val ProfileSwitchBinding.hideLocationSwitch: SwitchPanelView get() = switchPanel
internal val ProfileSectionsBinding.loginButton: SectionPanelView get() = firstPanel
internal val ProfileSectionsBinding.signUpButton: SectionPanelView get() = secondPanel
internal val CardBinding.spvManageSubscription: SectionPanelView get() = secondSection
internal val CardBinding.vDivider2: View get() = divider
internal val CardBinding.restorePurchasesButton: SectionPanelView get() = firstSection
internal val CardBinding.supportButton: SectionPanelView get() = thirdSection
internal val ScreenBinding.btnLogin: Button get() = backButton
internal val ScreenBinding.btnSignUp: Button get() = saveButton
internal val ScreenBinding.btnLogout: Button get() = cancelButton
