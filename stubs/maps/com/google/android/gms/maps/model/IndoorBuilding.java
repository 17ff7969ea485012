/* Stand-in for Google Maps SDK (play-services-maps): a plain map model with no Google Play services. */
package com.google.android.gms.maps.model;

import java.util.Collections;
import java.util.List;

/** The stand-in map has no indoor maps, so no building is ever focused; this is its empty shape. */
public final class IndoorBuilding {
  public int getDefaultLevelIndex() { return 0; }
  public int getActiveLevelIndex() { return 0; }
  public List<IndoorLevel> getLevels() { return Collections.emptyList(); }
  public boolean isUnderground() { return false; }
}
