// The start of the server stand-in: starts the server with the plug-ins on the class path, then does one action a line
// of standard input and prints what happens. Actions: join NAME, op NAME, perm NAME NODE, NAME /COMMAND ARGS...,
// move NAME, wait SECONDS, click NAME SLOT, stop.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class Console {

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
        StandInServer server = StandInServer.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            String[] words = line.trim().split(" +");
            System.out.println("> " + line.trim());
            StandInPlayer player = words.length > 1 ? (StandInPlayer) server.getPlayer(words[words[1].startsWith("/") ? 0 : 1]) : null;
            if (words[0].equals("join")) {
                server.join(words[1]);
            } else if (words[0].equals("wait")) {
                server.runTicks(20 * Integer.parseInt(words[1]));
            } else if (player == null) {
                System.out.println("no such action or player: " + line);
            } else if (words[1].startsWith("/")) {
                server.dispatchCommand(player, line.substring(line.indexOf('/') + 1));
            } else if (words[0].equals("op")) {
                player.setOp(true);
            } else if (words[0].equals("perm")) {
                player.grant(words[2]);
            } else if (words[0].equals("move")) {
                System.out.println(player.getName() + "'s move " + (server.move(player) ? "went through" : "was cancelled"));
            } else if (words[0].equals("click")) {
                server.click(player, Integer.parseInt(words[2]));
            } else {
                System.out.println("no such action or player: " + line);
            }
        }
        server.stop();
    }
}
