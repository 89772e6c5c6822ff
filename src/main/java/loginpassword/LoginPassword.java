/*
 * Plugin entry point: writes the default config if absent, reads the password once, and registers
 * the listener and /login executor, which share the static state.
 */
package loginpassword;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

public class LoginPassword extends JavaPlugin {
    public static Set<UUID> toAuthenticate = new HashSet<>();
    public static String password;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        password = getConfig().getString("password");
        getServer().getPluginManager().registerEvents(new LoginListener(), this);
        getCommand("login").setExecutor(new LoginCommand());
    }
}
