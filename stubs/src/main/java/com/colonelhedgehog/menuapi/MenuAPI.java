// Stand-in for the MenuAPI plug-in: it hands a click in an open menu to the ActionListener of the object at that slot.
package com.colonelhedgehog.menuapi;

import com.colonelhedgehog.menuapi.components.Menu;
import com.colonelhedgehog.menuapi.components.MenuObject;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MenuAPI extends JavaPlugin implements Listener {

    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        Menu menu = Menu.openFor(event.getWhoClicked(), event.getInventory());
        if (menu == null) {
            return;
        }
        event.setCancelled(true);
        MenuObject object = menu.getMenuObjectAt(event.getSlot());
        if (object != null) {
            object.getActionListener().onClick(event.getClick(), object, event.getWhoClicked());
        }
    }
}
