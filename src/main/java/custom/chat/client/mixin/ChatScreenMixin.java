/*
 * Adds three chat-mode buttons (Normal, Party, Guild) to the chat screen and rewrites submitted
 * messages through ChatModeManager. The buttons are created when init finishes. Both their own
 * press actions and an early mouse-click hook switch the shared static mode, refresh which button
 * is inactive, and return keyboard focus to the input box. Because the mode lives in
 * ChatModeManager rather than in this screen, it survives closing and reopening chat, and each new
 * screen sets up its buttons from it.
 */
package custom.chat.client.mixin;

import custom.chat.client.ChatMode;
import custom.chat.client.ChatModeManager;

import net.minecraft.client.gui.ComponentPath;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.navigation.FocusNavigationEvent;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ChatScreen.class)
public abstract class ChatScreenMixin extends Screen {

    @Shadow
    protected EditBox input;

    /**
     * These stay null until the init hook runs, which is why the click hook and updateButtonStates
     * check them first.
     */
    @Unique
    private Button normalButton;
    @Unique
    private Button partyButton;
    @Unique
    private Button guildButton;

    protected ChatScreenMixin(Component title) {
        super(title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void addChatModeButtons(CallbackInfo ci) {
        int buttonWidth = 60;
        int buttonHeight = 20;
        int spacing = 5;
        int startX = 5;
        // Buttons sit 35 pixels above the bottom edge, each 60 wide with 5 between them, so their
        // x positions are 5, 70 and 135.
        int startY = this.height - 35;
        
        // Khởi tạo button với logic click thủ công
        this.normalButton = new NonFocusableButton(startX, startY, buttonWidth, buttonHeight, Component.literal("Normal"), button -> {
            ChatModeManager.setMode(ChatMode.NORMAL);
            updateButtonStates();
            refocusInput();
        });
        
        this.partyButton = new NonFocusableButton(startX + buttonWidth + spacing, startY, buttonWidth, buttonHeight, Component.literal("Party"), button -> {
            ChatModeManager.setMode(ChatMode.PARTY);
            updateButtonStates();
            refocusInput();
        });
        
        this.guildButton = new NonFocusableButton(startX + (buttonWidth + spacing) * 2, startY, buttonWidth, buttonHeight, Component.literal("Guild"), button -> {
            ChatModeManager.setMode(ChatMode.GUILD);
            updateButtonStates();
            refocusInput();
        });

        this.addRenderableWidget(normalButton);
        this.addRenderableWidget(partyButton);
        this.addRenderableWidget(guildButton);

        // Sets the starting active flags from the mode kept from earlier chat sessions.
        updateButtonStates();
    }

    @Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
    private void onMouseClicked(MouseButtonEvent event, boolean doubleClick, CallbackInfoReturnable<Boolean> cir) {
        double mouseX = event.x();
        double mouseY = event.y();
        int button = event.button();

        // Runs before ChatScreen's own click handling. On a hit, setting the return value to true
        // cancels that handling, so only this code reacts to a left click on an active mode
        // button. The current mode's button is inactive, so clicks on it fall through.
        if (button == 0) { // 0 là chuột trái
            if (this.normalButton != null && this.normalButton.isMouseOver(mouseX, mouseY) && this.normalButton.active) {
                this.normalButton.playDownSound(this.minecraft.getSoundManager());
                ChatModeManager.setMode(ChatMode.NORMAL);
                updateButtonStates();
                refocusInput();
                cir.setReturnValue(true);
                return;
            }
            if (this.partyButton != null && this.partyButton.isMouseOver(mouseX, mouseY) && this.partyButton.active) {
                this.partyButton.playDownSound(this.minecraft.getSoundManager());
                ChatModeManager.setMode(ChatMode.PARTY);
                updateButtonStates();
                refocusInput();
                cir.setReturnValue(true);
                return;
            }
            if (this.guildButton != null && this.guildButton.isMouseOver(mouseX, mouseY) && this.guildButton.active) {
                this.guildButton.playDownSound(this.minecraft.getSoundManager());
                ChatModeManager.setMode(ChatMode.GUILD);
                updateButtonStates();
                refocusInput();
                cir.setReturnValue(true);
                return;
            }
        }
    }

    // After the empty check and before the "/" check, so a prefixed message goes out as a command.
    @ModifyVariable(method = "handleChatInput", at = @At(value = "INVOKE", target = "Ljava/lang/String;isEmpty()Z", shift = At.Shift.AFTER), argsOnly = true)
    private String applyChatModePrefix(String message) {
        // Because argsOnly is set, the returned string replaces the message parameter for the rest
        // of handleChatInput.
        return ChatModeManager.applyPrefix(message);
    }

    @Unique
    private void refocusInput() {
        if (this.input != null) {
            // Sets both the screen's focused element and the box's own focus flag so typing
            // resumes in the box.
            this.setFocused(this.input); 
            this.input.setFocused(true);
        }
    }

    @Unique
    private void updateButtonStates() {
        if (this.normalButton == null || this.partyButton == null || this.guildButton == null) return;
        ChatMode currentMode = ChatModeManager.getCurrentMode();
        
        // The current mode's button is greyed out and the others stay clickable; in PARTY mode
        // only partyButton is inactive.
        this.normalButton.active = (currentMode != ChatMode.NORMAL);
        this.partyButton.active = (currentMode != ChatMode.PARTY);
        this.guildButton.active = (currentMode != ChatMode.GUILD);
    }

    @Unique
    private static class NonFocusableButton extends Button.Plain {

        public NonFocusableButton(int x, int y, int width, int height, Component message, OnPress onPress) {
            super(x, y, width, height, message, onPress, DEFAULT_NARRATION);
        }

        @Override
        public ComponentPath nextFocusPath(FocusNavigationEvent event) {
            return null;
        }
    }
}
