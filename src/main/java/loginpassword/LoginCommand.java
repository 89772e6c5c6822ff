/*
 * Handles /login: a pending player giving exactly one argument equal to the configured password is
 * removed from the pending set.
 */
package loginpassword;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LoginCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-players get no reply; returning true everywhere stops Bukkit printing usage text.
        if (!(sender instanceof Player)) return true;

        Player player = (Player) sender;

        if (!LoginPassword.toAuthenticate.contains(player.getUniqueId())) {
            player.sendMessage("§cYou are already logged in.");
            return true;
        }

        if (args.length != 1) {
            player.sendMessage("§cUsage: /login <password>");
            return true;
        }

        // Exact, case-sensitive match; removal lifts the listener's restrictions and stops the
        // join timer.
        if (args[0].equals(LoginPassword.password)) {
            LoginPassword.toAuthenticate.remove(player.getUniqueId());
            player.sendMessage("§aLogin successful! Welcome to Suffer SMP 3.0!");
        } else {
            player.sendMessage("§cIncorrect password!");
        }

        return true;
    }
}
