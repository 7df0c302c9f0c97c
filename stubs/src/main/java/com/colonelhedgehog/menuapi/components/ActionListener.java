// Stand-in for MenuAPI's ActionListener: what a click on a menu object runs.
package com.colonelhedgehog.menuapi.components;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;

public interface ActionListener {

    void onClick(ClickType clickType, MenuObject menuObject, Player player);
}
