/*
 * Holds every player listed as pending login in place: on join the UUID is added to the shared set
 * and a once-per-second countdown starts, while move, chat, command and damage events for listed
 * players are cancelled. The countdown shows remaining seconds on the XP bar and kicks the player
 * when it reaches zero; LoginCommand ends it by removing the UUID.
 */
package loginpassword;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class LoginListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        LoginPassword.toAuthenticate.add(player.getUniqueId());

        JavaPlugin plugin = JavaPlugin.getPlugin(LoginPassword.class);
        int timeout = plugin.getConfig().getInt("login-timeout");

        plugin.getConfig().set("login-timeout", timeout);
        plugin.saveConfig();

        // Set player XP bar to full at start
        player.setLevel(timeout);
        player.setExp(1.0f);

        // Runs at once and then every 20 ticks (one second). With timeout 30, the first run shows
        // 29 and a bar of 29/30, and the 30th run, about 29 seconds after join, reaches 0 and
        // kicks.
        new BukkitRunnable() {
            int timeLeft = timeout;

            @Override
            public void run() {
                // Logged in: clear the bar and stop the task.
                if (!LoginPassword.toAuthenticate.contains(player.getUniqueId())) {
                    player.setLevel(0);
                    player.setExp(0);
                    cancel();
                    return;
                }

                player.sendMessage("§fPlease login using §e§l/login <password> §fto enter §c§lSuffer SMP 3.0");

                timeLeft--;
                player.setLevel(timeLeft);
                player.setExp((float) timeLeft / timeout);

                if (timeLeft <= 0) {
                    player.kickPlayer(plugin.getConfig().getString("kick-message"));
                    cancel();
                }
            }
        }.runTaskTimer(plugin, 0L, 20L);
    }

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        if (LoginPassword.toAuthenticate.contains(event.getPlayer().getUniqueId())) {
            // Cancels any position or view change, since Location equality also compares yaw and
            // pitch.
            if (!event.getFrom().equals(event.getTo())) {
                event.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        if (LoginPassword.toAuthenticate.contains(event.getPlayer().getUniqueId())) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent event) {
        if (LoginPassword.toAuthenticate.contains(event.getPlayer().getUniqueId())) {
            // Commands starting with /login pass so the pending player can still authenticate.
            if (!event.getMessage().startsWith("/login")) {
                event.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onEntityDamage(EntityDamageEvent event) {
        // Pending players take no damage while they cannot move.
        if (event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            if (LoginPassword.toAuthenticate.contains(player.getUniqueId())) {
                event.setCancelled(true);
            }
        }
    }
}
