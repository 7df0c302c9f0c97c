// Stand-in for MenuAPI's Menu: menu objects laid out in an inventory that is opened for a player.
package com.colonelhedgehog.menuapi.components;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Menu {

    /** The menu each player has open, in place of the one opened before. */
    private static final Map<Player, Menu> OPEN = new HashMap<>();

    private final Inventory inventory;
    private final Map<Integer, MenuObject> objects = new HashMap<>();

    public Menu(Inventory inventory) {
        this.inventory = inventory;
    }

    /** The menu whose inventory the player has open, else null. */
    public static Menu openFor(Player player, Inventory inventory) {
        Menu menu = OPEN.get(player);
        return menu != null && menu.inventory == inventory ? menu : null;
    }

    public void setMenuObjectAt(Coordinates coordinates, MenuObject object) {
        objects.put(coordinates.getSlot(), object);
        inventory.setItem(coordinates.getSlot(), object.getItem());
    }

    public MenuObject getMenuObjectAt(int slot) {
        return objects.get(slot);
    }

    public void openForPlayer(Player player) {
        OPEN.put(player, this);
        player.openInventory(inventory);
    }
}
