// Stand-in for the HiSilicon DTV SDK's PlayerManager (device SDK, not served): creates the
// digital-TV players and lists those created.
package com.hisilicon.dtv.play;

import java.util.ArrayList;
import java.util.List;

public class PlayerManager {
    private final List<Player> players = new ArrayList<Player>();

    public PlayerManager() {
    }

    public synchronized Player createPlayer() {
        Player player = new Player();
        players.add(player);
        return player;
    }

    public synchronized List<Player> getPlayers() {
        return new ArrayList<Player>(players);
    }
}
