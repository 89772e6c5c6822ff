// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * From and to are strings here, not Locations as in Bukkit.
 */
public record PlayerMoveEvent(Player getPlayer, String getFrom, String getTo) implements Cancellable {}
