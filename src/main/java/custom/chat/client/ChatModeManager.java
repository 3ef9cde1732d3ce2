/*
 * Holds one global chat mode and prepends its prefix to outgoing messages that are not commands.
 */
package custom.chat.client;

public class ChatModeManager {

    private static ChatMode currentMode = ChatMode.NORMAL;

    
    
    public static ChatMode getCurrentMode() {
        return currentMode;
    }

    public static void setMode(ChatMode mode) {
        currentMode = mode;
    }

    public static String applyPrefix(String message) {
        // Messages starting with "/" are commands and pass through unchanged.
        if(message.startsWith("/")) return message;
        return currentMode.getPrefix() + message;
    }

}
