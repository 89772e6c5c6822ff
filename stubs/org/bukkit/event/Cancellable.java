// Bukkit stand-in.
package org.bukkit.event;

import org.bukkit.Bukkit;

public interface Cancellable {
    /**
     * Sets one shared flag, not per-event state as in Bukkit.
     */
    default void setCancelled(boolean cancel) { Bukkit.cancelled = cancel; }
}
