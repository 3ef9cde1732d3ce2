package custom.chat.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Registers nothing; the chat mode buttons are added by ChatScreenMixin.
 */
public class CustomchatClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// This entrypoint is suitable for setting up client-specific logic, such as rendering.
	}
}
