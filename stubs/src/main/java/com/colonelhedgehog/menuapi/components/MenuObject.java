// Stand-in for MenuAPI's MenuObject: an item shown in a menu, with what a click on it runs.
package com.colonelhedgehog.menuapi.components;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds the item a menu shows and the action a click on it runs; setIcon edits that same item in
 * place.
 */
public class MenuObject {

    private final ItemStack item;
    private ActionListener actionListener;
    private Coordinates coordinates;

    public MenuObject(ItemStack item) {
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }

    public ActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public void setIcon(Material material, byte data, String displayName, List<String> lore) {
        item.setType(material);
        item.setDurability(data);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(displayName);
        meta.setLore(lore);
        item.setItemMeta(meta);
    }
}
