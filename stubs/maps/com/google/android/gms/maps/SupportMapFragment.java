/* Stand-in for Google Maps SDK (play-services-maps) SupportMapFragment: a fragment holding a
 * stand-in MapView. */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
  private GoogleMapOptions options;
  private MapView mapView;
  private final List<OnMapReadyCallback> pending = new ArrayList<>();

  public SupportMapFragment() {}

  public static SupportMapFragment newInstance() {
    return new SupportMapFragment();
  }

  public static SupportMapFragment newInstance(GoogleMapOptions options) {
    SupportMapFragment fragment = new SupportMapFragment();
    // Options sit in a field rather than the fragment's arguments, so a fragment recreated by the
    // system loses them.
    fragment.options = options;
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mapView = new MapView(inflater.getContext(), options);
    mapView.onCreate(savedInstanceState);
    for (OnMapReadyCallback callback : pending) mapView.getMapAsync(callback);
    pending.clear();
    return mapView;
  }

  public void getMapAsync(OnMapReadyCallback callback) {
    if (mapView != null) {
      mapView.getMapAsync(callback);
    } else {
      pending.add(callback);
    }
  }

  @Override public void onDestroyView() {
    if (mapView != null) mapView.onDestroy();
    mapView = null;
    super.onDestroyView();
  }
}
