// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Carries no chat text here, unlike Bukkit's event.
 */
public record AsyncPlayerChatEvent(Player getPlayer) implements Cancellable {}
