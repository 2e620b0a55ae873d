// Stand-in for the HiSilicon DTV SDK's Player (device SDK, not served): a digital-TV player.
// Nothing is tuned, so it plays no channel and has no audio or subtitle stream; the subtitle switch
// is only remembered.
package com.hisilicon.dtv.play;

import com.hisilicon.dtv.channel.Channel;
import com.hisilicon.dtv.network.service.AudioComponent;
import com.hisilicon.dtv.network.service.SubtitleComponent;

public class Player {
    private boolean subtitleVisible;

    Player() {
    }

    public void changeChannel(Channel channel) {
    }

    public Channel getCurrentChannel() {
        return null;
    }

    public AudioComponent getCurrentAudio() {
        return null;
    }

    public void selectAudio(AudioComponent audio) {
    }

    public SubtitleComponent getCurrentSubtitle() {
        return null;
    }

    public void selectSubtitle(SubtitleComponent subtitle) {
    }

    public boolean isSubtitleVisible() {
        return subtitleVisible;
    }

    public void showSubtitle(boolean show) {
        subtitleVisible = show;
    }

    /** The DRA channel layout of the audio playing; there is none, so 0. */
    public int getDRARawChannel() {
        return 0;
    }

    /** Null: the player holds its resources and plays nothing. */
    public EnPlayStatus getStatus() {
        return null;
    }

    public void resumeResource() {
    }

    public void stop(EnStopType type) {
    }
}
