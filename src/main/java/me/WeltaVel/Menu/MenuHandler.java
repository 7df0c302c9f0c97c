/*
 * Builds two one-row chest menus and opens them for a player. The main menu puts On at slot 0,
 * Effects at slot 4 and Off at slot 8, and the Effects button's listener calls OpenMenuEffects,
 * whose slots 0 to 2 hold Strength, Regen and Speed. Each call builds a fresh inventory and menu,
 * so no menu state is shared between players or between calls. Every other button's listener
 * dispatches a pvpc subcommand as the clicking player.
 */
package me.WeltaVel.Menu;

import com.colonelhedgehog.menuapi.components.Coordinates;
import com.colonelhedgehog.menuapi.components.Menu;
import com.colonelhedgehog.menuapi.components.MenuObject;

import java.util.Arrays;

import me.WeltaVel.Action.ActionEffectRegen;
import me.WeltaVel.Action.ActionEffectSpeed;
import me.WeltaVel.Action.ActionEffectStrength;
import me.WeltaVel.Action.ActionGoToEffects;
import me.WeltaVel.Action.ActionOff;
import me.WeltaVel.Action.ActionOn;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class MenuHandler {

    public static void OpenMenuMain(Player player) {

        // A null holder means no block or entity owns the inventory; size 9 is a single row, and
        // the title uses section-sign colour codes.
        Inventory inv = Bukkit.createInventory(null, 9, "§a§lPvP Cheater");

        Menu menu = new Menu(inv);

        MenuObject PvPCOnMain = new MenuObject(new ItemStack(Material.STONE));
        PvPCOnMain.setActionListener(new ActionOn());
        // The slot set on the object and the slot passed to setMenuObjectAt are both 0; moving a
        // button means changing both so they stay in agreement.
        PvPCOnMain.setCoordinates(new Coordinates(menu,  0));
        // Data byte 0 picks the base variant of the material; the trailing empty string adds a
        // blank last lore line.
        PvPCOnMain.setIcon(Material.REDSTONE_BLOCK, (byte) 0, "§a§lOn", Arrays.asList("§8§oTurns §a§oOn §8§oPvPCheater", ""));
        menu.setMenuObjectAt(new Coordinates(menu, 0), PvPCOnMain);

        MenuObject PvPCOffMain = new MenuObject(new ItemStack(Material.STONE));
        PvPCOffMain.setActionListener(new ActionOff());
        PvPCOffMain.setCoordinates(new Coordinates(menu,  8));
        PvPCOffMain.setIcon(Material.BARRIER, (byte) 0, "§4§lOff", Arrays.asList("§8§oTurns §4§oOff §8§oPvPCheater", ""));
        menu.setMenuObjectAt(new Coordinates(menu, 8), PvPCOffMain);

        MenuObject PvPCEffectsMain = new MenuObject(new ItemStack(Material.STONE));
        PvPCEffectsMain.setActionListener(new ActionGoToEffects());
        PvPCEffectsMain.setCoordinates(new Coordinates(menu,  4));
        PvPCEffectsMain.setIcon(Material.DRAGONS_BREATH, (byte) 0, "Effects", Arrays.asList("§8§oList of §4§oEffects", ""));
        menu.setMenuObjectAt(new Coordinates(menu, 4), PvPCEffectsMain);

        menu.openForPlayer(player);

    }

    public static void OpenMenuEffects(Player player) {

        // Same one-row layout as the main menu; only slots 0 to 2 are filled, leaving 3 to 8
        // empty.
        Inventory inv = Bukkit.createInventory(null, 9, "§a§lEffects");

        Menu menu = new Menu(inv);

        MenuObject PvPCEffectStrength = new MenuObject(new ItemStack(Material.STONE));
        PvPCEffectStrength.setActionListener(new ActionEffectStrength());
        // Strength sits at slot 0, where the main menu's On button sits; the two menus use
        // separate inventories, so the slots do not clash.
        PvPCEffectStrength.setCoordinates(new Coordinates(menu, 0));
        PvPCEffectStrength.setIcon(Material.BLAZE_POWDER, (byte) 0, "§4Strength", Arrays.asList("§8§oEffects you with §4§oStrenght", ""));
        menu.setMenuObjectAt(new Coordinates(menu, 0), PvPCEffectStrength);

        MenuObject PvPCEffectRegen = new MenuObject(new ItemStack(Material.STONE));
        PvPCEffectRegen.setActionListener(new ActionEffectRegen());
        PvPCEffectRegen.setCoordinates(new Coordinates(menu, 1));
        PvPCEffectRegen.setIcon(Material.GHAST_TEAR, (byte) 0, "§dRegen", Arrays.asList("§8§oEffects you with §d§oRegen", ""));
        menu.setMenuObjectAt(new Coordinates(menu, 1), PvPCEffectRegen);

        MenuObject PvPCEffectSpeed = new MenuObject(new ItemStack(Material.STONE));
        PvPCEffectSpeed.setActionListener(new ActionEffectSpeed());
        PvPCEffectSpeed.setCoordinates(new Coordinates(menu, 2));
        PvPCEffectSpeed.setIcon(Material.SUGAR, (byte) 0, "§fSpeed", Arrays.asList("§8§oEffects you with §f§oSpeed", ""));
        menu.setMenuObjectAt(new Coordinates(menu, 2), PvPCEffectSpeed);

        menu.openForPlayer(player);

    }

}
