package app.iptv;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;

/**
 * The create/edit dialog's content: a card (ProfileDialogCards.editCard) holding ProfileEditorCardContent, compact
 * on a screen under 600 dp wide. The arguments reach the card content in the order it takes them: the dialog's own
 * focus requesters and the two button focus states it remembered.
 */
public final class EditDialogContent implements BinaryFunction {
    public final long cardColor;
    public final boolean isEditing;
    public final long accentColor;
    public final long borderColor;
    public final long secondaryTextColor;
    public final InteractionSource nameFocus;
    public final MutableState2 colorState;
    public final MutableState2 emojiState;
    public final MutableState2 nameState;
    public final long selectedBackground;
    public final long unselectedBackground;
    public final InteractionSource cancelFocus;
    public final ValueProvider onDismiss;
    public final InteractionSource saveFocus;
    public final String defaultName;
    public final SaveHandler onSave;
    public final MutableState2 cancelFocused;
    public final MutableState2 saveFocused;

    public EditDialogContent(long cardColor, boolean isEditing, long accentColor, long borderColor, long secondaryTextColor, InteractionSource nameFocus, MutableState2 colorState, MutableState2 emojiState, MutableState2 nameState, long selectedBackground, long unselectedBackground, InteractionSource cancelFocus, ValueProvider onDismiss, InteractionSource saveFocus, String defaultName, SaveHandler onSave, MutableState2 cancelFocused, MutableState2 saveFocused) {
        this.cardColor = cardColor;
        this.isEditing = isEditing;
        this.accentColor = accentColor;
        this.borderColor = borderColor;
        this.secondaryTextColor = secondaryTextColor;
        this.nameFocus = nameFocus;
        this.colorState = colorState;
        this.emojiState = emojiState;
        this.nameState = nameState;
        this.selectedBackground = selectedBackground;
        this.unselectedBackground = unselectedBackground;
        this.cancelFocus = cancelFocus;
        this.onDismiss = onDismiss;
        this.saveFocus = saveFocus;
        this.defaultName = defaultName;
        this.onSave = onSave;
        this.cancelFocused = cancelFocused;
        this.saveFocused = saveFocused;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        boolean compact = ((Configuration) composer.consume(AndroidLocals.configuration)).screenWidthDp < 600;
        ProfileEditorCardContent content = new ProfileEditorCardContent(compact, isEditing, accentColor, borderColor, secondaryTextColor, nameFocus.requester, colorState, emojiState, nameState, selectedBackground, unselectedBackground, cancelFocus.requester, onDismiss, saveFocus.requester, defaultName, onSave, cancelFocused, saveFocused);
        ProfileDialogCards.editCard(cardColor, compact, content, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
