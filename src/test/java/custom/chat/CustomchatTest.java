/*
 * Runs the program in a child JVM on scripted input and compares everything it prints.
 */
package custom.chat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CustomchatTest {
    private static final String LOADED = "[main] INFO customchat - Hello Fabric world!\n";

    // Plays the game from the stand-in loader in a child JVM.
    private static String play(String lines) throws Exception {
        // Stderr is merged into stdout, so log lines count toward the compared output.
        Process game = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Launch")
                .redirectErrorStream(true).start();
        game.getOutputStream().write(lines.getBytes());
        // Closing stdin ends the child's line loop, so it exits and the read below returns.
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes());
    }

    @Test
    public void buttonsSwitchAndKeepTheMode() throws Exception {
        assertEquals(LOADED + "click\nclick\n",
                play("t\nclick 5 205\nclick 75 210\nclick 75 210\nclick 70 204\nclick 140 210 1\nt\nclick 75 210\nclick 140 210\n"));
    }

    @Test
    public void chatGetsTheModesPrefix() throws Exception {
        // Expects "say hi" after the click at (75, 210) to go out as a "pc" command, "/spawn" to
        // stay as it is and the blank line to print nothing.
        assertEquals(LOADED + "chat hello\nclick\ncommand pc hi\ncommand spawn\nclick\ncommand gc gg\n",
                play("t\nsay hello\nclick 75 210\nsay hi\nsay /spawn\nsay   \nclick 140 210\nsay gg\n"));
    }
}
