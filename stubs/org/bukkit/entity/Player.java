// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name) implements CommandSender {
    public java.util.UUID getUniqueId() { return java.util.UUID.nameUUIDFromBytes(name.getBytes()); }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message.replaceAll("§.", "")); }
    /**
     * Only prints here; Bukkit sets the level without output.
     */
    public void setLevel(int level) { sendMessage("level " + level); }
    public void setExp(float exp) { sendMessage("XP " + exp); }
    public void kickPlayer(String message) { sendMessage("kicked: " + message); }
}
