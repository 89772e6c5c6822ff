// Bukkit stand-in: a console server.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    public static JavaPlugin plugin;
    public static boolean cancelled;

    public static void main(String[] args) throws Exception {
        Map<?, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        var input = new Scanner(System.in);
        while (input.hasNext()) play(new Player(input.next()), input.nextLine().trim());
    }

    static void play(Player player, String text) throws Exception {
        if (text.equals("waits")) {
            for (int tick = 0; tick < 20; tick++) BukkitRunnable.tick();
            return;
        }
        var event = switch (text) {
            case "joins" -> new PlayerJoinEvent(player);
            case "moves" -> new PlayerMoveEvent(player, "from", "to");
            case "is hit" -> new EntityDamageEvent(player);
            default -> text.startsWith("/") ? new PlayerCommandPreprocessEvent(player, text) : new AsyncPlayerChatEvent(player);
        };
        cancelled = false;
        // Bukkit calls only the @EventHandler methods of every registered listener; this stub
        // calls each declared method of the one listener whose first parameter fits the event.
        for (var method : plugin.listener.getClass().getDeclaredMethods()) {
            if (method.getParameterTypes()[0].isInstance(event)) method.invoke(plugin.listener, event);
        }
        if (cancelled) {
            System.out.println("(cancelled)");
        } else if (text.startsWith("/")) {
            var words = text.substring(1).split(" ");
            var command = plugin.getCommand(words[0]);
            if (command.executor != null) command.executor.onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
