// Bukkit stand-in: the plugin stands for its server and config.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    public Listener listener;
    private Map<String, Object> config;

    public abstract void onEnable();

    public static <T> T getPlugin(Class<T> type) { return type.cast(Bukkit.plugin); }
    public void saveDefaultConfig() { config = new Yaml().load(getClass().getResourceAsStream("/config.yml")); }
    public JavaPlugin getConfig() { return this; }
    public String getString(String path) { return (String) config.get(path); }
    public int getInt(String path) { return (int) config.get(path); }
    public void set(String path, Object value) { config.put(path, value); }
    /**
     * Prints the map instead of writing config.yml to disk.
     */
    public void saveConfig() { System.out.println(config); }
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    /**
     * Keeps only the last listener; Bukkit keeps all registered ones.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
    public Command getCommand(String name) { return commands.computeIfAbsent(name, key -> new Command()); }
}
