/*
 * Three chat modes, each holding the text put before typed chat: none, "/pc " or "/gc ".
 */
package custom.chat.client;

public enum ChatMode {
    NORMAL(""),
    PARTY("/pc "),
    GUILD("/gc ");

    private final String prefix;

    ChatMode(String prefix) {
        this.prefix = prefix;
    }

    public String getPrefix() {
        return prefix;
    }
}
