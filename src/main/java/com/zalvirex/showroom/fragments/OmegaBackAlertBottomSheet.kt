package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadatro.store.R
import com.zalvirex.showroom.theme.AppTheme
import com.cybevel.omega.exposed.components.OmegaButton
import com.cybevel.omega.exposed.components.OmegaButtonStyle
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * Asks whether to leave a screen with unsaved changes. Leaving hands false to onBackClick (back is
 * no longer held); cancelling hands true to onUpdateOmegaAlert. A sheet the system recreates (after
 * a rotation) has lost both callbacks, which only the screen that showed it can give, so it closes
 * at once; a back press on the recreated screen asks again.
 */
class OmegaBackAlertBottomSheet : BottomSheetDialogFragment() {

    private var onBackClick: (Boolean) -> Unit = {}
    private var onUpdateOmegaAlert: (Boolean) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (savedInstanceState != null) dismissAllowingStateLoss()
        val args = requireArguments()
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        OmegaText(
                            text = args.getString(TITLE).orEmpty(),
                            color = if (args.getBoolean(TITLE_PRIMARY)) OmegaAppTheme.colors.textPrimaryAccent else OmegaAppTheme.colors.textPrimaryBlack
                        )
                        OmegaText(text = args.getString(MESSAGE).orEmpty())
                        OmegaButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.core_validate),
                            onClick = {
                                onBackClick(false)
                                dismissAllowingStateLoss()
                            }
                        )
                        if (args.getBoolean(CANCEL_BUTTON)) {
                            OmegaButton(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(R.string.core_cancel),
                                style = OmegaButtonStyle.SECONDARY,
                                onClick = {
                                    onUpdateOmegaAlert(args.getBoolean(KEYBOARD_VISIBLE))
                                    dismissAllowingStateLoss()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "OmegaBackAlertBottomSheet"
        private const val TITLE = "title"
        private const val TITLE_PRIMARY = "title_primary"
        private const val MESSAGE = "message"
        private const val KEYBOARD_VISIBLE = "keyboard_visible"
        private const val CANCEL_BUTTON = "cancel_button"

        fun newInstance(
            titleText: String,
            titleTextPrimaryColor: Boolean,
            leadingMessageText: String,
            isKeyboardVisible: Boolean,
            onBackClick: (Boolean) -> Unit,
            onUpdateOmegaAlert: (Boolean) -> Unit,
            onIsCancelButton: Boolean
        ) = OmegaBackAlertBottomSheet().apply {
            arguments = bundleOf(
                TITLE to titleText, TITLE_PRIMARY to titleTextPrimaryColor, MESSAGE to leadingMessageText,
                KEYBOARD_VISIBLE to isKeyboardVisible, CANCEL_BUTTON to onIsCancelButton
            )
            this.onBackClick = onBackClick
            this.onUpdateOmegaAlert = onUpdateOmegaAlert
        }
    }
}
