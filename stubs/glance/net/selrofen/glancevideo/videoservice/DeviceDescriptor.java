package net.selrofen.glancevideo.videoservice;

/*
 * Stand-in for the Glance SDK (net.selrofen.glancevideo.videoservice.DeviceDescriptor), which the first
 * commit does not hold: the camera device a video offer is requested for (VideoService.requestOffer
 * sends its size, model and id).
 */
public class DeviceDescriptor {
    public int videoWidth;
    public int videoHeight;
    public String model;
    public String uniqueId;
}
