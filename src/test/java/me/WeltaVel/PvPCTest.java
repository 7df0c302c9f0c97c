/*
 * Drives the plug-in end to end through StandInServer: before each test a new server loads every
 * plugin.yml on the class path and enables its plug-ins, then Alice joins as an operator and Bob
 * joins with no permission nodes. Commands go through Bukkit.dispatchCommand, so they reach the
 * plug-in under the command name its plugin.yml declares. Results are read back from the players'
 * potion effects, the messages they received and the inventory they have open. Moves and menu
 * clicks are fired as events, the freeze timer is advanced by counting ticks, and log lines are
 * caught by a handler on the logger named PvPC.
 */
package me.WeltaVel;

import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.permissions.Permission;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;

/** Starts the server stand-in as its console does, so PvPC is loaded from its plugin.yml beside MenuAPI. */
class PvPCTest {

    /**
     * The effects that "on" and the main menu's first slot are expected to give; a set, so the
     * order they are added in does not matter.
     */
    private static final Set<PotionEffectType> SIX = Set.of(REGENERATION, DAMAGE_RESISTANCE, INCREASE_DAMAGE, ABSORPTION, SPEED, JUMP);
    /**
     * Logger.getLogger gives the same logger for the same name, and JavaPlugin.init fetches the
     * plug-in's logger by its plugin.yml name, so this catches what the plug-in logs if that name
     * is PvPC.
     */
    private static final Logger LOGGER = Logger.getLogger("PvPC");
    /**
     * Static and shared by all tests, so start clears it before each one.
     */
    private static final List<String> LOG = new ArrayList<>();
    /**
     * Reply expected whenever a command names someone not online; the tests use the name Nobody
     * for that.
     */
    private static final String NOBODY = "§8[§aPvP Cheater§8]: §2Nobody is not online.";
    private static final String FREEZE_USAGE = "§8[§aPvP Cheater§8]: §2Usage: /PvPC Freeze {Player} {Seconds}";

    static {
        // Added once for the class; adding it in start would record every message once more per
        // test run.
        LOGGER.addHandler(new Handler() {
            public void publish(LogRecord record) {
                LOG.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
    }

    private StandInServer server;
    private StandInPlayer alice;
    private StandInPlayer bob;

    @BeforeEach
    void start() throws Exception {
        // Cleared before the server starts, so the enable line of this test is the first entry.
        LOG.clear();
        // start sets Bukkit's server, so every Bukkit.dispatchCommand below reaches this new
        // server and not the previous test's.
        server = StandInServer.start();
        alice = server.join("Alice");
        // An operator passes every permission check in StandInPlayer, so Alice is never refused.
        alice.setOp(true);
        bob = server.join("Bob");
    }

    @AfterEach
    void stop() {
        // stop empties the plug-in list, so calling it again after a test that already stopped
        // disables nothing twice.
        server.stop();
    }

    /**
     * Only the types are compared; durations and amplifiers are ignored.
     */
    private static Set<PotionEffectType> effects(StandInPlayer player) {
        return player.getActivePotionEffects().stream().map(PotionEffect::getType).collect(Collectors.toSet());
    }

    /**
     * Throws IndexOutOfBoundsException if the player has received no message yet.
     */
    private static String last(StandInPlayer player) {
        return player.messages.get(player.messages.size() - 1);
    }

    @Test
    void enablesFromPluginYmlAndDisablesAtStop() {
        assertEquals(List.of("PvPC(PvP Cheater) has been Enabled. Get Trolling!"), LOG);
        assertNotNull(server.getPermission("PvPC.Freeze"));
        // The @AfterEach stop then finds no plug-ins left and logs nothing further.
        server.stop();
        // Index 1 because index 0 holds the enable line.
        assertEquals("PvPC(PvP Cheater) has been disabled.", LOG.get(1));
    }

    @Test
    void onGivesTheTargetSixEffectsAndTellsIt() {
        Bukkit.dispatchCommand(alice, "pvpc on Bob");
        assertEquals(SIX, effects(bob));
        assertEquals("§aPvP Cheater has been activated!", last(bob));
        Bukkit.dispatchCommand(alice, "pvpc on Nobody");
        assertEquals(NOBODY, last(alice));
    }

    @Test
    void offRemovesEveryEffect() {
        Bukkit.dispatchCommand(alice, "pvpc on Bob");
        Bukkit.dispatchCommand(alice, "pvpc off Bob");
        assertEquals(Set.of(), effects(bob));
        Bukkit.dispatchCommand(alice, "pvpc off Nobody");
        assertEquals(NOBODY, last(alice));
    }

    @Test
    void clearOfOneselfNeedsNoPermissionButOfAnotherNeedsPvPCClear() {
        Bukkit.dispatchCommand(alice, "pvpc strength Bob");
        // With no target the effect goes to the sender, so Alice now has strength and Bob's
        // refused clear must leave it.
        Bukkit.dispatchCommand(alice, "pvpc strength");
        Bukkit.dispatchCommand(bob, "pvpc clear Alice");
        assertTrue(last(bob).contains("You do not have permission to PvPC.Clear"));
        assertEquals(Set.of(INCREASE_DAMAGE), effects(alice));
        // The label is capitalised on purpose: the server lowercases the command name before
        // looking it up.
        Bukkit.dispatchCommand(bob, "PvPC clear");
        assertEquals(Set.of(), effects(bob));
        Bukkit.dispatchCommand(alice, "pvpc clear Nobody");
        assertEquals(NOBODY, last(alice));
    }

    @Test
    void hurtGivesSlownessAndBlindness() {
        Bukkit.dispatchCommand(alice, "pvpc hurt Bob");
        assertEquals(Set.of(SLOW, BLINDNESS), effects(bob));
        Bukkit.dispatchCommand(alice, "pvpc hurt Nobody");
        assertEquals(NOBODY, last(alice));
    }

    @Test
    void aPlayerWithoutThePermissionIsRefusedUntilGrantedIt() {
        Bukkit.dispatchCommand(bob, "pvpc hurt");
        assertTrue(last(bob).contains("You do not have permission to PvPC.Hurt"));
        // Each of these must be refused, which the empty effect sets checked after the next loop
        // confirm.
        for (String command : List.of("strength", "speed", "jump", "strength Alice", "speed Alice", "jump Alice")) {
            Bukkit.dispatchCommand(bob, "pvpc " + command);
        }
        // grant lowercases the node; pvpc.effect alone is not enough to target someone else, as
        // each command below shows.
        bob.grant("pvpc.effect");
        for (String command : List.of("absorption Alice", "regen Alice", "slowness Alice")) {
            Bukkit.dispatchCommand(bob, "pvpc " + command);
            // The subcommand is the assertion message, naming the one that failed.
            assertTrue(last(bob).contains("You do not have permission to PvPC.Effect.Others"), command);
        }
        assertEquals(Set.of(), effects(alice));
        assertEquals(Set.of(), effects(bob));
        bob.grant("pvpc.hurt");
        Bukkit.dispatchCommand(bob, "pvpc hurt");
        assertEquals(Set.of(SLOW, BLINDNESS), effects(bob));
    }

    @Test
    void eachEffectSubcommandGivesItsEffect() {
        // Map.of iterates in no set order, so each round starts by clearing Bob.
        Map<String, PotionEffectType> subcommands = Map.of("strength", INCREASE_DAMAGE, "speed", SPEED, "jump", JUMP,
                "resistance", DAMAGE_RESISTANCE, "absorption", ABSORPTION, "regen", REGENERATION, "slowness", SLOW, "blind", BLINDNESS);
        subcommands.forEach((subcommand, type) -> {
            // Clearing first leaves only this subcommand's effect in the set checked next.
            Bukkit.dispatchCommand(alice, "pvpc clear Bob");
            Bukkit.dispatchCommand(alice, "pvpc " + subcommand + " Bob");
            assertEquals(Set.of(type), effects(bob), subcommand);
            Bukkit.dispatchCommand(alice, "pvpc " + subcommand + " Nobody");
            assertEquals(NOBODY, last(alice), subcommand);
        });
    }

    @Test
    void freezeCancelsMovesUntilTheTimerCountsDown() throws Exception {
        Bukkit.dispatchCommand(alice, "pvpc freeze Bob");
        Bukkit.dispatchCommand(alice, "pvpc freeze Bob x");
        Bukkit.dispatchCommand(alice, "pvpc freeze Nobody 5");
        // Exact list, since Alice received nothing before: a missing and a non-numeric seconds
        // argument both give the usage line, and an unknown target gives NOBODY.
        assertEquals(List.of(FREEZE_USAGE, FREEZE_USAGE, NOBODY), alice.messages);
        Bukkit.dispatchCommand(alice, "pvpc freeze Bob 2");
        assertFalse(server.move(bob));
        // 20 ticks are one second, half of the two seconds asked for, so Bob must still be frozen.
        server.runTicks(20);
        assertFalse(server.move(bob));
        // 40 ticks in all, two seconds at 20 ticks a second, so the unfreeze is due by now.
        server.runTicks(20);
        assertEquals("§8[§aPvP Cheater§8]: §2You have been unfrozen", last(bob));
        assertTrue(server.move(bob));
    }

    @Test
    void unfreezeFreesTheTargetAtOnce() throws Exception {
        Bukkit.dispatchCommand(alice, "pvpc unfreeze");
        assertEquals("§8[§aPvP Cheater§8]: §2Usage: /PvPC Unfreeze {Player}", last(alice));
        // 100 seconds, and no ticks are run, so only the unfreeze command can free Bob.
        Bukkit.dispatchCommand(alice, "pvpc freeze Bob 100");
        Bukkit.dispatchCommand(alice, "pvpc unfreeze Bob");
        assertTrue(server.move(bob));
        assertEquals("§8[§aPvP Cheater§8]: §2You have been unfrozen by Alice", last(bob));
        assertEquals("§8[§aPvP Cheater§8]: §2You have unfrozen Bob", last(alice));
    }

    @Test
    void helpAndEffectsShowTheirPages() {
        Bukkit.dispatchCommand(alice, "pvpc help 2");
        assertEquals("§a/PvPC Clear §2{Player}", alice.messages.get(2));
        // Messages are never cleared within a test, so this index counts the help page's lines
        // too.
        Bukkit.dispatchCommand(alice, "pvpc effects 3");
        assertEquals("§a/PvPC Blind §2{Player}", alice.messages.get(5));
    }

    @Test
    void devsAndInfo() {
        Bukkit.dispatchCommand(bob, "pvpc devs");
        assertTrue(last(bob).contains("Developers"));
        Bukkit.dispatchCommand(bob, "pvpc info");
        assertEquals("§8[§aPvP§2Cheater§8] §8[§7Version: §a1.1§8]", last(bob));
        List<String> console = new ArrayList<>();
        // A sender that is not a Player but passes every permission check, so its refusal can come
        // only from the player check.
        Bukkit.dispatchCommand(new CommandSender() {
            public String getName() {
                return "CONSOLE";
            }

            public void sendMessage(String message) {
                console.add(message);
            }

            public boolean hasPermission(Permission permission) {
                return true;
            }
        }, "pvpc info");
        assertEquals(List.of("§8[§aPvP Cheater§8]: §2Only a player can use /PvPC."), console);
    }

    @Test
    void pvpcOpensTheMainMenu() {
        Bukkit.dispatchCommand(alice, "pvpc");
        Inventory menu = alice.getOpenInventory();
        assertEquals("§a§lPvP Cheater", menu.getTitle());
        assertEquals(Material.REDSTONE_BLOCK, menu.getItem(0).getType());
        assertEquals("§a§lOn", menu.getItem(0).getItemMeta().getDisplayName());
        assertEquals("Effects", menu.getItem(4).getItemMeta().getDisplayName());
        assertEquals("§4§lOff", menu.getItem(8).getItemMeta().getDisplayName());
    }

    @Test
    void mainMenuClicksRunOnAndOffAndOpenTheEffectsMenu() throws Exception {
        Bukkit.dispatchCommand(alice, "pvpc");
        // The click reaches MenuAPI's listener, which runs the action of the object in that slot.
        server.click(alice, 0);
        assertEquals(SIX, effects(alice));
        server.click(alice, 8);
        assertEquals(Set.of(), effects(alice));
        // Slot 4 replaces the open main menu with the effects menu.
        server.click(alice, 4);
        Inventory menu = alice.getOpenInventory();
        assertEquals("§a§lEffects", menu.getTitle());
        assertEquals(List.of("§4Strength", "§dRegen", "§fSpeed"), List.of(menu.getItem(0).getItemMeta().getDisplayName(),
                menu.getItem(1).getItemMeta().getDisplayName(), menu.getItem(2).getItemMeta().getDisplayName()));
    }

    @Test
    void effectsMenuClicksGiveTheirEffect() throws Exception {
        Bukkit.dispatchCommand(alice, "pvpc");
        server.click(alice, 4);
        List<PotionEffectType> given = List.of(INCREASE_DAMAGE, REGENERATION, SPEED);
        // Each click adds one effect, so after slot n the set holds the first n+1 types; for
        // example, after slot 1 it holds strength and regeneration.
        for (int slot = 0; slot < 3; slot++) {
            server.click(alice, slot);
            assertEquals(Set.copyOf(given.subList(0, slot + 1)), effects(alice));
        }
    }

    @Test
    void aClickOnAnEmptySlotIsCancelledAndChangesNothing() throws Exception {
        Bukkit.dispatchCommand(alice, "pvpc");
        Inventory menu = alice.getOpenInventory();
        // Slot 5 holds no menu object, yet MenuAPI still cancels the click because the inventory
        // is a menu Alice has open.
        assertTrue(server.click(alice, 5).isCancelled());
        assertEquals(Set.of(), effects(alice));
        // The same inventory stays open, so no menu was reopened.
        assertSame(menu, alice.getOpenInventory());
        assertEquals(0, alice.messages.size());
    }
}
