/*
 * Click handler that switches the clicking player from the main menu to the effects menu built by
 * MenuHandler.
 */
package me.WeltaVel.Action;

import com.colonelhedgehog.menuapi.components.ActionListener;
import com.colonelhedgehog.menuapi.components.MenuObject;

import me.WeltaVel.Menu.MenuHandler;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;

public class ActionGoToEffects implements ActionListener {

    @Override
    public void onClick(ClickType clickType, MenuObject menuObject, Player player) {
        // Every click type lands here; both click type and clicked object are ignored.
        MenuHandler.OpenMenuEffects(player);
    }
}
