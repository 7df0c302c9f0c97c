// Stand-in for the Bukkit API's Inventory: a titled row of item slots.
package org.bukkit.inventory;

public interface Inventory {

    int getSize();

    String getTitle();

    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack item);
}
