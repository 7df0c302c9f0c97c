// Stand-in for the Bukkit API's ClickType: how an inventory slot was clicked.
package org.bukkit.event.inventory;

public enum ClickType {
    LEFT
}
