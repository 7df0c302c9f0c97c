// Stand-in for the Bukkit API's InventoryHolder: what owns an inventory, null for a menu.
package org.bukkit.inventory;

public interface InventoryHolder {
}
