// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * The message is fixed here; Bukkit lets handlers change it.
 */
public record PlayerCommandPreprocessEvent(Player getPlayer, String getMessage) implements Cancellable {}
