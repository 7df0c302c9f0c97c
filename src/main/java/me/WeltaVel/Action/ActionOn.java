/*
 * Click handler for a menu item that makes the clicking player run the pvpc on command.
 */
package me.WeltaVel.Action;

import com.colonelhedgehog.menuapi.components.ActionListener;
import com.colonelhedgehog.menuapi.components.MenuObject;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;

public class ActionOn implements ActionListener {

    @Override
    public void onClick(ClickType clickType, MenuObject menuObject, Player player) {
        // The player is the command sender, so their own permissions apply.
        Bukkit.dispatchCommand(player, "pvpc on");
    }
}
