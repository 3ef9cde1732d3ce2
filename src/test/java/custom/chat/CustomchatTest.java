package custom.chat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CustomchatTest {
    private static final String LOADED = "[main] INFO customchat - Hello Fabric world!\n";

    // Starts the stand-in loader in a child JVM, types the lines and returns what the game prints.
    private static String play(String lines) throws Exception {
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "net.fabricmc.loader.Launch").redirectErrorStream(true).start();
        game.getOutputStream().write(lines.getBytes());
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes());
    }

    @Test
    public void buttonsSwitchAndKeepTheMode() throws Exception {
        // Normal is current; Party switches; a second hit, a miss above, a right click and a reopen change nothing.
        assertEquals(LOADED + "click\nclick\n",
                play("t\nclick 5 205\nclick 75 210\nclick 75 210\nclick 70 204\nclick 140 210 1\nt\nclick 75 210\nclick 140 210\n"));
    }
}
