/*
 * Holds every argument for one of two nickname bottom-sheet composables and renders the chosen one
 * when invoked. The primary constructor is private, so the variant is set only by which public
 * constructor a call matches. Both public constructors take the same nine values, and Kotlin picks
 * the overload by argument order. A call starting with sheetState selects the content composable,
 * and a call starting with nickName selects the full sheet. invoke then passes the stored values
 * positionally, in the order each composable expects.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.oblavan.home.view.profile.popups.AddNickNameBottomSheet
import com.oblavan.home.view.profile.popups.AddNickNameBottomSheetContent

class AddNickNameSheetLambda private constructor(
    private val variant: Int, // 0 for AddNickNameBottomSheet, otherwise AddNickNameBottomSheetContent
    private val sheetState: MutableState<Boolean>,
    private val nickName: String,
    private val nickNameHint: String,
    private val errorState: MutableState<String>,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val helperText: String,
    private val isEnabled: Boolean
) {
    /**
     * Selected when the call begins with sheetState; this parameter order mirrors
     * AddNickNameBottomSheetContent, so variant becomes 1.
     */
    constructor(
        sheetState: MutableState<Boolean>,
        nickName: String,
        nickNameHint: String,
        errorState: MutableState<String>,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        helperText: String,
        isEnabled: Boolean
    ) : this(
        variant = 1, // Content variant
        sheetState = sheetState,
        nickName = nickName,
        nickNameHint = nickNameHint,
        errorState = errorState,
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        onCancel = onCancel,
        helperText = helperText,
        isEnabled = isEnabled
    )

    // Secondary constructor
    constructor(
        nickName: String,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        sheetState: MutableState<Boolean>,
        onCancel: () -> Unit,
        nickNameHint: String,
        errorState: MutableState<String>,
        helperText: String,
        isEnabled: Boolean
    ) : this(
        variant = 0, // Default variant
        sheetState = sheetState,
        nickName = nickName,
        nickNameHint = nickNameHint,
        errorState = errorState,
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        onCancel = onCancel,
        helperText = helperText,
        isEnabled = isEnabled
    )

    /**
     * Any value other than 0 takes the else branch; the two public constructors only ever set 0 or
     * 1.
     */
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // Arguments are positional, so they must stay in AddNickNameBottomSheet's
                // parameter order, with nickName first and sheetState fourth.
                AddNickNameBottomSheet(
                    nickName,
                    onDismiss,
                    onConfirm,
                    sheetState,
                    onCancel,
                    nickNameHint,
                    errorState,
                    helperText,
                    isEnabled
                )
            }

            else -> {
                // Same nine values in the content composable's order, with sheetState first;
                // swapping the two String or MutableState arguments would still compile.
                AddNickNameBottomSheetContent(
                    sheetState,
                    nickName,
                    nickNameHint,
                    errorState,
                    onDismiss,
                    onConfirm,
                    onCancel,
                    helperText,
                    isEnabled
                )
            }
        }
    }
}
