// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): the player's display component.
package com.brightcove.player.display;

public class VideoDisplayComponent {
}
