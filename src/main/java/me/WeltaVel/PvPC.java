/*
 * Implements the /PvPC command, which gives or strips potion effects on the sender or on a named
 * online player, and freezes players for a number of seconds. onEnable registers the movement
 * listener and the permission nodes, then starts FreezeTimer, a task that reschedules itself and
 * counts down the shared FrozenPlayers map every 20 server ticks, dropping entries that reach
 * zero. The freeze subcommand fills that map, while unfreeze and the timer empty it, and
 * PlayerListener reads it to cancel movement. Each subcommand checks its own permission nodes
 * before acting, and most take an optional second argument naming a target player.
 */
package me.WeltaVel;

import java.util.HashMap;

import me.WeltaVel.Menu.MenuHandler;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PvPC extends JavaPlugin
{
  /**
   * Maps a player's name, as returned by getName(), to the timer runs of freeze left. A name
   * counts as frozen exactly while it is a key, whatever its value.
   */
  public HashMap<String, Integer> FrozenPlayers = new HashMap<>();
  /**
   * Many checks in onCommand accept PvPC.* as an alternative, but On, On.Others, Off, Off.Others
   * and Hurt.Others test only their own node, so PvPC.* alone does not grant those.
   */
  public Permission PvPCAll = new Permission("PvPC.*");
  public Permission PvPCHelp = new Permission("PvPC.Help");
  public Permission PvPCOn = new Permission("PvPC.On");
  public Permission PvPCOff = new Permission("PvPC.Off");
  public Permission PvPCHurt = new Permission("PvPC.Hurt");
  public Permission PvPCClear = new Permission("PvPC.Clear");
  public Permission PvPCEffect = new Permission("PvPC.Effect");
  public Permission PvPCEffectOthers = new Permission("PvPC.Effect.Others");
  public Permission PvPCOnOthers = new Permission("PvPC.On.Others");
  public Permission PvPCOffOthers = new Permission("PvPC.Off.Others");
  public Permission PvPCHurtOthers = new Permission("PvPC.Hurt.Others");
  public Permission Freeze = new Permission("PvPC.Freeze");
  public Permission Menu = new Permission("PvPC.Menu");

  public void onEnable()
  {
    getLogger().info("PvPC(PvP Cheater) has been Enabled. Get Trolling!");

    // The listener is given this instance so it reads the same FrozenPlayers map that the timer
    // and the commands update.
    getServer().getPluginManager().registerEvents(new PlayerListener(this), this);

    PluginManager pm = getServer().getPluginManager();

    // Adds the nodes to the plugin manager so the server knows them as declared permissions.
    pm.addPermission(this.PvPCAll);
    pm.addPermission(this.PvPCOn);
    pm.addPermission(this.PvPCOff);
    pm.addPermission(this.PvPCHurt);
    pm.addPermission(this.PvPCClear);
    pm.addPermission(this.PvPCEffect);
    pm.addPermission(this.PvPCEffectOthers);
    pm.addPermission(this.PvPCOnOthers);
    pm.addPermission(this.PvPCOffOthers);
    pm.addPermission(this.PvPCHurtOthers);
    pm.addPermission(this.Freeze);
    pm.addPermission(this.Menu);

    // Started once here. Any extra call would start a second independent chain, and since each
    // chain decrements the counters, frozen time would then run out twice as fast.
    FreezeTimer();
  }

  public void onDisable() {
    getLogger().info("PvPC(PvP Cheater) has been disabled.");
  }

  // Every 20 ticks, counts down each frozen player's remaining time and reschedules itself.
  public void FreezeTimer()
  {
    // This schedules a one-shot task on the main server thread to run after 20 ticks; repetition
    // comes only from run() calling FreezeTimer again at its end. Running synchronously keeps
    // every access to the unsynchronized HashMap on the same thread that fires move events and
    // commands.
    getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable()
    {
      public void run() {
        // Only online players are counted down, so a frozen player who logs out keeps the
        // remaining count and is still frozen on return.
        for (Player p : PvPC.this.getServer().getOnlinePlayers())
        {
          if (PvPC.this.FrozenPlayers.containsKey(p.getName()))
          {
            int currenttime = PvPC.this.FrozenPlayers.get(p.getName());

            // Example: a freeze of 3 becomes 2, then 1, and on the third run 0, which removes the
            // entry, so movement is blocked for about three timer periods. A stored value of 0 or
            // less is removed on the first run.
            currenttime--;

            if (currenttime <= 0)
            {
               PvPC.this.FrozenPlayers.remove(p.getName());
               p.sendMessage("§8[§aPvP Cheater§8]: §2You have been unfrozen");
            }
            else PvPC.this.FrozenPlayers.put(p.getName(), currenttime);
          }
        }

        // The chain has no exit condition of its own; it ends only when the scheduler drops the
        // plugin's tasks, as happens on disable.
        PvPC.this.FreezeTimer();
      }
    }
    , 20L);
  }

  /**
   * Dispatches on args[0], ignoring case. Every path returns true, so Bukkit never prints the
   * command's usage text, and an unrecognised subcommand gets no reply at all.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    // Non-player senders such as the console are turned away because every branch acts on, or
    // messages, the sender as a Player.
    if (!(sender instanceof Player)) {
      sender.sendMessage("§8[§aPvP Cheater§8]: §2Only a player can use /PvPC.");
      return true;
    }
    Player player = (Player)sender;
    
        // Resolved once, before dispatch, for every subcommand. PlayerName keeps the raw typed
        // argument for messages, and target stays null when there is no second argument or no
        // online player is found for it.
        String PlayerName = "";
        Player target = null;
        
        if(args.length > 1){
        PlayerName = args[1];
        target = Bukkit.getPlayer(PlayerName);
        }
          
    if (cmd.getName().equalsIgnoreCase("PvPC"))
    {
        // This must be tested first because every branch after it reads args[0], which does not
        // exist when no arguments are given.
        if (args.length == 0) {
            MenuHandler.OpenMenuMain(player);
        }
    
      else if (args[0].equalsIgnoreCase("freeze")) {
        // Freeze and unfreeze share the PvPC.Freeze node.
        if ((!player.hasPermission(this.Freeze)) && (!player.hasPermission(this.PvPCAll))) {
          player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Freeze, if you belive this is an error please contact an Operator.");
          return true;
        }

        // Needs both a name and a seconds value, e.g. /PvPC freeze <name> 30 gives args of length
        // 3.
        if (args.length < 3) {
          player.sendMessage("§8[§aPvP Cheater§8]: §2Usage: /PvPC Freeze {Player} {Seconds}");
          return true;
        }

        if (target == null) {
          player.sendMessage("§8[§aPvP Cheater§8]: §2" + PlayerName + " is not online.");
          return true;
        }

        int FreezeTime;
        try {
          // Any integer is accepted, including 0 or negative values, which the timer clears on its
          // next run. Text such as "ten" throws and shows the usage line.
          FreezeTime = Integer.parseInt(args[2]);
        } catch (NumberFormatException e) {
          player.sendMessage("§8[§aPvP Cheater§8]: §2Usage: /PvPC Freeze {Player} {Seconds}");
          return true;
        }
        // Keyed by target.getName() rather than the typed argument, so the key matches what the
        // listener and the timer look up. Putting a name that is already frozen replaces its
        // count, which restarts the freeze.
        this.FrozenPlayers.put(target.getName(), FreezeTime);

        target.sendMessage("§8[§aPvP Cheater§8]: §2You have been frozen by " + player.getName());
        player.sendMessage("§8[§aPvP Cheater§8]: §2You have frozen " + target.getName());
      }
      else if (args[0].equalsIgnoreCase("unfreeze")) {
        if ((!player.hasPermission(this.Freeze)) && (!player.hasPermission(this.PvPCAll))) {
          player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Freeze, if you belive this is an error please contact an Operator.");
          return true;
        }

        if (args.length < 2) {
          player.sendMessage("§8[§aPvP Cheater§8]: §2Usage: /PvPC Unfreeze {Player}");
          return true;
        }

        // For an offline player the raw argument is used as the key, so it must match the stored
        // name exactly, case included, for the removal to happen.
        String Playername = (target == null) ? args[1] : target.getName();
        // If the name is not frozen, neither party receives any message.
        if (this.FrozenPlayers.containsKey(Playername)) {
          this.FrozenPlayers.remove(Playername);
        
          if (target != null)
            target.sendMessage("§8[§aPvP Cheater§8]: §2You have been unfrozen by " + player.getName());
          player.sendMessage("§8[§aPvP Cheater§8]: §2You have unfrozen " + Playername);
        }
      }

      else if (args[0].equalsIgnoreCase("hurt")) {
        if ((!player.hasPermission(this.PvPCHurt)) && (!player.hasPermission(this.PvPCAll))) {
          player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Hurt, if you belive this is an error please contact an Operator.");
          return true;
        }

        // Without a name the sender hurts themselves, and PvPC.Hurt.Others is not consulted.
        if (args.length < 2) {
          player.sendMessage("§aWhy would you effect yourself like this...");
          // Durations are in ticks: 150000 / 20 = 7500 seconds, or 125 minutes at 20 ticks per
          // second. Amplifier 50 is effect level 51.
          player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 150000, 50));
          player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 150000, 50));
          return true;
        }

        // Only the exact Hurt.Others node passes here, together with Hurt or PvPC.* from the first
        // check.
        if (!player.hasPermission(this.PvPCHurtOthers)) {
          player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Hurt.Others, if you belive this is an error please contact an Operator.");
          return true;
        }

        // With three or more arguments this branch applies nothing and sends nothing.
        if (args.length == 2) {
          if (target == null) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2" + PlayerName + " is not online.");
            return true;
          }

          player.sendMessage("§aTargeted player has got PvPC Hurt. Have Fun Trolling!");
          target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 150000, 50));
          target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 150000, 50));
          target.sendMessage("§aYou have been effected badly by PvP Cheator!");
        }

      }

      else if (args[0].equalsIgnoreCase("Off")) {
        // Needed both for turning off oneself and, together with Off.Others, for turning off
        // another player.
        if (!player.hasPermission(this.PvPCOff)) {
          player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Off, if you belive this is an error please contact an Operator.");
          return true;
        }

        if (args.length < 2) {
          player.sendMessage("§aPvPC has been Disabled.");
          // Removes every active potion effect by type, including effects that did not come from
          // this plugin.
          for (PotionEffect effect : player.getActivePotionEffects()) {
            player.removePotionEffect(effect.getType()); }
          return true;
        }

        // Exactly one extra argument names the target; with more arguments nothing happens.
        if (args.length == 2) {
          if (!player.hasPermission(this.PvPCOffOthers)) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Off.Others, if you belive this is an error please contact an Operator.");
            return true;
          }

          if (target == null) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2" + PlayerName + " is not online.");
            return true;
          }

          player.sendMessage("§aYou have turned off targeted player's PvP Cheater.");
          target.sendMessage("§aPvPC has been Disabled.");
          for (PotionEffect effect : target.getActivePotionEffects()) {
            target.removePotionEffect(effect.getType()); }
          return true;
        }

      }

      else if (args[0].equalsIgnoreCase("clear")) {
        // Clearing oneself has no permission check at all; only clearing another player needs
        // PvPC.Clear or PvPC.*.
        if (args.length < 2) {
          player.sendMessage("§aPvPC has been Cleared of ALL Effects.");
          for (PotionEffect effect : player.getActivePotionEffects()) {
            player.removePotionEffect(effect.getType()); }
          return true;
        }

        if (args.length == 2) {
          if ((!player.hasPermission(this.PvPCClear)) && (!player.hasPermission(this.PvPCAll))) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Clear, if you belive this is an error please contact an Operator.");
            return true;
          }

          if (target == null) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2" + PlayerName + " is not online.");
            return true;
          }

          player.sendMessage("§aYou have cleared all targeted player's Effects.");
          target.sendMessage("§aPvPC has been Cleared of all Effects!.");
          for (PotionEffect effect : target.getActivePotionEffects()) {
            target.removePotionEffect(effect.getType()); }
          return true;
        }

      }

      else if (args[0].equalsIgnoreCase("On")) {
        // PvPC.* does not pass this check; the exact On node is required, including when targeting
        // another player.
        if (!player.hasPermission(this.PvPCOn)) {
          player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.On, if you belive this is an error please contact an Operator.");
          return true;
        }

        if (args.length < 2) {
          player.sendMessage("§aPvPC has been Enabled!");
          // Regeneration gets 50000 ticks (2500 seconds, about 42 minutes), a third of the 150000
          // ticks the other effects get. Speed uses amplifier 20 and Jump uses 5 instead of 50.
          player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 50000, 50));
          player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 150000, 50));
          player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 150000, 50));
          player.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 150000, 50));
          player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 150000, 20));
          player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 150000, 5));
        }

        else if (args.length == 2) {
          // Targeting another player needs both PvPC.On, checked above, and PvPC.On.Others.
          if (!player.hasPermission(this.PvPCOnOthers)) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.On.Others, if you belive this is an error please contact an Operator.");
            return true;
          }

          if (target == null) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2" + PlayerName + " is not online.");
            return true;
          }

          // The target receives the same six effects, with the same durations and amplifiers, as
          // the self form above.
          player.sendMessage("§aTargeted player has got PvPC activated.");
          target.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 50000, 50));
          target.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 150000, 50));
          target.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 150000, 50));
          target.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 150000, 50));
          target.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 150000, 20));
          target.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 150000, 5));
          target.sendMessage("§aPvP Cheater has been activated!");
        }

      }

      else if (args[0].equalsIgnoreCase("Strength")) {
        // Strength through Slowness all follow one pattern: the self form needs PvPC.Effect or
        // PvPC.*, targeting another player needs PvPC.Effect.Others or PvPC.*, and three or more
        // arguments do nothing.
        if (args.length < 2) {
          if ((!player.hasPermission(this.PvPCEffect)) && (!player.hasPermission(this.PvPCAll))) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Effect, if you belive this is an error please contact an Operator.");
            return true;
          }

          // These settings match the Strength effect in the On bundle.
          player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 150000, 50));
          player.sendMessage("§aYou have been effected with Strength!");
        }

        else if (args.length == 2) {
          if ((!player.hasPermission(this.PvPCEffectOthers)) && (!player.hasPermission(this.PvPCAll))) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Effect.Others, if you belive this is an error please contact an Operator.");
            return true;
          }

          if (target == null) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2" + PlayerName + " is not online.");
            return true;
          }

          player.sendMessage("§aYou have effected targeted player with Strength!");
          target.sendMessage("§aYou have been effected with Strength!");
          target.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 150000, 50));
        } 
        
      }
      else if (args[0].equalsIgnoreCase("Speed")) {
        if (args.length < 2) {
          if ((!player.hasPermission(this.PvPCEffect)) && (!player.hasPermission(this.PvPCAll))) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Effect, if you belive this is an error please contact an Operator.");
            return true;
          }

          player.sendMessage("§aYou have been effected with Speed!");
          // Amplifier 20 matches the Speed level that On grants.
          player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 150000, 20));
        }

        else if (args.length == 2) {
          if ((!player.hasPermission(this.PvPCEffectOthers)) && (!player.hasPermission(this.PvPCAll))) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Effect.Others, if you belive this is an error please contact an Operator.");
            return true;
          }

          if (target == null) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2" + PlayerName + " is not online.");
            return true;
          }

          player.sendMessage("§aYou have effected targeted player with Speed!");
          target.sendMessage("§aYou have been effected with Speed!");
          target.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 150000, 20));
        }

      }

      else if (args[0].equalsIgnoreCase("Jump")) {
        if (args.length < 2) {
          if ((!player.hasPermission(this.PvPCEffect)) && (!player.hasPermission(this.PvPCAll))) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Effect, if you belive this is an error please contact an Operator.");
            return true;
          }

          player.sendMessage("§aYou have been effected with Jump!");
          // Amplifier 5 matches the Jump level that On grants.
          player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 150000, 5));
        }

        else if (args.length == 2) {
          if ((!player.hasPermission(this.PvPCEffectOthers)) && (!player.hasPermission(this.PvPCAll))) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Effect.Others, if you belive this is an error please contact an Operator.");
            return true;
          }

          if (target == null) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2" + PlayerName + " is not online.");
            return true;
          }

          player.sendMessage("§aYou have effected targeted player with Jump!");
          target.sendMessage("§aYou have been effected with Jump!");
          target.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 150000, 5));
        }

      }

      else if (args[0].equalsIgnoreCase("Resistance")) {
        if (args.length < 2) {
          if ((!player.hasPermission(this.PvPCEffect)) && (!player.hasPermission(this.PvPCAll))) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Effect, if you belive this is an error please contact an Operator.");
            return true;
          }

          player.sendMessage("§aYou have been effected with Resistance!");
          player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 150000, 50));
        }

        else if (args.length == 2) {
          if ((!player.hasPermission(this.PvPCEffectOthers)) && (!player.hasPermission(this.PvPCAll))) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Effect.Others, if you belive this is an error please contact an Operator.");
            return true;
          }

          if (target == null) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2" + PlayerName + " is not online.");
            return true;
          }

          player.sendMessage("§aYou have effected targeted player with Resistance!");
          target.sendMessage("§aYou have been effected with Resistance!");
          target.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 150000, 50));
        }

      }

      else if (args[0].equalsIgnoreCase("Absorption")) {
        if (args.length < 2) {
          if ((!player.hasPermission(this.PvPCEffect)) && (!player.hasPermission(this.PvPCAll))) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Effect, if you belive this is an error please contact an Operator.");
            return true;
          }

          player.sendMessage("§aYou have been effected with Absorption!");
          player.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 150000, 50));
        }

        else if (args.length == 2) {
          if ((!player.hasPermission(this.PvPCEffectOthers)) && (!player.hasPermission(this.PvPCAll))) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Effect.Others, if you belive this is an error please contact an Operator.");
            return true;
          }

          if (target == null) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2" + PlayerName + " is not online.");
            return true;
          }

          player.sendMessage("§aYou have effected targeted player with Absorption");
          target.sendMessage("§aYou have been effected with Absorption!");
          target.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 150000, 50));
        }

      }

      else if (args[0].equalsIgnoreCase("Regen")) {
        if (args.length < 2) {
          if ((!player.hasPermission(this.PvPCEffect)) && (!player.hasPermission(this.PvPCAll))) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Effect, if you belive this is an error please contact an Operator.");
            return true;
          }

          player.sendMessage("§aYou have been effected with Regen!");
          // Unlike the On bundle, Regen here lasts the full 150000 ticks.
          player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 150000, 50));
        }

        else if (args.length == 2) {
          if ((!player.hasPermission(this.PvPCEffectOthers)) && (!player.hasPermission(this.PvPCAll))) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Effect.Others, if you belive this is an error please contact an Operator.");
            return true;
          }

          if (target == null) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2" + PlayerName + " is not online.");
            return true;
          }

          player.sendMessage("§aYou have effected targeted player with Regen!");
          target.sendMessage("§aYou have been effected with Regen!");
          target.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 150000, 50));
        }

      }

      else if (args[0].equalsIgnoreCase("Slowness")) {
        if (args.length < 2) {
          if ((!player.hasPermission(this.PvPCEffect)) && (!player.hasPermission(this.PvPCAll))) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Effect, if you belive this is an error please contact an Operator.");
            return true;
          }

          player.sendMessage("§aYou have been effected with Slowness!");
          player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 150000, 50));
        }

        else if (args.length == 2) {
          if ((!player.hasPermission(this.PvPCEffectOthers)) && (!player.hasPermission(this.PvPCAll))) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Effect.Others, if you belive this is an error please contact an Operator.");
            return true;
          }

          if (target == null) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2" + PlayerName + " is not online.");
            return true;
          }

          player.sendMessage("§aYou have effected targeted player with Slowness!");
          target.sendMessage("§aYou have been effected with Slowness!");
          target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 150000, 50));
        }

      }

      else if (args[0].equalsIgnoreCase("Blind")) {
        // Checked before the argument count, so targeting another player with Blind needs both
        // Effect and Effect.Others, unless the sender has PvPC.*.
        if ((!player.hasPermission(this.PvPCEffect)) && (!player.hasPermission(this.PvPCAll))) {
          player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Effect, if you belive this is an error please contact an Operator.");
          return true;
        }

        if (args.length < 2) {
          player.sendMessage("§aYou have been effected with Blindness!");
          player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 150000, 50));
          return true;
        }

        // This comes before the length test, so three or more arguments still pass through this
        // check and then apply nothing.
        if ((!player.hasPermission(this.PvPCEffectOthers)) && (!player.hasPermission(this.PvPCAll))) {
          player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Effect.Others, if you belive this is an error please contact an Operator.");
          return true;
        }

        if (args.length == 2) {
          if (target == null) {
            player.sendMessage("§8[§aPvP Cheater§8]: §2" + PlayerName + " is not online.");
            return true;
          }

          player.sendMessage("§aYou have effected targeted player with Blindness");
          target.sendMessage("§aYou have been effected with Blindness!");
          target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 150000, 50));
        }

      }

      else if (args[0].equalsIgnoreCase("Devs")) {
        // No permission is checked, so any player can list these.
        player.sendMessage("§8[§2Developers§8: §aDevAlpha§8, §aDevBeta§8]");
      }

      else if (args[0].equalsIgnoreCase("Help")) {
        // The only check that uses the PvPC.Help node.
        if ((!player.hasPermission(this.PvPCHelp)) && (!player.hasPermission(this.PvPCAll))) {
          player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Help, if you belive this is an error please contact an Operator.");
          return true;
        }

        // With no page argument page 1 is shown; any page other than 1 or 2 prints nothing.
        if (args.length == 1) {
          player.sendMessage("§8-----[§2PvPC Help§8]-----");
          player.sendMessage("§a/PvPC On §2{Player}");
          player.sendMessage("§a/PvPC Off §2{Player}");
          player.sendMessage("§a/PvPC Effects");
          player.sendMessage("§8-----[§2Page §a1§8/§a2§8]-----");
        } else if (args[1].equalsIgnoreCase("1")) {
          player.sendMessage("§8-----[§2PvPC Help§8]-----");
          player.sendMessage("§a/PvPC On §2{Player}");
          player.sendMessage("§a/PvPC Off §2{Player}");
          player.sendMessage("§a/PvPC Effects");
          player.sendMessage("§8-----[§2Page §a1§8/§a2§8]-----");
        } else if (args[1].equalsIgnoreCase("2")) {
          player.sendMessage("§8-----[§2PvPC Help§8]-----");
          player.sendMessage("§a/PvPC {Effect} §2{Player}");
          player.sendMessage("§a/PvPC Clear §2{Player}");
          player.sendMessage("§8-----[§2Page §a2§8/§a2§8]-----");
        }

      }

      else if (args[0].equalsIgnoreCase("Effects")) {
        // Listing effects is gated by PvPC.Effect, the same node needed to apply an effect to
        // oneself.
        if ((!player.hasPermission(this.PvPCEffect)) && (!player.hasPermission(this.PvPCAll))) {
          player.sendMessage("§8[§aPvP Cheater§8]: §2You do not have permission to PvPC.Help, if you belive this is an error please contact an Operator.");
          return true;
        }

        // Three pages: a bare Effects shows page 1, and unknown page numbers print nothing.
        if (args.length == 1) {
          player.sendMessage("§8-----[§2PvPC Effects§8]-----");
          player.sendMessage("§a/PvPC Strength §2{Player}");
          player.sendMessage("§a/PvPC Speed §2{Player}");
          player.sendMessage("§a/PvPC Jump §2{Player}");
          player.sendMessage("§8------[§2Page §a1§8/§a3§8]-------");
        }
        else if (args[1].equalsIgnoreCase("1")) {
          player.sendMessage("§8-----[§2PvPC Effects§8]-----");
          player.sendMessage("§a/PvPC Strength §2{Player}");
          player.sendMessage("§a/PvPC Speed §2{Player}");
          player.sendMessage("§a/PvPC Jump §2{Player}");
          player.sendMessage("§8------[§2Page §a1§8/§a3§8]-------");
        }
        else if (args[1].equalsIgnoreCase("2")) {
          player.sendMessage("§8-----[§2PvPC Effects§8]-----");
          player.sendMessage("§a/PvPC Regen §2{Player}");
          player.sendMessage("§a/PvPC Resistance §2{Player}");
          player.sendMessage("§a/PvPC Absorption §2{Player}");
          player.sendMessage("§8------[§2Page §a2§8/§a3§8]-------");
        }

        else if (args[1].equalsIgnoreCase("3")) {
          player.sendMessage("§8-----[§2PvPC Effects§8]-----");
          player.sendMessage("§a/PvPC Blind §2{Player}");
          player.sendMessage("§a/PvPC Slowness §2{Player}");
          player.sendMessage("§8------[§2Page §a3§8/§a3§8]-------");
        }
        
        }
      else if (args[0].equalsIgnoreCase("info")) {
          // Available to any player, since no permission is checked.
          player.sendMessage("§8[§aPvP§2Cheater§8] §8[§7Version: §a1.1§8]");
      }
    }

    // Reached by the branches that did not return earlier and by commands other than PvPC;
    // returning true suppresses Bukkit's usage message.
    return true;
  }
}
