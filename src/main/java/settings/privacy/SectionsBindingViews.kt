package settings.privacy

import android.view.View
import app.profile.binding.SectionsBinding
import com.google.android.material.appbar.MaterialToolbar

/*
 * The privacy screen reads the sections layout's views under the names below; the binding declares
 * them as toolbar, secondSection (the privacy settings row, between the terms and the policy) and
 * divider.
 */

internal val SectionsBinding.topAppBar: MaterialToolbar get() = toolbar
internal val SectionsBinding.spvPrivacySettings: View get() = secondSection
internal val SectionsBinding.vDivider2: View get() = divider
