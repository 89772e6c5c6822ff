// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    static final List<BukkitRunnable> tasks = new ArrayList<>();
    long delay, period;

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        this.delay = delay;
        this.period = period;
        tasks.add(this);
    }

    /**
     * Does nothing if never scheduled; Bukkit throws instead.
     */
    public void cancel() { tasks.remove(this); }

    public static void tick() {
        for (var task : List.copyOf(tasks)) {
            if (--task.delay < 0) {
                task.delay = task.period - 1;
                task.run();
            }
        }
    }
}
