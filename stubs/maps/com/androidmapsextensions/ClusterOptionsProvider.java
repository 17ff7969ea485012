/* Stand-in for android-maps-extensions (com.androidmapsextensions): its extended map over the stand-in GoogleMap. Markers are not clustered: each stays its own marker. */
package com.androidmapsextensions;

import java.util.List;

public interface ClusterOptionsProvider {
  ClusterOptions getClusterOptions(List<Marker> markers);
}
