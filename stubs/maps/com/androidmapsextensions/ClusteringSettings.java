/* Stand-in for android-maps-extensions (com.androidmapsextensions): its extended map over the stand-in GoogleMap. Markers are not clustered: each stays its own marker. */
package com.androidmapsextensions;

public class ClusteringSettings {
  private boolean addMarkersDynamically;
  private ClusterOptionsProvider clusterOptionsProvider;
  private boolean enabled = true;

  public ClusteringSettings addMarkersDynamically(boolean value) { addMarkersDynamically = value; return this; }
  public ClusteringSettings clusterOptionsProvider(ClusterOptionsProvider provider) { clusterOptionsProvider = provider; return this; }
  public ClusteringSettings enabled(boolean value) { enabled = value; return this; }
  public boolean isAddMarkersDynamically() { return addMarkersDynamically; }
  public ClusterOptionsProvider getClusterOptionsProvider() { return clusterOptionsProvider; }
  public boolean isEnabled() { return enabled; }
}
