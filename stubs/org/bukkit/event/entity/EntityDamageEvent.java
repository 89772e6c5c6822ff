// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.event.Cancellable;

/**
 * Holds only an Object entity; Bukkit's event also has a cause and damage.
 */
public record EntityDamageEvent(Object getEntity) implements Cancellable {}
