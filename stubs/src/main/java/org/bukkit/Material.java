// Stand-in for the Bukkit API's Material: the item types that the menus show.
package org.bukkit;

public enum Material {
    STONE, REDSTONE_BLOCK, BARRIER, DRAGONS_BREATH, BLAZE_POWDER, GHAST_TEAR, SUGAR
}
