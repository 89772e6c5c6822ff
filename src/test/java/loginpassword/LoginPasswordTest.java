/*
 * Feeds scripted player lines to the console server in org.bukkit.Bukkit and checks the printed
 * output.
 */
package loginpassword;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class LoginPasswordTest {
    static String play(String lines) throws Exception {
        var out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out));
        Bukkit.main(null);
        return out.toString();
    }

    @Test
    public void loginFreesThePlayer() throws Exception {
        // Bare /login gives usage, x fails, pw succeeds and a repeat is refused; moving, chat and
        // being hit print nothing.
        assertTrue(play("a joins\na /login\na /login x\na /login pw\na /login pw\na moves\na hi\na is hit\na waits").endsWith(
                "Usage: /login <password>\n[a] Incorrect password!\n[a] Login successful! Welcome to Suffer SMP 3.0!\n"
                        + "[a] You are already logged in.\n[a] level 0\n[a] XP 0.0\n"));
    }

    @Test
    public void playerIsHeldThenKicked() throws Exception {
        // Before login, move, chat, command and hit are each cancelled; the two waits give two
        // reminders in all, then a kick.
        var out = play("b joins\nb moves\nb hi\nb /spawn\nb is hit\nb waits\nb waits");
        assertTrue(out.contains("(cancelled)\n".repeat(4) + "[b] Please") && out.split("Please").length == 3 && out.endsWith("kicked: bye\n"));
    }
}
