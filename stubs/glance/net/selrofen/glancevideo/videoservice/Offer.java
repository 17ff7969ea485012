package net.selrofen.glancevideo.videoservice;

import java.util.Dictionary;

/*
 * Stand-in for the Glance SDK (net.selrofen.glancevideo.videoservice.Offer), which the first commit does
 * not hold: the video server's answer to an offer request (VideoService.requestOffer): the websocket
 * address of the offerer and the coder parameters per coder name.
 */
public class Offer {
    public String offerer;
    public Dictionary<String, CoderParameters> coderParams;
}
